/*
 * Stand-in for the plug-in API's combo box input.
 */
package com.ur.urcap.api.contribution.driver.general.userinput.selectableinput;

import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;

public interface SelectableUserInput<T> extends UserInput<T> {
}
