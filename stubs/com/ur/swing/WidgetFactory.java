/*
 * Stand-in for the host's widget factory: plain Swing widgets.
 */
package com.ur.swing;

import com.ur.swing.number.NumberField;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class WidgetFactory {

	public JLabel createLabel(String text) {
		return new JLabel(text);
	}

	public JCheckBox createCheckBox() {
		return new JCheckBox();
	}

	public JTextField createTextField() {
		JTextField field = new JTextField(15);
		// Text comes from the keyboard that a click opens, not from typing into the field.
		field.setEditable(false);
		return field;
	}

	public JComboBox<Object> createComboBox() {
		return new JComboBox<Object>();
	}

	public NumberField createNumberField() {
		return new NumberField();
	}
}
