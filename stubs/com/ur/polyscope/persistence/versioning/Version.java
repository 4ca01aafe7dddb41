/*
 * Stand-in for the host's version of saved data.
 */
package com.ur.polyscope.persistence.versioning;

public final class Version {

	public Version(int major, int minor) {
	}
}
