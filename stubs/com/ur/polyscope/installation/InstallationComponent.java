/*
 * Stand-in for the host's installation component extension point.
 */
package com.ur.polyscope.installation;

public interface InstallationComponent {

	Class<?> getType();
}
