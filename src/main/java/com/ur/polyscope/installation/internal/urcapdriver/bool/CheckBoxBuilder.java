/*
 * Builds a check box row for a BooleanInput. A click stores the box's selection in the input, and
 * the returned element's update copies the input's value back into the box.
 */
package com.ur.polyscope.installation.internal.urcapdriver.bool;

import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElement;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class CheckBoxBuilder implements WidgetBuilder {

    private final String label;
    private final BooleanInput userInput;

    public CheckBoxBuilder(String label, BooleanInput userInput) {
        this.label = label;
        this.userInput = userInput;
    }

    @Override
    public ViewElement create(ViewElementLayoutStrategy layoutStrategy) {
        // Only a click fires the action, so showing a value in update() stores nothing.
        final JCheckBox checkBox = layoutStrategy.createCheckBox(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                userInput.setValue(((JCheckBox) e.getSource()).isSelected());
            }
        });
        // The component name is the input's id plus a fixed suffix, e.g.
        // "enabled.InstallationNodeView".
        checkBox.setName(userInput.id + ".InstallationNodeView");
        layoutStrategy.add(label, checkBox);
        return new ViewElement() {
            @Override
            public void update() {
                // Unboxes the input's value, so this needs a non-null Boolean.
                checkBox.setSelected(userInput.getValue());
            }
        };
    }
}
