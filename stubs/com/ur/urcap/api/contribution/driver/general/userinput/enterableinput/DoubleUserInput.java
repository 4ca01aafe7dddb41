package com.ur.urcap.api.contribution.driver.general.userinput.enterableinput;

import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;

/**
 * Stand-in for the plug-in API's decimal number input.
 */
public interface DoubleUserInput extends UserInput<Double> {
}
