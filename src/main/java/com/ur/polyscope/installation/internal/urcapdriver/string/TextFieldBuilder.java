/*
 * Builds the row for a string input: the layout strategy creates the field from the input, the
 * field is named after the input's id and added beside the label, and the returned ViewElement
 * copies the input's value into the field on each update.
 */
package com.ur.polyscope.installation.internal.urcapdriver.string;

import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElement;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;

import javax.swing.JTextField;

/**
 * A text field that takes its text from the keyboard a click opens.
 */
public class TextFieldBuilder implements WidgetBuilder {

	private final String label;
	private final StringInput userInput;

	public TextFieldBuilder(String label, StringInput userInput) {
		this.label = label;
		this.userInput = userInput;
	}

	@Override
	public ViewElement create(ViewElementLayoutStrategy layoutStrategy) {
		final JTextField textField = layoutStrategy.createTextField(userInput);
		// For example, id "name" gives the component name "name.InstallationNodeView".
		textField.setName(userInput.id + ".InstallationNodeView");
		layoutStrategy.add(label, textField);
		return new ViewElement() {
			@Override
			public void update() {
				textField.setText(userInput.getValue());
			}
		};
	}
}
