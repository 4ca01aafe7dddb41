/*
 * Stand-in for the host's platform generations.
 */
package com.ur.polyscope.platform.api;

public interface GenerationService {

	enum Generation {
		G3, G5
	}
}
