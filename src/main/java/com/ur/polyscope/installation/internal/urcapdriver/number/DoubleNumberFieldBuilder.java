/*
 * Holds a double input's label, unit and mode, and makes a new DoubleNumberFieldView from them on
 * each create call.
 */
package com.ur.polyscope.installation.internal.urcapdriver.number;

import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElement;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;
import com.ur.swing.number.Mode;

public class DoubleNumberFieldBuilder implements WidgetBuilder {

	private final String label;
	private final String unit;
	private final Mode mode;
	private final DoubleInput userInput;

	public DoubleNumberFieldBuilder(String label, String unit, Mode mode, DoubleInput userInput) {
		this.label = label;
		this.unit = unit;
		this.mode = mode;
		this.userInput = userInput;
	}

	@Override
	public ViewElement create(ViewElementLayoutStrategy layoutStrategy) {
		// Each call builds a separate view with its own widgets in the given layout.
		return new DoubleNumberFieldView(layoutStrategy, label, unit, mode, userInput);
	}
}
