/*
 * Localized text lookup with three fixed keyed messages, one filled with minimum, units and
 * maximum, plus raw key access and listing.
 */
package com.ur.polyscope.installation.internal;

import com.ur.lang.resources.Key;

public interface TextResource {

	@Key("installationNode")
	String installationNode();

	@Key("tabInstallation")
	String tabInstallation();

	@Key("valueOutOfRange")
	String valueOutOfRange(Number minimum, String units, Number maximum);

	String get(String key);

	boolean contains(String key);

	Iterable<String> getKeys();
}
