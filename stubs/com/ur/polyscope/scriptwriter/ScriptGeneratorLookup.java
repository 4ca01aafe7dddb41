/*
 * Stand-in for the host's lookup of script generators; the bundle implements or binds it, and nothing calls a member of it.
 */
package com.ur.polyscope.scriptwriter;

public interface ScriptGeneratorLookup {
}
