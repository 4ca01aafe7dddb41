package com.ur.polyscope.installation.internal.urcapdriver.selection;

import com.ur.polyscope.installation.internal.urcapdriver.common.AbstractUserInput;
import com.ur.polyscope.installation.internal.urcapdriver.common.Deprecateable;
import com.ur.polyscope.installation.internal.urcapdriver.common.HasID;
import com.ur.polyscope.installation.internal.urcapdriver.common.ThreadSafeChangeListener;
import com.ur.polyscope.urcaps.ExceptionHandler;
import com.ur.urcap.api.contribution.driver.general.userinput.CannotAccessDeprecatedUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.ValueChangedListener;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.DuplicateElementID;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.ElementListCannotBeEmpty;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.ElementResolver;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.InvalidSelection;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.SelectableUserInput;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Combobox Input system works by storing the ID of the combo box element that is the current
 * selection in the <code>DataModel</code>. Alongside it, the display name of the selection is
 * stored under a key ending in "DisplayName".
 */
public class ComboBoxInput<T> implements SelectableUserInput<T>, HasID, Deprecateable {

    /**
     * Suffix of the model key under which the display name of the selection is stored.
     */
    private static final String DISPLAY_NAME = "DisplayName";

    /**
     * Listener that does nothing
     */
    private static final ValueChangedListener NULL_LISTENER = new NullListener();
    /**
     * Info about list of elements, its context and way of resolving
     */
    private final ComboBoxModel<T> comboBoxModel;

    /**
     * Resolver for finding the ID of an element of the supplied list of elements.
     */
    private final ElementResolver<T> resolver;

    private final ComboBoxInputUserInput userInput;
    private final ExceptionHandler exceptionHandler;
    /**
     * The initial value of this combo box.
     */
    private final ComboBoxElement<T> initialSelection;

    /**
     * The placeholder element shown when there is no initial selection.
     * Uninitialized Selection and the initial value are mutually exclusive, only one of them can be
     * not null.
     */
    private final ComboBoxElement<T> uninitializedSelection;
    /**
     * Never null: it is either the no-op listener or a wrapped caller listener.
     */
    ValueChangedListener<T> listener = NULL_LISTENER;
    private boolean isDeprecated = false;

    /**
     * Create a new ComboBoxInput object.
     *
     * @param id the id of the input
     * @param comboBoxModel model containing the initial selection and the list + resolver of the elements
     * @param dataModel DataModel to access the underlying model values for the combobox
     * @param exceptionHandler handler passed on to the user input and the listeners
     */
    public ComboBoxInput(final String id, final ComboBoxModel<T> comboBoxModel, final DataModel dataModel,
            final ExceptionHandler exceptionHandler) {
        this.comboBoxModel = comboBoxModel;
        this.resolver = comboBoxModel.getResolver();
        this.exceptionHandler = exceptionHandler;
        final T initialT = comboBoxModel.getInitialSelection();
        if (initialT != null) {
            // the initial value passed in by the program
            final String initialId = resolver.getId(initialT);
            final String initialDisplayName = resolver.getDisplayName(initialT);
            this.initialSelection = new ComboBoxElement<>(initialId, initialDisplayName, initialT);
            this.uninitializedSelection = null;
            // The chosen element becomes the input's initial value. Exactly one of
            // initialSelection and uninitializedSelection is non-null.
            this.userInput = new ComboBoxInputUserInput(id, initialSelection, dataModel, exceptionHandler);
        } else {
            this.initialSelection = null;
            // The placeholder has a null ID and a null value. Only its display name comes from the
            // model.
            this.uninitializedSelection = new ComboBoxElement<T>(null, comboBoxModel.getUninitializedSelection(), null);
            this.userInput = new ComboBoxInputUserInput(id, uninitializedSelection, dataModel, exceptionHandler);
        }
        userInput.setValueChangedListener(new ValueChangedListener<ComboBoxElement<T>>() {
            @Override
            public void onValueChanged(final ComboBoxElement<T> comboBoxElementT) {
                // The field is read on every change, so a listener set later takes effect without
                // re-registering. The value may be null for the placeholder or for a stale
                // selection.
                listener.onValueChanged(comboBoxElementT.getValue());
            }
        });
    }

    @Override
    public String getId() {
        return userInput.getId();
    }

    @Override
    public String getModelId() {
        return userInput.getModelId();
    }

    @Override
    public void deprecate() {
        isDeprecated = true;
    }

    @Override
    public T getValue() {
        // Once deprecate() is called, every read fails.
        if (isDeprecated) {
            throw new CannotAccessDeprecatedUserInput(
                    "Do not access a deprecated user input. Use the return value of deprecateUserInput() instead.");
        } else {
            final ComboBoxElement<T> selected = userInput.getValue();
            return selected.getValue();
        }
    }

    @Override
    public void setValueChangedListener(final ValueChangedListener<T> listener) {
        // A null argument resets to the no-op listener, so the forwarding listener in the
        // constructor never needs a null check.
        this.listener = (listener != null) ? new ThreadSafeChangeListener<T>(listener, exceptionHandler)
                : NULL_LISTENER;
    }

    public ComboBoxInputUserInput getUserInput() {
        return userInput;
    }

    public static <T> void checkComboBoxModel(String id, ComboBoxModel<T> model) {
        // An empty list is rejected before any element is resolved.
        if (model.getList().isEmpty()) {
            throw new ElementListCannotBeEmpty(String.format("Trying to register '%s' with an empty list of elements", id));
        }

        ElementResolver<T> resolver = model.getResolver();
        Set<String> ids = getIds(model.getList(), resolver);

        T initialT = model.getInitialSelection();
        // The initial selection must resolve to an ID that occurs in the list. Without an initial
        // selection, no check is made.
        if (initialT != null) {
            String initialId = resolver.getId(initialT);
            ensureInitialValueContained(initialId, ids);
        }
    }

    private static void ensureInitialValueContained(String initialId, Set<String> ids) {
        if (!ids.contains(initialId)) {
            throw new InvalidSelection(
                    String.format("Initial selection element with id `%s` was not found in the list of the elements to be selectable in the combo box.", initialId));
        }
    }

    private static <T> Set<String> getIds(List<T> list, ElementResolver<T> resolver) {
        Set<String> ids = new HashSet<>();
        for (T e : list) {
            // HashSet.add returns false for an ID already seen, so any repeated ID is rejected.
            if (!ids.add(resolver.getId(e))) {
                throw new DuplicateElementID(String.format("Several elements resolved to the same `%s` id.", resolver.getId(e)));
            }
        }
        return ids;
    }

    public final class ComboBoxInputUserInput extends AbstractUserInput<ComboBoxElement<T>> {

        private ComboBoxInputUserInput(final String id, final ComboBoxElement<T> initialValue,
                final DataModel model, final ExceptionHandler exceptionHandler) {
            super(id, initialValue, model, exceptionHandler);
        }

        @Override
        protected String postfixModelId() {
            return "_select";
        }

        @Override
        public void doSetValue(final ComboBoxElement<T> value) {
            final DataModel model = getModel();
            // Clearing both keys makes getSelectedId() fall back again, so the input reads as the
            // initial selection or the placeholder.
            if (value == null || value.isPlaceholder()) {
                model.remove(super.getModelId());
                // for convenience the currently selected value is also stored
                model.remove(super.getModelId() + DISPLAY_NAME);
            } else {
                model.set(super.getModelId(), value.getId());
                // for convenience the currently selected value is also stored
                model.set(super.getModelId() + DISPLAY_NAME, value.getDisplayName());
            }
        }

        @Override
        public ComboBoxElement<T> getDefaultValue() {
            if (initialSelection != null) {
                return initialSelection;
            } else {
                return uninitializedSelection;
            }
        }

        public ComboBoxElement<T> getValueById(String uuid) {
            List<T> list = comboBoxModel.getList();
            for (T t : list) {
                // uuid must be non-null. The first element with a matching ID wins, and null is
                // returned when none matches.
                if (uuid.equals(resolver.getId(t))) {
                    String uuidDisplayName = resolver.getDisplayName(t);
                    return new ComboBoxElement<>(uuid, uuidDisplayName, t);
                }
            }
            return null;
        }

        @Override
        protected ComboBoxElement<T> doGetValue() {
            String uuid = getSelectedId();
            if (uuid == null) {
                return getDefaultValue();
            } else {
                ComboBoxElement<T> e = getValueById(uuid);
                if (e == null) {
                    // The stored ID matches no element in the current list, so the element is
                    // rebuilt from the cached display name with a null value. Callers of
                    // getValue() then receive null.
                    String cachedDisplayName = getModel().get(super.getModelId() + DISPLAY_NAME, "");
                    e = new ComboBoxElement<>(uuid, cachedDisplayName, null);
                }
                return e;
            }
        }

        private String getSelectedId() {
            String uuid = null;
            if (initialSelection != null) {
                uuid = initialSelection.getId();
            }
            // When nothing is stored, this falls back to the initial selection's ID. Without an
            // initial selection it returns null, and doGetValue() then yields the placeholder.
            return getModel().get(super.getModelId(), uuid);
        }

        public Object[] getValues() {
            ArrayList<ComboBoxElement<T>> list = new ArrayList<>();
            ComboBoxElement<T> selected = getValue();
            // A selection that is neither the placeholder nor defined is put first, ahead of the
            // placeholder and the list. This keeps the current choice among the shown values.
            if (!selected.isPlaceholder() && !selected.isDefined()) {
                list.add(selected);
            }
            if (uninitializedSelection != null) {
                list.add(uninitializedSelection);
            }
            List<T> elements = comboBoxModel.getList();
            for (T t : elements) {
                String id = resolver.getId(t);
                String displayName = resolver.getDisplayName(t);
                list.add(new ComboBoxElement<>(id, displayName, t));

            }
            // Order is the stale selection, then the placeholder, then the list elements in list
            // order.
            return list.toArray();
        }

        @Override
        public boolean isDefined() {
            // A deprecated input always reports itself as defined, without reading its value.
            if (isDeprecated) {
                return true;
            } else {
                return getValue().isDefined();
            }
        }
    }

    /**
     * Raw type, so one shared instance can stand in for a listener of any element type.
     */
    static class NullListener implements ValueChangedListener {
        private NullListener() {
        }

        @Override
        public void onValueChanged(final Object value) {
        }
    }
}
