package com.ur.polyscope.installation.internal.urcapdriver.common;

import com.ur.swing.number.NumberField;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Makes the widgets of the node's view and lays them out, a row each.
 */
public interface ViewElementLayoutStrategy {

    void setHeader(String text);

    void setHeader(String text, Icon logo);

    /**
     * Adds a row: the label, then the component.
     */
    void add(String label, JComponent component);

    NumberField createNumberField(ActionListener listener);

    /**
     * A text field that opens the keyboard on a click and stores the entered text in the input.
     */
    JTextField createTextField(AbstractUserInput<String> userInput);

    JCheckBox createCheckBox(ActionListener listener);

    JComboBox<Object> createComboBox(ActionListener listener);

    JLabel createLabel(String text);

    /**
     * Called once every row has been added.
     */
    void finalizeLayout();
}
