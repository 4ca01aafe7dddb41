package com.ur.polyscope.installation.internal.impl.loading;

import com.ur.polyscope.installation.loading.InstallationLoadingContext;

/**
 * Bound as the installation loading context.
 */
public class InstallationLoadingContextImpl implements InstallationLoadingContext {
}
