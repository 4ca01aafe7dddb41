/*
 * Stand-in for the plug-in API's registered input.
 */
package com.ur.urcap.api.contribution.driver.general.userinput;

public interface UserInput<T> {

	T getValue();

	void setValueChangedListener(ValueChangedListener<T> listener);
}
