/*
 * Stand-in for the plug-in API's resolver of combo box elements. An element's text serves as its
 * id and its display name.
 */
package com.ur.urcap.api.contribution.driver.general.userinput.selectableinput;

public interface ElementResolver<T> {

	String resolveText(T element);

	T resolveFromPersistentStorageKey(String persistentStorageKey);

	default String getId(T element) {
		return resolveText(element);
	}

	default String getDisplayName(T element) {
		return resolveText(element);
	}
}
