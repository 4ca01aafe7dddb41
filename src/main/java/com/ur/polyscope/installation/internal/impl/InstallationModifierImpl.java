package com.ur.polyscope.installation.internal.impl;

import com.ur.polyscope.installation.InstallationModifier;

/**
 * Bound as the installation modifier.
 */
public class InstallationModifierImpl implements InstallationModifier {
}
