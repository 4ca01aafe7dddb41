package com.ur.urcap.api.contribution.driver.general.userinput.enterableinput;

import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;

/**
 * Stand-in for the plug-in API's whole number input.
 */
public interface IntegerUserInput extends UserInput<Integer> {
}
