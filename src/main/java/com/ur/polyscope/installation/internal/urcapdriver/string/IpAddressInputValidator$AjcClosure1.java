/*
 * Lets AspectJ advice proceed into the isValid call it wraps: run ignores its own argument array
 * and replays the call from the captured state.
 */
package com.ur.polyscope.installation.internal.urcapdriver.string;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Woven closure: proceeding runs isValid_aroundBody0 with the state it was built with.
 */
public class IpAddressInputValidator$AjcClosure1 extends AroundClosure {

	public IpAddressInputValidator$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] s = state;
		// The state holds the validator, the string argument and the join point in that order;
		// Conversions.booleanObject boxes the boolean because run must return Object.
		return Conversions.booleanObject(IpAddressInputValidator.isValid_aroundBody0((IpAddressInputValidator) s[0], (String) s[1], (JoinPoint) s[2]));
	}
}
