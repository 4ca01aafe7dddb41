package com.ur.polyscope.installation.internal.urcapdriver.common;

/**
 * An input known by its id, whose value is stored in the data model under its model id.
 */
public interface HasID {

    String getId();

    String getModelId();
}
