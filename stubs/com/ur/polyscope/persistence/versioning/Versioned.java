package com.ur.polyscope.persistence.versioning;

/**
 * Stand-in for the host's versioned saved data.
 */
public interface Versioned {

	Version getVersion();

	void setVersion(Version version);
}
