package com.ur.lang.resources;

import java.util.Locale;

/**
 * Stand-in for the host's locale setting: the locale of this machine.
 */
public class LocaleProvider {

	public Locale getLocale() {
		return Locale.getDefault();
	}
}
