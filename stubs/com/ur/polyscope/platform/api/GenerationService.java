package com.ur.polyscope.platform.api;

/**
 * Stand-in for the host's platform generations.
 */
public interface GenerationService {

	enum Generation {
		G3, G5
	}
}
