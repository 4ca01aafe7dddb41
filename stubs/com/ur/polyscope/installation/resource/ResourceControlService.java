package com.ur.polyscope.installation.resource;

/**
 * Stand-in for the host's resource control service; the bundle implements or binds it, and nothing calls a member of it.
 */
public interface ResourceControlService {
}
