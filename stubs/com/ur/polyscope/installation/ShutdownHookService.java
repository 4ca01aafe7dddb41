package com.ur.polyscope.installation;

/**
 * Stand-in for the host's shutdown hook service; the bundle implements or binds it, and nothing calls a member of it.
 */
public interface ShutdownHookService {
}
