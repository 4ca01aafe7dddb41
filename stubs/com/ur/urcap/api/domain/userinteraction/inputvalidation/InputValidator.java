/*
 * Stand-in for the plug-in API's check of an entered value.
 */
package com.ur.urcap.api.domain.userinteraction.inputvalidation;

public interface InputValidator<T> {

	boolean isValid(T value);

	String getMessage(T value);
}
