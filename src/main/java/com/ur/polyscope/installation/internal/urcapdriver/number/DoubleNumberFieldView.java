/*
 * Shows one DoubleInput as a labeled number field and keeps the two in sync. The constructor
 * builds the field with a listener that copies the field value into the input on each action
 * event. It then sets the unit, mode, format and validation strategy, adds the field through the
 * layout strategy, and only after that registers itself to hear revalidation requests from the
 * input. update pushes the stored value back into the field. The nested validator turns the typed
 * text into a double before asking the input's range validator.
 */
package com.ur.polyscope.installation.internal.urcapdriver.number;

import com.ur.lang.PrimitiveUtils;
import com.ur.lang.StringUtils;
import com.ur.polyscope.installation.internal.urcapdriver.common.Revalidatable;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElement;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.swing.number.Mode;
import com.ur.swing.number.NumberField;
import com.ur.swing.number.NumberFieldBorderable;
import com.ur.swing.validation.AutoCorrectionRangeDecorator;
import com.ur.swing.validation.ValidationStrategy;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

public class DoubleNumberFieldView implements ViewElement, Revalidatable.RevalidateListener {

	private final String label;
	private final DoubleInput userInput;
	private NumberField numberField;

	public DoubleNumberFieldView(ViewElementLayoutStrategy layoutStrategy, String label, String unit, Mode mode, DoubleInput userInput) {
		this.label = label;
		this.userInput = userInput;
		// SetDoubleValue is an inner class that reads numberField when it fires, so the field must
		// be assigned here before any action event arrives.
		this.numberField = layoutStrategy.createNumberField(new SetDoubleValue(userInput));
		init(userInput, unit, mode);
		layout(layoutStrategy);
		this.userInput.setRevalidateListener(this);
	}

	private void init(DoubleInput userInput, String unit, Mode mode) {
		numberField.setValueConverter(NumberFieldBorderable.DUMMY_CONVERTER);
		numberField.setFocusable(false);
		numberField.setName(userInput.id + ".InstallationNodeView");
		numberField.setUnit(unit);
		numberField.setMode(mode);
		// Shows at least one and at most four decimals: 2 is shown as "2.0" and 1.23456 as
		// "1.2346".
		numberField.setFormat(new DecimalFormat("#0.0###"));
		numberField.setErrorValidationStrategy(adaptValidator(userInput));
	}

	private AutoCorrectionRangeDecorator adaptValidator(DoubleInput userInput) {
		ValidationStrategy validationStrategy = new DoubleRangeValidator(userInput.getValidator());
		return new AutoCorrectionRangeDecorator(validationStrategy, 0.0, 0.0);
	}

	private void layout(ViewElementLayoutStrategy layoutStrategy) {
		layoutStrategy.add(label, numberField);
	}

	@Override
	public void update() {
		numberField.setValue(userInput.getValue());
	}

    protected NumberField getNumberField() {
        return numberField;
    }

    @Override
    public void onRevalidate() {
        // Re-validate the current value only while the field is on screen
        if (numberField.isShowing()) {
            numberField.forceValidation();
        }
    }

    private static class DoubleRangeValidator implements ValidationStrategy {
		private final InputValidator<Double> validator;
		public DoubleRangeValidator(InputValidator<Double> validator) {
			this.validator = validator;
		}
		@Override
		public boolean isValid(String valueString) {
			// A comma is accepted as the decimal separator, so "1,5" is checked as 1.5. Empty text
			// and the partial entries ".", "-" and "-." are rejected before parsing.
			valueString = valueString.replace(',', '.');
			if (valueString.isEmpty() || StringUtils.equalsAny(valueString, ".", "-", "-.")) {
				return false;
			}
			try {
				Double.parseDouble(valueString);
			} catch (Exception e) {
				return false;
			}
			return validator.isValid(PrimitiveUtils.parseDouble(valueString));
		}
		@Override
		public String getErrorMessage(String valueString) {
			valueString = valueString.replace(',', '.');
			// Empty or partial text gives an empty message rather than an error, and text that
			// fails to parse gives "Not a Number". Only parsable text reaches the range message.
			if (valueString.isEmpty() || StringUtils.equalsAny(valueString, ".", "-", "-.")) {
				return "";
			}
			try {
				Double.parseDouble(valueString);
			} catch (Exception e) {
				return "Not a Number";
			}
			return validator.getMessage(PrimitiveUtils.parseDouble(valueString));
		}
	}

	private class SetDoubleValue implements ActionListener {
        private final DoubleInput userInput;

		public SetDoubleValue(DoubleInput userInput) {
			this.userInput = userInput;
		}

		@Override
        public void actionPerformed(ActionEvent actionEvent) {
			// The field's value must be a Double here, or the cast throws ClassCastException.
			userInput.setValue((Double) numberField.getValue());
		}
	}
}
