/*
 * Stand-in for the host's null-safe equality helper.
 */
package com.ur.lang;

public final class EqualsUtil {

	private EqualsUtil() {
	}

	public static boolean notEquals(Object a, Object b) {
		return a == null ? b != null : !a.equals(b);
	}
}
