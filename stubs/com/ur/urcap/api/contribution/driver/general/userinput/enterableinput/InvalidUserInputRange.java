package com.ur.urcap.api.contribution.driver.general.userinput.enterableinput;

/**
 * Stand-in for the plug-in API's refusal: a range with its minimum above its maximum, or a default outside it.
 */
@SuppressWarnings("serial")
public class InvalidUserInputRange extends RuntimeException {

	public InvalidUserInputRange(String message) {
		super(message);
	}
}
