package com.ur.polyscope.installation.internal.urcapdriver.common;

/**
 * An input that a driver can deprecate; it can't be read afterwards.
 */
public interface Deprecateable {

    void deprecate();
}
