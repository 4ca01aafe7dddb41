/*
 * Looks up UI text in the i18n/properties/text bundle, read with a UTF8Control, for the injected
 * or given locale. Each keyed getter returns a "!key!" marker instead of throwing when the lookup
 * fails. getDefaultLocale wraps the separately loaded root-locale bundle in a new instance whose
 * two bundles are the same.
 */
package com.ur.polyscope.installation.internal.impl;

import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.polyscope.installation.internal.TextResource;
import com.ur.util.IterableEnumerationWrapper;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.inject.Inject;

public class TextResourceImpl implements TextResource {
	/**
	 * Base name of the bundle under src/main/resources.
	 */
	private final String fileName = "i18n/properties/text";

	/**
	 * Bundle for the requested locale, which every getter reads from.
	 */
	private ResourceBundle resource;
	/**
	 * Root-locale bundle, kept only for getDefaultLocale.
	 */
	private ResourceBundle defaultResource;

	@Inject
	public TextResourceImpl(LocaleProvider provider) {
		this(provider.getLocale());
	}

	public TextResourceImpl(Locale locale) {
		defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());
		resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
	}

	private TextResourceImpl(ResourceBundle defaultBundle) {
		defaultResource = defaultBundle;
		resource = defaultBundle;
	}

	@Override
	public String installationNode() {
		try {
			return resource.getString("installationNode");
		} catch(Exception e) {
			return "!installationNode!";
		}
	}

	@Override
	public String tabInstallation() {
		try {
			return resource.getString("tabInstallation");
		} catch(Exception e) {
			return "!tabInstallation!";
		}
	}

	@Override
	public String valueOutOfRange(Number minimum, String units, Number maximum) {
		try {
			String result = resource.getString("valueOutOfRange");
			// Placeholders are swapped one at a time. For example, with minimum 0, units "mm" and
			// maximum 10, the text "{minimum:java.lang.Number} {units} to
			// {maximum:java.lang.Number}" becomes "0 mm to 10". Null arguments come out as "null".
			result = result.replaceAll("\\{minimum\\:java.lang.Number\\}", minimum + "");
			result = result.replaceAll("\\{units\\}", units + "");
			result = result.replaceAll("\\{maximum\\:java.lang.Number\\}", maximum + "");
			return result;
		} catch(Exception e) {
			return "!valueOutOfRange!";
		}
	}

	@Override
	@Deprecated
	public String get(String key) {
		try {
			return resource.getString(key);
		} catch(Exception e) {
			return "!" + key + "!";
		}
	}

	@Override
	public boolean contains(String key) {
		// ResourceBundle.containsKey also searches parent bundles, so keys that only fall back to
		// the root locale still count.
		return resource.containsKey(key);
	}

	@Override
	public Iterable<String> getKeys() {
		return new IterableEnumerationWrapper<String>(resource.getKeys());
	}

	/**
	 * The new instance reads the root bundle for both fields, so its getters never use the
	 * caller's locale.
	 */
	public TextResource getDefaultLocale() {
		return new TextResourceImpl(defaultResource);
	}

}
