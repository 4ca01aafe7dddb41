/*
 * Stand-in for the plug-in API's user interaction: the robot's touch keyboard is a plain input
 * dialog here, which hands the entered text to the callback.
 */
package com.ur.urcap.api.domain.userinteraction;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class UserInteraction {

	public void showTextKeyboard(JComponent owner, String text, KeyboardInputCallback<String> callback) {
		String entered = JOptionPane.showInputDialog(owner, null, text);
		if (entered != null) {
			callback.onOk(entered);
		}
	}
}
