/*
 * Stand-in for the host's check that a node's values are all set and valid.
 */
package com.ur.polyscope.installation.urcap.proxy;

public interface Defined {

	boolean isDefined();
}
