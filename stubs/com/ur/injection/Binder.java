/*
 * Stand-in for the host's injection API: what a ServicesBinder binds with.
 */
package com.ur.injection;

public interface Binder {

	<T> void bindClass(Class<T> type, Class<? extends T> implementation);

	<T> void bindInstance(Class<T> type, T instance);

	<T> void bindToExtensionPoint(Class<T> extensionPoint, Class<? extends T> implementation);

	void requestStaticBinding(Class<?> type);

	/**
	 * Members of the instance are injected once the injector exists; the instance is handed back.
	 */
	<T> T injectWhenReady(T instance);
}
