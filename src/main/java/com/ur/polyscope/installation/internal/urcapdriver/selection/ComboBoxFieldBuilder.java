/*
 * Builds a combo box row for a ComboBoxInput. Each update refills the list from the inner input's
 * current values and selects its current value. The updating flag keeps the actions fired by that
 * refill from being stored, so only the user's choices reach the inner input.
 */
package com.ur.polyscope.installation.internal.urcapdriver.selection;

import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElement;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class ComboBoxFieldBuilder<T> implements WidgetBuilder {

    private final String label;
    private final ComboBoxInput<T> userInput;

    public ComboBoxFieldBuilder(String label, ComboBoxInput<T> userInput) {
        this.label = label;
        this.userInput = userInput;
    }

    @Override
    public ViewElement create(ViewElementLayoutStrategy layoutStrategy) {
        return new ComboBoxView(layoutStrategy);
    }

    private final class ComboBoxView implements ViewElement, ActionListener {
        private final JComboBox<Object> comboBox;
        /**
         * Filling the combo box fires actions too; only the user's choices are stored.
         */
        private boolean updating;

        ComboBoxView(ViewElementLayoutStrategy layoutStrategy) {
            comboBox = layoutStrategy.createComboBox(this);
            comboBox.setName(userInput.getId() + ".InstallationNodeView");
            layoutStrategy.add(label, comboBox);
        }

        @Override
        public void update() {
            updating = true;
            try {
                // The model is rebuilt on each update, so changes to the list of values show up.
                comboBox.setModel(new DefaultComboBoxModel<>(userInput.getUserInput().getValues()));
                comboBox.setSelectedItem(userInput.getUserInput().getValue());
            } finally {
                // Reset in finally so that a failed refill does not block later user choices.
                updating = false;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void actionPerformed(ActionEvent e) {
            if (!updating) {
                // The selected item is stored back as the inner input's element value.
                userInput.getUserInput().setValue((ComboBoxElement<T>) comboBox.getSelectedItem());
            }
        }
    }
}
