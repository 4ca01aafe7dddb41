/*
 * Stand-in for the host's extension point told after an installation is set; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.installation.domain;

public interface PostSetInstallation {
}
