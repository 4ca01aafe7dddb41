package com.ur.polyscope.installation.internal.urcapdriver.string;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven closure: proceeding runs getMessage_aroundBody2 with the state it was built with.
 */
public class IpAddressInputValidator$AjcClosure3 extends AroundClosure {

	public IpAddressInputValidator$AjcClosure3(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] s = state;
		return IpAddressInputValidator.getMessage_aroundBody2((IpAddressInputValidator) s[0], (String) s[1], (JoinPoint) s[2]);
	}
}
