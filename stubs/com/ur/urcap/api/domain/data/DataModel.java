/*
 * Stand-in for the plug-in API's data model: typed values by key, kept in memory. A get answers the
 * default when nothing of that type is stored under the key.
 */
package com.ur.urcap.api.domain.data;

import java.util.Map;
import java.util.TreeMap;

public class DataModel {

	private final Map<String, Object> values = new TreeMap<String, Object>();

	public boolean isSet(String key) {
		return values.containsKey(key);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public void set(String key, boolean value) {
		values.put(key, value);
	}

	public void set(String key, int value) {
		values.put(key, value);
	}

	public void set(String key, double value) {
		values.put(key, value);
	}

	public void set(String key, String value) {
		values.put(key, value);
	}

	public boolean get(String key, boolean defaultValue) {
		return get(key, Boolean.class, defaultValue);
	}

	public int get(String key, int defaultValue) {
		return get(key, Integer.class, defaultValue);
	}

	public double get(String key, double defaultValue) {
		return get(key, Double.class, defaultValue);
	}

	public String get(String key, String defaultValue) {
		return get(key, String.class, defaultValue);
	}

	private <T> T get(String key, Class<T> type, T defaultValue) {
		Object value = values.get(key);
		return type.isInstance(value) ? type.cast(value) : defaultValue;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
