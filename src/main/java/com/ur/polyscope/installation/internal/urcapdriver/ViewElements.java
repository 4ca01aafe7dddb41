package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;

/**
 * What a node's view is built from: the description and a widget builder per shown element.
 */
public interface ViewElements {

    String getDescriptionText();

    Iterable<WidgetBuilder> getWidgetBuilders();

    boolean isEmpty();

    boolean containsKey(String key);
}
