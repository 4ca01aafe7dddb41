package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import javax.swing.JTextField;

/**
 * Keyboard callback for a text field. Stores the accepted text in the owner's user input, then
 * refreshes the field.
 */
class ColumnLayoutStrategy$ShowKeyboardOnClick$1 extends KeyboardInputCallback<String> {
    private final JTextField textField;

    final ColumnLayoutStrategy.ShowKeyboardOnClick owner;

ColumnLayoutStrategy$ShowKeyboardOnClick$1(final ColumnLayoutStrategy.ShowKeyboardOnClick click,
        JTextField field) {
        owner = click;
        this.textField = field;
}

@Override
public void onOk(String value) {
    owner.userInput.setValue(value);
    // Shows the value read back from the user input, not the raw typed text.
    textField.setText(owner.userInput.getValue());
}}
