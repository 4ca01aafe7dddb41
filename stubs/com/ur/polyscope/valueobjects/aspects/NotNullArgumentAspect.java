/*
 * Stand-in for the host's aspect that refuses null for parameters marked @NotNull before the method
 * runs.
 */
package com.ur.polyscope.valueobjects.aspects;

import com.ur.polyscope.valueobjects.validation.NotNull;

import java.lang.annotation.Annotation;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public final class NotNullArgumentAspect {

	private static final NotNullArgumentAspect INSTANCE = new NotNullArgumentAspect();

	public static NotNullArgumentAspect aspectOf() {
		return INSTANCE;
	}

	public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
		Annotation[][] annotations = ((MethodSignature) joinPoint.getSignature()).getMethod().getParameterAnnotations();
		Object[] args = joinPoint.getArgs();
		for (int i = 0; i < args.length; i++) {
			for (Annotation each : annotations[i]) {
				if (each instanceof NotNull && args[i] == null) {
					throw new IllegalArgumentException("Argument " + (i + 1) + " of " + joinPoint.getSignature() + " must not be null");
				}
			}
		}
		try {
			return joinPoint.proceed();
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}
}
