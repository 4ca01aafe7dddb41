/*
 * Stand-in for the host's version of saved data.
 */
package com.ur.polyscope.persistence.versioning;

public final class Version {

	private final int major;
	private final int minor;

	public Version(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	@Override
	public String toString() {
		return major + "." + minor;
	}
}
