/*
 * Stand-in for the host's node view that shows a logo.
 */
package com.ur.polyscope.urcaps.contributions;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import javax.swing.Icon;

public interface SwingInstallationNodeViewHasLogo<C extends InstallationNodeContribution> extends SwingInstallationNodeView<C> {

	Icon getLogo();
}
