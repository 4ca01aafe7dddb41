/*
 * Stand-in for the host's log: writes to the standard error stream.
 */
package com.ur.util.logging;

public final class Log {

	private Log() {
	}

	public static void warning(String message, Throwable cause) {
		write("WARNING", message, cause);
	}

	public static void error(String message, Throwable cause) {
		write("ERROR", message, cause);
	}

	private static void write(String level, String message, Throwable cause) {
		System.err.println(level + ": " + message + (cause != null ? " (" + cause + ")" : ""));
	}
}
