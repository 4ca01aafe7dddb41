package com.ur.polyscope.installation.internal.services;

import com.ur.polyscope.installation.services.RobotInstallationCreator;

/**
 * Bound as the robot installation creator.
 */
public class DefaultRobotInstallationCreator implements RobotInstallationCreator {
}
