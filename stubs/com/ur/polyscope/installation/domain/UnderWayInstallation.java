/*
 * Stand-in for the host's extension point for the installation being loaded; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.installation.domain;

public interface UnderWayInstallation {
}
