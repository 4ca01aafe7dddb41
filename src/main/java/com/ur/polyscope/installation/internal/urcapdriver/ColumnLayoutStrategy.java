/*
 * Lays out a driver node's view on a FormBuilder grid and makes its widgets through the
 * WidgetFactory. A header row comes first, then one label and component row per add, then a
 * filler. Column spans, the logo's minimum width and the label spacer are mutable fields that each
 * setHeader or add call reads at that moment, so they must be set before rows are added. Text
 * fields get no action listener; a click opens the UserInteraction keyboard, and
 * ShowKeyboardOnClick and StoreTextOnOk carry the typed text back into the input and the field.
 */
package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.polyscope.installation.internal.urcapdriver.common.AbstractUserInput;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.swing.FormBuilder;
import com.ur.swing.WidgetFactory;
import com.ur.swing.number.NumberField;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Lays the view out in columns: the header on the first row, then a row per element with its label
 * in the first column and its component in the next.
 */
public class ColumnLayoutStrategy implements ViewElementLayoutStrategy {

    /**
     * Pixels of empty space to the right of each label, used only when addLabelSpacer is set.
     */
    private static final int LABEL_SPACER_WIDTH = 20;

    private final WidgetFactory widgetFactory;
    private final FormBuilder formBuilder;
    private final UserInteraction userInteraction;
    /**
     * Defaults of 3, 3 and 5 columns; setHeaderAndIconWidth changes only the header span and logo
     * width.
     */
    private FormBuilder.PanelConstraints labelWidth = FormBuilder.PanelConstraints.SPAN_3_COLUMNS;
    private FormBuilder.PanelConstraints componentWidth = FormBuilder.PanelConstraints.SPAN_3_COLUMNS;
    private FormBuilder.PanelConstraints headerWidth = FormBuilder.PanelConstraints.SPAN_5_COLUMNS;
    /**
     * Zero until set, so the logo then takes its own width.
     */
    private int iconWidth;
    private boolean addLabelSpacer;

    public ColumnLayoutStrategy(WidgetFactory widgetFactory, FormBuilder formBuilder, UserInteraction userInteraction) {
        this.widgetFactory = widgetFactory;
        this.formBuilder = formBuilder;
        this.userInteraction = userInteraction;
    }

    /**
     * Affects only rows added after the call, since earlier rows already hold their constraints.
     */
    public void setLabelAndComponentWidths(FormBuilder.PanelConstraints labelWidth, FormBuilder.PanelConstraints componentWidth) {
        this.labelWidth = labelWidth;
        this.componentWidth = componentWidth;
    }

    public void setHeaderAndIconWidth(FormBuilder.PanelConstraints headerWidth, int iconWidth) {
        this.headerWidth = headerWidth;
        this.iconWidth = iconWidth;
    }

    public void setAddLabelSpacer(boolean addLabelSpacer) {
        this.addLabelSpacer = addLabelSpacer;
    }

    @Override
    public void setHeader(String text) {
        setHeader(text, null);
    }

    @Override
    public void setHeader(String text, Icon logo) {
        formBuilder.add(widgetFactory.createLabel(text), headerWidth);
        if (logo != null) {
            JLabel logoLabel = new JLabel(logo);
            // The preferred width is the larger of the two: with iconWidth 150, a 120-pixel logo
            // gets 150 and a 200-pixel logo keeps 200. The height is always the logo's own.
            logoLabel.setPreferredSize(new Dimension(Math.max(iconWidth, logo.getIconWidth()), logo.getIconHeight()));
            // The logo takes the component span, so it lines up with the components in the rows
            // below.
            formBuilder.add(logoLabel, componentWidth);
        }
        // A new row is started even without a logo, so the first element never shares the header's
        // row.
        formBuilder.nextRow();
    }

    @Override
    public void add(String label, JComponent component) {
        JLabel labelComponent = widgetFactory.createLabel(label);
        if (addLabelSpacer) {
            // Padding on the right side only, widening the gap between label and component.
            labelComponent.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, LABEL_SPACER_WIDTH));
        }
        formBuilder.add(labelComponent, labelWidth);
        formBuilder.add(component, componentWidth);
        // Each add ends its row, so every element takes exactly one row.
        formBuilder.nextRow();
    }

    @Override
    public NumberField createNumberField(ActionListener listener) {
        NumberField result = widgetFactory.createNumberField();
        result.addActionListener(listener);
        return result;
    }

    @Override
    public JTextField createTextField(AbstractUserInput<String> userInput) {
        JTextField result = widgetFactory.createTextField();
        // No action listener: the text reaches the input only through the keyboard callback.
        result.addMouseListener(new ShowKeyboardOnClick(userInput, result));
        return result;
    }

    @Override
    public JCheckBox createCheckBox(ActionListener listener) {
        JCheckBox result = widgetFactory.createCheckBox();
        result.addActionListener(listener);
        return result;
    }

    @Override
    public JComboBox<Object> createComboBox(ActionListener listener) {
        JComboBox<Object> result = widgetFactory.createComboBox();
        result.addActionListener(listener);
        return result;
    }

    @Override
    public JLabel createLabel(String text) {
        return widgetFactory.createLabel(text);
    }

    @Override
    public void finalizeLayout() {
        // Called last so the filler sits below every row.
        formBuilder.addFiller();
    }

    /**
     * Opens the keyboard on a click; its callback, StoreTextOnOk, stores the entered text.
     */
    class ShowKeyboardOnClick extends MouseAdapter {
        /**
         * Package-private so that StoreTextOnOk can reach it through its owner.
         */
        final AbstractUserInput<String> userInput;
        private final JTextField textField;

        ShowKeyboardOnClick(AbstractUserInput<String> userInput, JTextField textField) {
            this.userInput = userInput;
            this.textField = textField;
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // The keyboard opens with the input's stored value rather than the field's text.
            userInteraction.showTextKeyboard(textField, userInput.getValue(),
                    new StoreTextOnOk(this, textField));
        }
    }

    /**
     * Keyboard callback for a text field. Stores the accepted text in the owner's user input, then
     * refreshes the field.
     */
    static class StoreTextOnOk extends KeyboardInputCallback<String> {
        private final JTextField textField;

        /**
         * Held to reach the owner's user input when the keyboard returns.
         */
        final ColumnLayoutStrategy.ShowKeyboardOnClick owner;

        StoreTextOnOk(final ColumnLayoutStrategy.ShowKeyboardOnClick click,
                JTextField field) {
            owner = click;
            this.textField = field;
        }

        @Override
        public void onOk(String value) {
            // The value is stored first, so the field then shows whatever the input kept.
            owner.userInput.setValue(value);
            // Shows the value read back from the user input, not the raw typed text.
            textField.setText(owner.userInput.getValue());
        }
    }
}
