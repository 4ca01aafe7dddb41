package com.ur.urcap.api.domain.userinteraction.inputvalidation;

/**
 * Stand-in for the plug-in API's check of an entered value.
 */
public interface InputValidator<T> {

	boolean isValid(T value);

	String getMessage(T value);
}
