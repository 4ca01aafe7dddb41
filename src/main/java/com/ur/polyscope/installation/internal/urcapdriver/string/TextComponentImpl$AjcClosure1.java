package com.ur.polyscope.installation.internal.urcapdriver.string;

import javax.swing.Icon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven closure: proceeding runs setIcon_aroundBody0 with the state it was built with.
 */
public class TextComponentImpl$AjcClosure1 extends AroundClosure {

	public TextComponentImpl$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] s = state;
		TextComponentImpl.setIcon_aroundBody0((TextComponentImpl) s[0], (Icon) s[1], (JoinPoint) s[2]);
		return null;
	}
}
