/*
 * Stand-in for the host's number field: a click opens a keypad, here a plain input dialog. The
 * entered text is checked with the error validation strategy; an invalid entry shows the
 * strategy's message, a valid one becomes the value and fires the ActionListeners.
 */
package com.ur.swing.number;

import com.ur.swing.validation.ValidationStrategy;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class NumberField extends JTextField {

	private NumberFieldBorderable.ValueConverter valueConverter = NumberFieldBorderable.DUMMY_CONVERTER;
	private String unit = "";
	private Mode mode = Mode.Standard;
	private NumberFormat format = new DecimalFormat("#0.0###");
	private ValidationStrategy validationStrategy;
	private Number value;

	public NumberField() {
		super(10);
		setEditable(false);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				String entered = JOptionPane.showInputDialog(NumberField.this, unit,
						value == null ? "" : format.format(value));
				if (entered != null) {
					enter(entered);
					if (getToolTipText() != null) {
						JOptionPane.showMessageDialog(NumberField.this, getToolTipText());
					}
				}
			}
		});
	}

	/**
	 * What the keypad hands back.
	 */
	public void enter(String text) {
		if (!validate(text)) {
			return;
		}
		String number = text.trim().replace(',', '.');
		setValue(mode.isWhole() ? (Number) Integer.valueOf(number) : (Number) Double.valueOf(number));
		postActionEvent();
	}

	public void forceValidation() {
		validate(value == null ? "" : format.format(value));
	}

	private boolean validate(String text) {
		boolean valid = validationStrategy == null || validationStrategy.isValid(text);
		// The message stays on the field until a valid value replaces it.
		setToolTipText(valid ? null : validationStrategy.getErrorMessage(text));
		setForeground(valid ? Color.BLACK : Color.RED);
		return valid;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Number value) {
		this.value = value;
		setText(value == null ? "" : format.format(value) + (unit.isEmpty() ? "" : " " + unit));
	}

	public void setValueConverter(NumberFieldBorderable.ValueConverter valueConverter) {
		this.valueConverter = valueConverter;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setFormat(NumberFormat format) {
		this.format = format;
	}

	public void setErrorValidationStrategy(ValidationStrategy validationStrategy) {
		this.validationStrategy = validationStrategy;
	}
}
