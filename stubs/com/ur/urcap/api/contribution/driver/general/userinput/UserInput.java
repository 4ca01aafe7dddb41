package com.ur.urcap.api.contribution.driver.general.userinput;

/**
 * Stand-in for the plug-in API's registered input.
 */
public interface UserInput<T> {

	T getValue();

	void setValueChangedListener(ValueChangedListener<T> listener);
}
