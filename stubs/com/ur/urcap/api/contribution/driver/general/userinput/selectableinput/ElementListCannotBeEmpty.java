/*
 * Stand-in for the plug-in API's refusal: a combo box without elements.
 */
package com.ur.urcap.api.contribution.driver.general.userinput.selectableinput;

@SuppressWarnings("serial")
public class ElementListCannotBeEmpty extends RuntimeException {

	public ElementListCannotBeEmpty(String message) {
		super(message);
	}
}
