/*
 * Stand-in for the host's resource key annotation: the key a text or image is stored under.
 */
package com.ur.lang.resources;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Key {
	String value();
}
