/*
 * Stand-in for the host's string helper.
 */
package com.ur.lang;

public final class StringUtils {

	private StringUtils() {
	}

	public static boolean equalsAny(String text, String... candidates) {
		for (String each : candidates) {
			if (each.equals(text)) {
				return true;
			}
		}
		return false;
	}
}
