package com.ur.polyscope.installation.urcap.proxy;

/**
 * Stand-in for the host's call that pushes a node's values through again.
 */
public interface Updatable {

	void update();
}
