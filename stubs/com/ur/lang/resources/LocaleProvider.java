/*
 * Stand-in for the host's locale setting: the locale of this machine.
 */
package com.ur.lang.resources;

import java.util.Locale;

public class LocaleProvider {

	public Locale getLocale() {
		return Locale.getDefault();
	}
}
