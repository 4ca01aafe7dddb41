package com.ur.polyscope.installation.internal.urcapdriver.string;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven closure: proceeding runs setText_aroundBody2 with the state it was built with.
 */
public class TextComponentImpl$AjcClosure3 extends AroundClosure {

	public TextComponentImpl$AjcClosure3(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] s = state;
		TextComponentImpl.setText_aroundBody2((TextComponentImpl) s[0], (String) s[1], (JoinPoint) s[2]);
		return null;
	}
}
