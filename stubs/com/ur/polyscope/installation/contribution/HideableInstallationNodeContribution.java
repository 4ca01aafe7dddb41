package com.ur.polyscope.installation.contribution;

/**
 * Stand-in for the host's node contribution that can be left off the installation screen.
 */
public interface HideableInstallationNodeContribution {

	boolean isHidden();
}
