package com.ur.injection;

/**
 * Stand-in for the host's injection API: hands out instances of the finished injector.
 */
public interface Builder {

	<T> T get(Class<T> type);
}
