/*
 * Stand-in for the host's handler of exceptions thrown by plug-in code: reports them to the log.
 */
package com.ur.polyscope.urcaps;

import com.ur.util.logging.Log;

public class ExceptionHandler {

	public void handleException(Throwable exception, StackTraceElement caller, Class<?> source) {
		Log.error("Exception from " + source.getName() + " at " + caller, exception);
	}
}
