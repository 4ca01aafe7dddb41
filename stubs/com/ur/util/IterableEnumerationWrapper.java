/*
 * Stand-in for the host's helper that lets an Enumeration be used in a for-each loop.
 */
package com.ur.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class IterableEnumerationWrapper<T> implements Iterable<T> {

	private final Enumeration<T> enumeration;

	public IterableEnumerationWrapper(Enumeration<T> enumeration) {
		this.enumeration = enumeration;
	}

	@Override
	public Iterator<T> iterator() {
		return Collections.list(enumeration).iterator();
	}
}
