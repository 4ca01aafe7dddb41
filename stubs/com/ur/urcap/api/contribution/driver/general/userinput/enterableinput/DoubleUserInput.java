/*
 * Stand-in for the plug-in API's decimal number input.
 */
package com.ur.urcap.api.contribution.driver.general.userinput.enterableinput;

import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

public interface DoubleUserInput extends UserInput<Double> {

	void setErrorValidator(InputValidator<Double> validator);
}
