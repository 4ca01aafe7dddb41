/*
 * Stand-in for the host's versioned saved data.
 */
package com.ur.polyscope.persistence.versioning;

public interface Versioned {

	Version getVersion();

	void setVersion(Version version);
}
