/*
 * Stand-in for the host's aspect around plug-in facing methods: proceeds, and reports and rethrows
 * what escapes.
 */
package com.ur.polyscope.valueobjects.aspects;

import com.ur.util.logging.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.aspectj.lang.ProceedingJoinPoint;

public final class UncaughtExceptionAspect {

	private static final UncaughtExceptionAspect INSTANCE = new UncaughtExceptionAspect();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface PropagateExceptionsToUI {
	}

	public static UncaughtExceptionAspect aspectOf() {
		return INSTANCE;
	}

	public Object aroundMethod(ProceedingJoinPoint joinPoint) {
		try {
			return joinPoint.proceed();
		} catch (RuntimeException | Error e) {
			Log.error("Uncaught exception in " + joinPoint.getSignature(), e);
			throw e;
		} catch (Throwable t) {
			Log.error("Uncaught exception in " + joinPoint.getSignature(), t);
			throw new RuntimeException(t);
		}
	}
}
