/*
 * Stand-in for the plug-in API's refusal: a range with its minimum above its maximum, or a default outside it.
 */
package com.ur.urcap.api.contribution.driver.general.userinput.enterableinput;

@SuppressWarnings("serial")
public class InvalidUserInputRange extends RuntimeException {

	public InvalidUserInputRange(String message) {
		super(message);
	}
}
