/*
 * Stand-in for the host's number parsing helper.
 */
package com.ur.lang;

public final class PrimitiveUtils {

	private PrimitiveUtils() {
	}

	public static double parseDouble(String text) {
		return Double.parseDouble(text.trim());
	}
}
