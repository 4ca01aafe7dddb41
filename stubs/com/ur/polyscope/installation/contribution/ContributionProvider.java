package com.ur.polyscope.installation.contribution;

/**
 * Stand-in for the host's contribution provider; the bundle implements or binds it, and nothing calls a member of it.
 */
public interface ContributionProvider {
}
