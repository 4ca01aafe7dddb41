package com.ur.polyscope.installation.internal;

import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.installation.domain.UnderwayInstallationProvider;

/**
 * Bound as the underway installation provider and added to both installation extension points.
 */
public class UnderwayInstallationProviderImpl implements UnderwayInstallationProvider, UnderWayInstallation, PostSetInstallation {
}
