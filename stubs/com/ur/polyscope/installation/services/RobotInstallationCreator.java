package com.ur.polyscope.installation.services;

/**
 * Stand-in for the host's creator of robot installations; the bundle implements or binds it, and nothing calls a member of it.
 */
public interface RobotInstallationCreator {
}
