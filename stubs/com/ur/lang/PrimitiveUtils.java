package com.ur.lang;

/**
 * Stand-in for the host's number parsing helper.
 */
public final class PrimitiveUtils {

	private PrimitiveUtils() {
	}

	public static double parseDouble(String text) {
		return Double.parseDouble(text.trim());
	}
}
