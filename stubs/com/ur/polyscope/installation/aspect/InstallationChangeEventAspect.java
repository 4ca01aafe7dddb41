/*
 * Stand-in for the host's aspect around installation changes: holds the interceptor it calls.
 */
package com.ur.polyscope.installation.aspect;

import org.aopalliance.intercept.MethodInterceptor;

public final class InstallationChangeEventAspect {

	private static MethodInterceptor interceptor;

	private InstallationChangeEventAspect() {
	}

	public static void setInterceptor(MethodInterceptor methodInterceptor) {
		interceptor = methodInterceptor;
	}
}
