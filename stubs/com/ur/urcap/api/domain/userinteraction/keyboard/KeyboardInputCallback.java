/*
 * Stand-in for the plug-in API's callback of the touch keyboard.
 */
package com.ur.urcap.api.domain.userinteraction.keyboard;

public abstract class KeyboardInputCallback<T> {

	public abstract void onOk(T value);
}
