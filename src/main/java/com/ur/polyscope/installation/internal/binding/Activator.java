/*
 * On bundle start, chooses V5Style when the running generation is G5 and V3Style otherwise, and
 * registers a ServiceBinderImpl holding that style as the ServicesBinder service. On stop, that
 * registration is withdrawn.
 */
package com.ur.polyscope.installation.internal.binding;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.installation.internal.urcapdriver.Style;
import com.ur.polyscope.installation.internal.urcapdriver.V3Style;
import com.ur.polyscope.installation.internal.urcapdriver.V5Style;
import com.ur.polyscope.platform.api.AbstractGenerationBundleActivator;
import com.ur.polyscope.platform.api.GenerationService;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator extends AbstractGenerationBundleActivator {

	private ServiceRegistration registration;

	@Override
	public void start(BundleContext bundleContext) {
		// The superclass start runs first so that getGeneration has a value to compare on the next
		// line.
		super.start(bundleContext);
		final Style style = getGeneration() == GenerationService.Generation.G5 ? new V5Style() : new V3Style();
		registration = bundleContext.registerService(ServicesBinder.class.getName(), new ServiceBinderImpl(style), null);
	}

	@Override
	public void stop(BundleContext bundleContext) {
		// Precondition: start must have run, because registration is only assigned there.
		registration.unregister();
	}

}
