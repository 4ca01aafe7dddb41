/*
 * Checks a comparable value against an inclusive range and builds the out-of-range message from a
 * text resource. The static helper rejects an inverted range or an out-of-range default.
 */
package com.ur.polyscope.installation.internal.urcapdriver.number;

import com.ur.polyscope.installation.internal.TextResource;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.InvalidUserInputRange;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

public class RangeValidator<T extends Comparable> implements InputValidator<T> {

    private final T min;
    private final T max;
    private final String unit;
	private final TextResource textResource;

    public RangeValidator(T min, T max, String unit, TextResource textResource) {
        this.min = min;
        this.max = max;
        this.unit = unit;
		this.textResource = textResource;
	}

    @UncaughtExceptionAspect.PropagateExceptionsToUI
	@Override
    public boolean isValid(T value) {
        // Both ends are inclusive: with min 0 and max 10, the values 0 and 10 pass and 10.5 fails.
        return min.compareTo(value) <= 0 && max.compareTo(value) >= 0;
	}

    @UncaughtExceptionAspect.PropagateExceptionsToUI
    @Override
    public String getMessage(T value) {
		// The message ignores the value and casts the bounds to Number, so T must be a Number type
		// for this call.
		return textResource.valueOutOfRange((Number) min, unit, (Number) max);
	}

    static public <T extends Number> void validateMinMaxRange(T defaultValue, T min, T max) {
		if (min.doubleValue() > max.doubleValue()) {
			throw new InvalidUserInputRange("Minimum value must be less than maximum value");
		}
        // Comparison is done on doubles and equal bounds are allowed. A default of 5 with the
        // range 0 to 3 throws.
        if (defaultValue.doubleValue() < min.doubleValue() || defaultValue.doubleValue() > max.doubleValue()) {
			throw new InvalidUserInputRange("Initial value must be between " + min + " and " + max);
		}
	}
}
