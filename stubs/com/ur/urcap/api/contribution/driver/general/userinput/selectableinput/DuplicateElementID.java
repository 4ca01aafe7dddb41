/*
 * Stand-in for the plug-in API's refusal: two combo box elements with one id.
 */
package com.ur.urcap.api.contribution.driver.general.userinput.selectableinput;

@SuppressWarnings("serial")
public class DuplicateElementID extends RuntimeException {

	public DuplicateElementID(String message) {
		super(message);
	}
}
