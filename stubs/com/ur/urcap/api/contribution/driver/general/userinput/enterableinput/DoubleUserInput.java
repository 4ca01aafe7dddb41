/*
 * Stand-in for the plug-in API's decimal number input.
 */
package com.ur.urcap.api.contribution.driver.general.userinput.enterableinput;

import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;

public interface DoubleUserInput extends UserInput<Double> {
}
