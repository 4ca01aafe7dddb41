/*
 * Stand-in for the host's injection API: a bundle's contribution of bindings to the host's injector.
 */
package com.ur.injection;

public interface ServicesBinder {

	void bind(Binder binder);

	/**
	 * Called once every binder has bound, with the finished injector behind the builder.
	 */
	void load(Builder builder);
}
