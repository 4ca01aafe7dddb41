/*
 * Runs the bundle's Activator inside an embedded Felix framework, started anew for each test in a
 * temporary storage directory. The tests fetch the ServicesBinder the activator registers, build
 * an injector from it alone, and check the style chosen from the polyscope.generation system
 * property, the implementation behind each service interface, and that stop removes the
 * registration. The style is seen only through the width the view scales the logo to: 150 without
 * the property, 170 for "g3".
 */
package com.ur.polyscope.installation.internal.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.injection.ServicesBinder;
import com.ur.injection.ServicesInjector;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationModifier;
import com.ur.polyscope.installation.InstallationNodeProvider;
import com.ur.polyscope.installation.ShutdownHookService;
import com.ur.polyscope.installation.contribution.ContributionContext;
import com.ur.polyscope.installation.contribution.ContributionProvider;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.installation.domain.UnderwayInstallationProvider;
import com.ur.polyscope.installation.internal.InstallationNodeNameProvider;
import com.ur.polyscope.installation.internal.StepCounterImpl;
import com.ur.polyscope.installation.internal.TextResource;
import com.ur.polyscope.installation.internal.UnderwayInstallationProviderImpl;
import com.ur.polyscope.installation.internal.contribution.ContributionProviderContextImpl;
import com.ur.polyscope.installation.internal.impl.InstallationModifierImpl;
import com.ur.polyscope.installation.internal.impl.TextResourceImpl;
import com.ur.polyscope.installation.internal.impl.loading.InstallationLoadingContextImpl;
import com.ur.polyscope.installation.internal.impl.services.ShutdownHookServiceImpl;
import com.ur.polyscope.installation.internal.resource.ResourceControlRequestServiceImpl;
import com.ur.polyscope.installation.internal.resource.ResourceControlServiceImpl;
import com.ur.polyscope.installation.internal.services.DefaultRobotInstallationCreator;
import com.ur.polyscope.installation.internal.urcapdriver.BasicInstallationNodeView;
import com.ur.polyscope.installation.internal.urcapdriver.CustomUserInputConfigurationImpl;
import com.ur.polyscope.installation.internal.urcapdriver.DriverNodeBuilderImpl;
import com.ur.polyscope.installation.loading.InstallationLoadingContext;
import com.ur.polyscope.installation.resource.ResourceControlRequestService;
import com.ur.polyscope.installation.resource.ResourceControlService;
import com.ur.polyscope.installation.services.RobotInstallationCreator;
import com.ur.polyscope.installation.urcap.proxy.DriverNodeBuilder;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

import org.apache.felix.framework.Felix;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;

public class ActivatorTest {

	/**
	 * A 10 by 10 image; its own width is neither 150 nor 170, so the width checks pass only when
	 * the view has rescaled it.
	 */
	private static final ImageIcon LOGO = new ImageIcon(new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB));

	private Felix framework;
	private BundleContext context;

	@Before
	public void startFramework() throws Exception {
		Map<String, Object> config = new HashMap<String, Object>();
		// Each run gets a fresh storage directory, cleaned on first init, so no bundle state from
		// another run is reused.
		config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		framework = new Felix(config);
		framework.start();
		// The framework's own bundle context serves as the context passed to the activator.
		context = framework.getBundleContext();
	}

	@After
	public void stopFramework() throws Exception {
		// Cleared so that the "g3" test cannot change the style chosen in the tests that follow.
		System.clearProperty("polyscope.generation");
		framework.stop();
		// Waits up to ten seconds so one framework has stopped before the next test starts
		// another.
		framework.waitForStop(10000);
	}

	/**
	 * The style shows in the size that the view scales the logo to.
	 */
	private int startAndGetLogoWidth(Activator activator) {
		activator.start(context);
		// After start the binder must be registered under the ServicesBinder class name, or the
		// reference is null and getService fails.
		ServiceReference<?> reference = context.getServiceReference(ServicesBinder.class.getName());
		ServicesBinder binder = (ServicesBinder) context.getService(reference);
		// The injector is built from the registered binder only, so every binding the view needs
		// must come from it.
		Injector injector = ServicesInjector.create(Collections.singletonList(binder));
		BasicInstallationNodeView view = (BasicInstallationNodeView) injector.getInstance(DriverNodeBuilder.class)
				.createView(() -> () -> new UserInteraction(), LOGO);
		// The view is built while the registration still exists; after stop the lookup must find
		// nothing.
		activator.stop(context);
		assertNull(context.getServiceReference(ServicesBinder.class.getName()));
		return view.getLogo().getIconWidth();
	}

	@Test
	public void startRegistersTheBinderWithTheG5StyleAndStopUnregistersIt() {
		// With no generation property the default style applies, and the logo comes out 150 wide.
		assertEquals(150, startAndGetLogoWidth(new Activator()));
	}

	@Test
	public void anOlderGenerationGetsTheV3Style() {
		// Set before start; stopFramework clears it again.
		System.setProperty("polyscope.generation", "g3");
		assertEquals(170, startAndGetLogoWidth(new Activator()));
	}

	@Test
	public void theInjectorResolvesEveryBindingAndHandsOutTheRealBuilder() {
		// Unlike the helper, this test never stops the activator, and it checks bindings instead
		// of the style.
		new Activator().start(context);
		ServicesBinder binder = (ServicesBinder) context.getService(context.getServiceReference(ServicesBinder.class.getName()));
		Injector injector = ServicesInjector.create(Collections.singletonList(binder));

		// Each service interface must resolve to its concrete class; ContributionContext and
		// ContributionProvider both go to ContributionProviderContextImpl.
		assertTrue(injector.getInstance(TextResource.class) instanceof TextResourceImpl);
		assertTrue(injector.getInstance(RobotInstallationCreator.class) instanceof DefaultRobotInstallationCreator);
		assertTrue(injector.getInstance(ResourceControlService.class) instanceof ResourceControlServiceImpl);
		assertTrue(injector.getInstance(ContributionContext.class) instanceof ContributionProviderContextImpl);
		assertTrue(injector.getInstance(ContributionProvider.class) instanceof ContributionProviderContextImpl);
		assertTrue(injector.getInstance(ShutdownHookService.class) instanceof ShutdownHookServiceImpl);
		assertTrue(injector.getInstance(InstallationLoadingContext.class) instanceof InstallationLoadingContextImpl);
		assertTrue(injector.getInstance(InstallationNodeProvider.class) instanceof InstallationNodeNameProvider);
		assertTrue(injector.getInstance(ResourceControlRequestService.class) instanceof ResourceControlRequestServiceImpl);
		assertTrue(injector.getInstance(UnderwayInstallationProvider.class) instanceof UnderwayInstallationProviderImpl);
		assertTrue(injector.getInstance(InstallationModifier.class) instanceof InstallationModifierImpl);
		// Multibound sets: each must hold exactly one member of the named class;
		// UnderwayInstallationProviderImpl is the one member of two sets and also the bound
		// UnderwayInstallationProvider.
		assertTrue(single(injector, new TypeLiteral<Set<InstallationComponent>>() {}) instanceof StepCounterImpl);
		assertTrue(single(injector, new TypeLiteral<Set<UnderWayInstallation>>() {}) instanceof UnderwayInstallationProviderImpl);
		assertTrue(single(injector, new TypeLiteral<Set<PostSetInstallation>>() {}) instanceof UnderwayInstallationProviderImpl);

		DriverNodeBuilder builder = injector.getInstance(DriverNodeBuilder.class);
		// Both lookups return the same object, so the builder is one shared instance.
		assertSame(builder, injector.getInstance(DriverNodeBuilder.class));
		assertTrue(builder.createView(() -> () -> new UserInteraction(), null) instanceof BasicInstallationNodeView);
		assertTrue(builder.createCustomConfiguration(new DataModel()) instanceof CustomUserInputConfigurationImpl);

		// copy yields a separate DriverNodeBuilderImpl that keeps the style: its view still scales
		// the logo to 150.
		DriverNodeBuilder copy = builder.copy();
		assertTrue(copy instanceof DriverNodeBuilderImpl);
		assertNotSame(builder, copy);
		assertEquals(150, ((BasicInstallationNodeView) copy.createView(() -> () -> new UserInteraction(), LOGO)).getLogo().getIconWidth());
	}

	/**
	 * Looks up the Set bound for the type literal and returns its single member; any other size
	 * fails the assertion before next() is reached.
	 */
	private static <T> T single(Injector injector, TypeLiteral<Set<T>> type) {
		Set<T> set = injector.getInstance(Key.get(type));
		assertEquals(1, set.size());
		return set.iterator().next();
	}
}
