/*
 * Stand-in for the host's bundle activator base: at start it reads the platform generation from the
 * system property polyscope.generation, G5 when unset.
 */
package com.ur.polyscope.platform.api;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public abstract class AbstractGenerationBundleActivator implements BundleActivator {

	private GenerationService.Generation generation;

	@Override
	public void start(BundleContext context) {
		generation = System.getProperty("polyscope.generation", "g5").equalsIgnoreCase("g5")
				? GenerationService.Generation.G5 : GenerationService.Generation.G3;
	}

	protected GenerationService.Generation getGeneration() {
		return generation;
	}
}
