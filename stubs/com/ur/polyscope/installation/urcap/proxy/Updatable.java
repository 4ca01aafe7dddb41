/*
 * Stand-in for the host's call that pushes a node's values through again.
 */
package com.ur.polyscope.installation.urcap.proxy;

public interface Updatable {

	void update();
}
