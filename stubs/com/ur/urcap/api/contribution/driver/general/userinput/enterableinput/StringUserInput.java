/*
 * Stand-in for the plug-in API's text input.
 */
package com.ur.urcap.api.contribution.driver.general.userinput.enterableinput;

import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

public interface StringUserInput extends UserInput<String> {

	void setErrorValidator(InputValidator<String> validator);
}
