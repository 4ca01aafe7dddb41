/*
 * Stand-in for the plug-in API's listener to an input's value.
 */
package com.ur.urcap.api.contribution.driver.general.userinput;

public interface ValueChangedListener<T> {

	void onValueChanged(T value);
}
