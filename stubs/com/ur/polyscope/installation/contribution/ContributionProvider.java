/*
 * Stand-in for the host's contribution provider; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.installation.contribution;

public interface ContributionProvider {
}
