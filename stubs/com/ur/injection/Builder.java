/*
 * Stand-in for the host's injection API: hands out instances of the finished injector.
 */
package com.ur.injection;

public interface Builder {

	<T> T get(Class<T> type);
}
