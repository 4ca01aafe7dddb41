/*
 * Stand-in for the host's aspect that refuses null for parameters marked @NotNull, and null or
 * empty text for those marked @StringNotNullOrEmpty, before the method runs. The build weaves it in.
 */
package com.ur.polyscope.valueobjects.aspects;

import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.polyscope.valueobjects.validation.StringNotNullOrEmpty;

import java.lang.annotation.Annotation;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public final class NotNullArgumentAspect {

	private static final NotNullArgumentAspect INSTANCE = new NotNullArgumentAspect();

	public static NotNullArgumentAspect aspectOf() {
		return INSTANCE;
	}

	/**
	 * Woven into the configuration only: TextComponentImpl and IpAddressInputValidator already hold
	 * their weaving, and weaving them again would replace their hand-written closures.
	 */
	@Around("within(com.ur.polyscope.installation.internal.urcapdriver.CustomUserInputConfigurationImpl)"
			+ " && (execution(* *(.., @com.ur.polyscope.valueobjects.validation.NotNull (*), ..))"
			+ " || execution(* *(.., @com.ur.polyscope.valueobjects.validation.StringNotNullOrEmpty (*), ..)))")
	public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
		Annotation[][] annotations = ((MethodSignature) joinPoint.getSignature()).getMethod().getParameterAnnotations();
		Object[] args = joinPoint.getArgs();
		for (int i = 0; i < args.length; i++) {
			for (Annotation each : annotations[i]) {
				if (each instanceof NotNull && args[i] == null) {
					throw new IllegalArgumentException("Argument " + (i + 1) + " of " + joinPoint.getSignature() + " must not be null");
				}
				if (each instanceof StringNotNullOrEmpty && (args[i] == null || ((String) args[i]).isEmpty())) {
					throw new IllegalArgumentException("Argument " + (i + 1) + " of " + joinPoint.getSignature() + " must not be null or empty");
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
