/*
 * Checks whether a string is a valid IP address for user input, and gets the error message for it,
 * by handing both jobs to one shared IpAddressValidator. Each public method passes through
 * UncaughtExceptionAspect's around advice. The advice gets a closure that holds the instance, the
 * argument and a join point built from a static part. The static parts are filled once, by the
 * static initializer, before any call.
 */
package com.ur.polyscope.installation.internal.urcapdriver.string;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.swing.validation.IpAddressValidator;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class IpAddressInputValidator implements InputValidator<String> {

	/**
	 * One static instance serves every validator object, so all of them check strings the same
	 * way.
	 */
	private static final IpAddressValidator VALIDATOR = new IpAddressValidator();

	/**
	 * The static initializer runs initJoinPoints, so the static parts exist before isValid or
	 * getMessage builds a join point from them.
	 */
	private static JoinPoint.StaticPart isValidJoinPoint;private static JoinPoint.StaticPart getMessageJoinPoint;static {initJoinPoints();}@Override
	public boolean isValid(String s) {return Conversions.booleanValue((UncaughtExceptionAspect.aspectOf()).aroundMethod(new IpAddressInputValidator$AjcClosure1(new Object[]{this, s, Factory.makeJP(isValidJoinPoint, this, this, s)}).linkClosureAndJoinPoint(69648)));
	}

	
	@Override
	public String getMessage(String s) {return (String) (UncaughtExceptionAspect.aspectOf()).aroundMethod(new IpAddressInputValidator$AjcClosure3(new Object[]{this, s, Factory.makeJP(getMessageJoinPoint, this, this, s)}).linkClosureAndJoinPoint(69648));
	}

	/**
	 * The result comes straight from the shared validator.
	 */
	static final boolean isValid_aroundBody0(IpAddressInputValidator instance, String s, JoinPoint thisJoinPoint) {
		return VALIDATOR.isValid(s);
	}

	/**
	 * Returns the shared validator's error message for the same string.
	 */
	static final String getMessage_aroundBody2(IpAddressInputValidator instance, String s, JoinPoint thisJoinPoint) {
		return VALIDATOR.getErrorMessage(s);
	}

	/**
	 * Each descriptor names the method, its declaring class, parameter type and name, and return
	 * type, and these strings must match the real signatures.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("IpAddressInputValidator.java", IpAddressInputValidator.class);isValidJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValid", "com.ur.polyscope.installation.internal.urcapdriver.string.IpAddressInputValidator", "java.lang.String", "s", "", "boolean"), 10);getMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMessage", "com.ur.polyscope.installation.internal.urcapdriver.string.IpAddressInputValidator", "java.lang.String", "s", "", "java.lang.String"), 15);
	}

}
