/*
 * Stand-in for the host's view context: makes the Swing factories and hands out text resources
 * from the injector.
 */
package com.ur.swing;

import com.google.inject.Injector;

import javax.inject.Inject;

public class ViewContext {

	private final Injector injector;

	@Inject
	public ViewContext(Injector injector) {
		this.injector = injector;
	}

	public WidgetFactory createWidgetFactory() {
		return new WidgetFactory();
	}

	public FormBuilder createFormBuilder() {
		return new FormBuilder();
	}

	public <T> T getTextResource(Class<T> type) {
		return injector.getInstance(type);
	}
}
