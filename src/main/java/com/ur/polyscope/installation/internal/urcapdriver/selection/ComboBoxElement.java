package com.ur.polyscope.installation.internal.urcapdriver.selection;

import java.util.Objects;

/**
 * An entry of a combo box. Entries are equal when their ids are, so a selection read back from the
 * data model matches the entry shown in the list.
 */
public class ComboBoxElement<T> {

    private final String id;
    private final String displayName;
    private final T value;

    public ComboBoxElement(String id, String displayName, T value) {
        this.id = id;
        this.displayName = displayName;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public T getValue() {
        return value;
    }

    /**
     * The entry shown while nothing is selected has no id.
     */
    public boolean isPlaceholder() {
        return id == null;
    }

    /**
     * Only entries of the current list hold a value; the placeholder and a stale selection don't.
     */
    public boolean isDefined() {
        return value != null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComboBoxElement && Objects.equals(id, ((ComboBoxElement<?>) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /**
     * The combo box shows this text.
     */
    @Override
    public String toString() {
        return displayName;
    }
}
