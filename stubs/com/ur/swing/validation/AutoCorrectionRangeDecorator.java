/*
 * Stand-in for the host's decorator that corrects values lying within the given distance below and
 * above the valid range. This stand-in corrects nothing and hands each check on to the strategy.
 */
package com.ur.swing.validation;

public class AutoCorrectionRangeDecorator implements ValidationStrategy {

	private final ValidationStrategy strategy;

	public AutoCorrectionRangeDecorator(ValidationStrategy strategy, double belowRange, double aboveRange) {
		this.strategy = strategy;
	}

	@Override
	public boolean isValid(String valueString) {
		return strategy.isValid(valueString);
	}

	@Override
	public String getErrorMessage(String valueString) {
		return strategy.getErrorMessage(valueString);
	}
}
