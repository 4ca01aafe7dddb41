package com.ur.polyscope.installation.urcap.proxy;

/**
 * Stand-in for the host's check that a node's values are all set and valid.
 */
public interface Defined {

	boolean isDefined();
}
