package com.ur.polyscope.installation;

/**
 * Stand-in for the host's installation component extension point.
 */
public interface InstallationComponent {

	Class<?> getType();
}
