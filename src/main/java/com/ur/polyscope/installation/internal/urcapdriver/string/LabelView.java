/*
 * Shows a TextComponentImpl as a label row, keeping the JLabel current in two ways: the listener
 * registered in the constructor pushes each text or icon change as it is set, and update re-reads
 * both from the component.
 */
package com.ur.polyscope.installation.internal.urcapdriver.string;

import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElement;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A text row: the label, then the icon and the text, which follow the TextComponent's changes.
 */
public class LabelView implements ViewElement {

	private final TextComponentImpl textComponent;
	private final JLabel textLabel;

	public LabelView(ViewElementLayoutStrategy layoutStrategy, TextComponentImpl textComponent) {
		this.textComponent = textComponent;
		// The label starts with the component's current text and icon, so it is right before any
		// change is reported.
		this.textLabel = layoutStrategy.createLabel(textComponent.getText());
		textLabel.setIcon(textComponent.getIcon());
		layoutStrategy.add(textComponent.getLabel(), textLabel);
		// Only the JLabel is touched here; the row's label text is fixed once added.
		textComponent.setChangeListener(new TextComponentImpl.ChangeListener() {
			@Override
			public void onIconChange(Icon icon) {
				textLabel.setIcon(icon);
			}

			@Override
			public void onTextChange(String text) {
				textLabel.setText(text);
			}
		});
	}

	@Override
	public void update() {
		textLabel.setText(textComponent.getText());
		textLabel.setIcon(textComponent.getIcon());
	}
}
