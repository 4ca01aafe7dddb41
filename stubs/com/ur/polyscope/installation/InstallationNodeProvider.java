/*
 * Stand-in for the host's installation node provider service; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.installation;

public interface InstallationNodeProvider {
}
