package com.ur.urcap.api.contribution.driver.general.userinput.selectableinput;

import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;

/**
 * Stand-in for the plug-in API's combo box input.
 */
public interface SelectableUserInput<T> extends UserInput<T> {
}
