/*
 * Stand-in for the host's resource control service; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.installation.resource;

public interface ResourceControlService {
}
