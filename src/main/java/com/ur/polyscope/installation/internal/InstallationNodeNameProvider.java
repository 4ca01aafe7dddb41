package com.ur.polyscope.installation.internal;

import com.ur.polyscope.installation.InstallationNodeProvider;

/**
 * Bound as the installation node provider.
 */
public class InstallationNodeNameProvider implements InstallationNodeProvider {
}
