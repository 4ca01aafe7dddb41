/*
 * Stand-in for the plug-in API's text input.
 */
package com.ur.urcap.api.contribution.driver.general.userinput.enterableinput;

import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;

public interface StringUserInput extends UserInput<String> {
}
