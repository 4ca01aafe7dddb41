/*
 * Stand-in for the host's node contribution that can be left off the installation screen.
 */
package com.ur.polyscope.installation.contribution;

public interface HideableInstallationNodeContribution {

	boolean isHidden();
}
