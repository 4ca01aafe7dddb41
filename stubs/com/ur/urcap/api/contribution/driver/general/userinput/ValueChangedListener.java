package com.ur.urcap.api.contribution.driver.general.userinput;

/**
 * Stand-in for the plug-in API's listener to an input's value.
 */
public interface ValueChangedListener<T> {

	void onValueChanged(T value);
}
