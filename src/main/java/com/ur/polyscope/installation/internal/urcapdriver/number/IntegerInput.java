/*
 * Integer counterpart of the double input. The base class drives these hooks, which read and write
 * a primitive int in the DataModel with "_i" as the suffix hook. Reads pass the default value, so
 * an unset key gives that default.
 */
package com.ur.polyscope.installation.internal.urcapdriver.number;

import com.ur.polyscope.installation.internal.urcapdriver.common.AbstractUserInput;
import com.ur.polyscope.urcaps.ExceptionHandler;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.IntegerUserInput;
import com.ur.urcap.api.domain.data.DataModel;

public class IntegerInput extends AbstractUserInput<Integer> implements IntegerUserInput {

	public IntegerInput(String id, int defaultValue, RangeValidator validator, DataModel model, ExceptionHandler exceptionHandler) {
		super(id, defaultValue, model, validator, exceptionHandler);
	}

	@Override
    protected String postfixModelId() {
		return "_i";
	}

    @Override
    protected Integer doGetValue() {
		return getModel().get(getModelId(), getDefaultValue().intValue());
	}

    @Override
    public void doSetValue(Integer value) {
		// Unboxing means a null value throws NullPointerException here.
		getModel().set(getModelId(), value.intValue());
	}
}
