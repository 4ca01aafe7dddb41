/*
 * Builds a number field row for an IntegerInput. An action stores the field's number in the input,
 * and update writes the input's value back. Entered text is checked by IntegerRangeValidator
 * against the input's own validator. A revalidate listener on the input reruns that check while
 * the field is on screen.
 */
package com.ur.polyscope.installation.internal.urcapdriver.number;

import com.ur.polyscope.installation.internal.urcapdriver.common.Revalidatable;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElement;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;
import com.ur.swing.number.Mode;
import com.ur.swing.number.NumberField;
import com.ur.swing.validation.ValidationStrategy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

public class IntegerNumberFieldBuilder implements WidgetBuilder {

	private final String label;
	private final String unit;
	private final Mode mode;
	private final IntegerInput userInput;

	public IntegerNumberFieldBuilder(String label, String unit, Mode mode, IntegerInput userInput) {
		this.label = label;
		this.unit = unit;
		this.mode = mode;
		this.userInput = userInput;
	}

	@Override
	public ViewElement create(ViewElementLayoutStrategy layoutStrategy) {
		final NumberField numberField = layoutStrategy.createNumberField(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The field's value is read as a Number and truncated: 40.7 would be stored as 40.
				userInput.setValue(((Number) ((NumberField) e.getSource()).getValue()).intValue());
			}
		});
		numberField.setName(userInput.id + ".InstallationNodeView");
		numberField.setUnit(unit);
		numberField.setMode(mode);
		// The format "#0" shows no decimals, so 40 is shown as "40".
		numberField.setFormat(new DecimalFormat("#0"));
		numberField.setErrorValidationStrategy(new IntegerRangeValidator());
		layoutStrategy.add(label, numberField);
		// Set on the input, so a later change to its checks revalidates this field.
		userInput.setRevalidateListener(new Revalidatable.RevalidateListener() {
			@Override
			public void onRevalidate() {
				// A field not on screen is skipped.
				if (numberField.isShowing()) {
					numberField.forceValidation();
				}
			}
		});
		return new ViewElement() {
			@Override
			public void update() {
				numberField.setValue(userInput.getValue());
			}
		};
	}

	/**
	 * Checks the entered text with the input's own validators once it reads as a whole number.
	 */
	private class IntegerRangeValidator implements ValidationStrategy {
		@Override
		public boolean isValid(String valueString) {
			// Text is trimmed first: " 40 " gives 40, while "4.5" gives null and is invalid.
			Integer value = parse(valueString);
			return value != null && userInput.getValidator().isValid(value);
		}

		@Override
		public String getErrorMessage(String valueString) {
			Integer value = parse(valueString);
			// Unparsable text gets the fixed message; parsable text gets the input validator's
			// message for that number.
			return value == null ? "Not a Number" : userInput.getValidator().getMessage(value);
		}

		private Integer parse(String valueString) {
			try {
				return Integer.valueOf(valueString.trim());
			} catch (NumberFormatException e) {
				return null;
			}
		}
	}
}
