/*
 * Stores a string user input in a DataModel under an id ending in "_s". Each value is written with
 * a "$" prefix, and one "$" is stripped on read.
 */
package com.ur.polyscope.installation.internal.urcapdriver.string;

import com.ur.polyscope.installation.internal.urcapdriver.common.AbstractUserInput;
import com.ur.polyscope.urcaps.ExceptionHandler;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.StringUserInput;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

public class StringInput extends AbstractUserInput<String> implements StringUserInput {

	public StringInput(String id, String defaultValue, DataModel model,
			ExceptionHandler exceptionHandler) {
		super(id, defaultValue, model, exceptionHandler);
	}

	public StringInput(String id, String defaultValue, DataModel model,
			InputValidator<String> inputValidator, ExceptionHandler exceptionHandler) {
		super(id, defaultValue, model, inputValidator, exceptionHandler);
	}

	@Override
	protected String postfixModelId() {
		return "_s";
	}

	@Override
	protected String doGetValue() {
		// The default gets the prefix too, so a missing key comes back as "$" plus the default,
		// and the strip below turns it back into the default; for example, "abc" becomes "$abc"
		// and then "abc".
		String defaultValue = "$" + getDefaultValue();
		String val = getModel().get(getModelId(), defaultValue);

		// Only one leading "$" is removed; a stored value without the prefix is returned
		// unchanged, and null passes through.
		if (val != null && val.startsWith("$")) {
			val = val.substring(1);
		}
		
		return val;
	}

	@Override
	public void doSetValue(String value) {
		// An empty value is stored as "$" and reads back as "", and "$x" is stored as "$$x" and
		// reads back as "$x".
		getModel().set(getModelId(), "$" + value);
	}
}
