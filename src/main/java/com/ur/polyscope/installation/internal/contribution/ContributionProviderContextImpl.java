package com.ur.polyscope.installation.internal.contribution;

import com.ur.polyscope.installation.contribution.ContributionContext;
import com.ur.polyscope.installation.contribution.ContributionProvider;

/**
 * Bound both as the contribution context and as the contribution provider.
 */
public class ContributionProviderContextImpl implements ContributionContext, ContributionProvider {
}
