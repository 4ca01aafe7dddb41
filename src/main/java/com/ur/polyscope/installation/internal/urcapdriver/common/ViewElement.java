package com.ur.polyscope.installation.internal.urcapdriver.common;

/**
 * A row of the node's view.
 */
public interface ViewElement {

    /**
     * Shows the current value.
     */
    void update();
}
