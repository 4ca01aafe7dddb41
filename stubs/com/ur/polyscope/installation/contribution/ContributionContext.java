/*
 * Stand-in for the host's contribution context; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.installation.contribution;

public interface ContributionContext {
}
