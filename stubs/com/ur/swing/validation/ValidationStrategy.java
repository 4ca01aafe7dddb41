/*
 * Stand-in for the host's check of the text entered into a field.
 */
package com.ur.swing.validation;

public interface ValidationStrategy {

	boolean isValid(String valueString);

	String getErrorMessage(String valueString);
}
