package com.ur.urcap.api.contribution.driver.general.userinput.selectableinput;

/**
 * Stand-in for the plug-in API's refusal: a combo box without elements.
 */
@SuppressWarnings("serial")
public class ElementListCannotBeEmpty extends RuntimeException {

	public ElementListCannotBeEmpty(String message) {
		super(message);
	}
}
