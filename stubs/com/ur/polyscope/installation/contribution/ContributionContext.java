package com.ur.polyscope.installation.contribution;

/**
 * Stand-in for the host's contribution context; the bundle implements or binds it, and nothing calls a member of it.
 */
public interface ContributionContext {
}
