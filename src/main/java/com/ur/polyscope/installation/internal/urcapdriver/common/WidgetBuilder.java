package com.ur.polyscope.installation.internal.urcapdriver.common;

/**
 * Builds the row of one registered element.
 */
public interface WidgetBuilder {

    ViewElement create(ViewElementLayoutStrategy layoutStrategy);
}
