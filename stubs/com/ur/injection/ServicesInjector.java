/*
 * Stand-in for the host's injector: turns ServicesBinders into a Guice injector, then loads them.
 * Host modules bind what the host itself hands in.
 */
package com.ur.injection;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.multibindings.Multibinder;

import java.util.ArrayList;
import java.util.List;

public final class ServicesInjector {

	private ServicesInjector() {
	}

	public static Injector create(final List<ServicesBinder> binders, Module... hostModules) {
		List<Module> modules = new ArrayList<Module>();
		for (Module each : hostModules) {
			modules.add(each);
		}
		for (final ServicesBinder each : binders) {
			modules.add(new AbstractModule() {
				@Override
				protected void configure() {
					each.bind(new GuiceBinder(binder()));
				}
			});
		}
		final Injector injector = Guice.createInjector(modules);
		for (ServicesBinder each : binders) {
			each.load(new Builder() {
				@Override
				public <T> T get(Class<T> type) {
					return injector.getInstance(type);
				}
			});
		}
		return injector;
	}

	private static final class GuiceBinder implements Binder {
		private final com.google.inject.Binder binder;

		GuiceBinder(com.google.inject.Binder binder) {
			this.binder = binder;
		}

		@Override
		public <T> void bindClass(Class<T> type, Class<? extends T> implementation) {
			binder.bind(type).to(implementation);
		}

		@Override
		public <T> void bindInstance(Class<T> type, T instance) {
			binder.bind(type).toInstance(instance);
		}

		@Override
		public <T> void bindToExtensionPoint(Class<T> extensionPoint, Class<? extends T> implementation) {
			Multibinder.newSetBinder(binder, extensionPoint).addBinding().to(implementation);
		}

		@Override
		public void requestStaticBinding(Class<?> type) {
			binder.requestStaticInjection(type);
		}

		@Override
		public <T> T injectWhenReady(T instance) {
			binder.requestInjection(instance);
			return instance;
		}
	}
}
