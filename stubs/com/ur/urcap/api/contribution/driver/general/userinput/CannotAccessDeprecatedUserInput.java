/*
 * Stand-in for the plug-in API's refusal: a deprecated input was read.
 */
package com.ur.urcap.api.contribution.driver.general.userinput;

@SuppressWarnings("serial")
public class CannotAccessDeprecatedUserInput extends RuntimeException {

	public CannotAccessDeprecatedUserInput(String message) {
		super(message);
	}
}
