/*
 * Plays the host's part in tests: it builds a DriverNodeBuilder from an injector made of the
 * bundle's ServiceBinderImpl with the given style, replaces the ExceptionHandler with one that
 * records each exception in handled, and gives a ViewAPIProvider whose keyboard answers at once
 * with keyboardAnswer.
 */
package com.ur.polyscope.installation.internal;

import com.ur.injection.ServicesBinder;
import com.ur.injection.ServicesInjector;
import com.ur.polyscope.installation.internal.binding.ServiceBinderImpl;
import com.ur.polyscope.installation.internal.urcapdriver.Style;
import com.ur.polyscope.installation.urcap.proxy.DriverNodeBuilder;
import com.ur.polyscope.urcaps.ExceptionHandler;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;

/**
 * The host's part in tests: the injector built from the bundle's binder, an exception handler that
 * records what it is told, and a keyboard that answers with the text a test gives it.
 */
public final class TestHost {

	/**
	 * Synchronized because exceptions can be handed in from threads other than the test's; tests
	 * poll its size while it fills.
	 */
	public final List<Throwable> handled = Collections.synchronizedList(new ArrayList<Throwable>());
	/**
	 * Set before a click; while still null, the callback receives null.
	 */
	public String keyboardAnswer;
	public final DriverNodeBuilder builder;

	public TestHost(Style style) {
		final ExceptionHandler handler = new ExceptionHandler() {
			@Override
			public void handleException(Throwable exception, StackTraceElement caller, Class<?> source) {
				handled.add(exception);
			}
		};
		// The second argument binds ExceptionHandler to the recording handler instead of whatever
		// the binder would supply.
		builder = ServicesInjector.create(Collections.<ServicesBinder>singletonList(new ServiceBinderImpl(style)),
				binder -> binder.bind(ExceptionHandler.class).toInstance(handler)).getInstance(DriverNodeBuilder.class);
	}

	public ViewAPIProvider apiProvider() {
		final UserInteraction keyboard = new UserInteraction() {
			@Override
			public void showTextKeyboard(JComponent owner, String text, KeyboardInputCallback<String> callback) {
				// onOk runs before showTextKeyboard returns, so the edit is done when the click
				// that opened the keyboard returns.
				callback.onOk(keyboardAnswer);
			}
		};
		// Nested lambdas: the provider's single method returns an object whose single method
		// returns the keyboard.
		return () -> () -> keyboard;
	}
}
