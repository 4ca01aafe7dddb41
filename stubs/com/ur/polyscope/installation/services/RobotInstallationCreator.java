/*
 * Stand-in for the host's creator of robot installations; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.installation.services;

public interface RobotInstallationCreator {
}
