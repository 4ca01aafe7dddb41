/*
 * Stand-in for the host's marker of installation components that are not saved; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.installation;

public interface IgnorePersistence {
}
