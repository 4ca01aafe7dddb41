/*
 * Stand-in for the plug-in API's refusal: an initial selection outside the list.
 */
package com.ur.urcap.api.contribution.driver.general.userinput.selectableinput;

@SuppressWarnings("serial")
public class InvalidSelection extends RuntimeException {

	public InvalidSelection(String message) {
		super(message);
	}
}
