/*
 * Stores a double-valued driver user input in the DataModel by implementing the hooks the shared
 * user-input base class calls. Reads pass the default value to the model getter, so an unset key
 * yields that default. Writes unbox the value and store a primitive double, with "_d" as the
 * suffix hook.
 */
package com.ur.polyscope.installation.internal.urcapdriver.number;

import com.ur.polyscope.installation.internal.urcapdriver.common.AbstractUserInput;
import com.ur.polyscope.urcaps.ExceptionHandler;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.DoubleUserInput;
import com.ur.urcap.api.domain.data.DataModel;

public class DoubleInput extends AbstractUserInput<Double> implements DoubleUserInput {

	public DoubleInput(String id, double defaultValue, RangeValidator<Double> validator, DataModel model, ExceptionHandler exceptionHandler) {
		super(id, defaultValue, model, validator, exceptionHandler);
	}

	@Override
    protected String postfixModelId() {
		return "_d";
	}

    @Override
    protected Double doGetValue() {
		return getModel().get(getModelId(), getDefaultValue().doubleValue());
	}

    @Override
    public void doSetValue(Double value) {
		getModel().set(getModelId(), value.doubleValue());
	}
}
