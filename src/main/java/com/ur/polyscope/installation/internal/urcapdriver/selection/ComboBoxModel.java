package com.ur.polyscope.installation.internal.urcapdriver.selection;

import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.ElementResolver;

import java.util.List;

/**
 * The elements of a combo box, its initial selection and how elements are found again. An
 * element's text serves as its id and its display name.
 */
public abstract class ComboBoxModel<T> {

    public abstract List<T> getAllElements();

    public abstract T resolve(String persistentStorageKey);

    /**
     * The initial selection, or null when the combo box starts without one.
     */
    public abstract T getSelected();

    /**
     * The text of an element; null stands for no selection.
     */
    public String resolveText(T element) {
        return String.valueOf(element);
    }

    public List<T> getList() {
        return getAllElements();
    }

    public T getInitialSelection() {
        return getSelected();
    }

    /**
     * The text shown while nothing is selected.
     */
    public String getUninitializedSelection() {
        return resolveText(null);
    }

    public ElementResolver<T> getResolver() {
        return new ElementResolver<T>() {
            @Override
            public String resolveText(T element) {
                return ComboBoxModel.this.resolveText(element);
            }

            @Override
            public T resolveFromPersistentStorageKey(String persistentStorageKey) {
                return resolve(persistentStorageKey);
            }
        };
    }
}
