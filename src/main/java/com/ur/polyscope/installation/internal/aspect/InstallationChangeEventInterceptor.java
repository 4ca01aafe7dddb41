package com.ur.polyscope.installation.internal.aspect;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * The interceptor that InstallationChangeEventAspect calls around installation changes. It lets
 * each intercepted call proceed.
 */
public class InstallationChangeEventInterceptor implements MethodInterceptor {

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		return invocation.proceed();
	}
}
