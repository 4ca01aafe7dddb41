/*
 * Stand-in for the host's installation modifier service; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.installation;

public interface InstallationModifier {
}
