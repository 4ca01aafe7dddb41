/*
 * Stand-in for the host's installation loading context; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.installation.loading;

public interface InstallationLoadingContext {
}
