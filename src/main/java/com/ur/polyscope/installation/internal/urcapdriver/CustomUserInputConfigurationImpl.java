/*
 * Collects the inputs and text rows that a driver registers for its configuration form, pairing
 * each one with a widget builder in a RegisteredUserInputs registry that getWidgetBuilders later
 * hands to the view. Each register method builds an input bound to the current DataModel and
 * exception handler, registers it with a matching builder, and returns it to the caller. Inputs
 * capture whatever model is set when they are created, so setDataModel should come before
 * registration. Deprecated inputs stay listed in the registry, so isFinalizeRequired and
 * finalizeDataModelReset can find and remove their stored keys, while update and isDefined only
 * walk the active inputs.
 */
package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.polyscope.installation.internal.TextResource;
import com.ur.polyscope.installation.internal.urcapdriver.bool.BooleanInput;
import com.ur.polyscope.installation.internal.urcapdriver.bool.CheckBoxBuilder;
import com.ur.polyscope.installation.internal.urcapdriver.common.AbstractUserInput;
import com.ur.polyscope.installation.internal.urcapdriver.common.Deprecateable;
import com.ur.polyscope.installation.internal.urcapdriver.common.HasID;
import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;
import com.ur.polyscope.installation.internal.urcapdriver.number.DoubleInput;
import com.ur.polyscope.installation.internal.urcapdriver.number.DoubleNumberFieldBuilder;
import com.ur.polyscope.installation.internal.urcapdriver.number.IntegerInput;
import com.ur.polyscope.installation.internal.urcapdriver.number.IntegerNumberFieldBuilder;
import com.ur.polyscope.installation.internal.urcapdriver.number.RangeValidator;
import com.ur.polyscope.installation.internal.urcapdriver.selection.ComboBoxFieldBuilder;
import com.ur.polyscope.installation.internal.urcapdriver.selection.ComboBoxInput;
import com.ur.polyscope.installation.internal.urcapdriver.selection.ComboBoxModel;
import com.ur.polyscope.installation.internal.urcapdriver.string.IpAddressInputValidator;
import com.ur.polyscope.installation.internal.urcapdriver.string.IpAddressNumberFieldBuilder;
import com.ur.polyscope.installation.internal.urcapdriver.string.StringInput;
import com.ur.polyscope.installation.internal.urcapdriver.string.TextComponentImpl;
import com.ur.polyscope.installation.internal.urcapdriver.string.TextFieldBuilder;
import com.ur.polyscope.installation.urcap.proxy.DataModelResetable;
import com.ur.polyscope.installation.urcap.proxy.Defined;
import com.ur.polyscope.installation.urcap.proxy.Updatable;
import com.ur.polyscope.urcaps.ExceptionHandler;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.polyscope.valueobjects.validation.StringNotNullOrEmpty;
import com.ur.swing.ViewContext;
import com.ur.swing.number.Mode;
import com.ur.urcap.api.contribution.driver.general.userinput.CustomUserInputConfiguration;
import com.ur.urcap.api.contribution.driver.general.userinput.TextComponent;
import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.DoubleUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.IntegerUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.StringUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.BooleanUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.ElementResolver;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.SelectableUserInput;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.util.logging.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.swing.Icon;

public class CustomUserInputConfigurationImpl implements CustomUserInputConfiguration, ViewElements, Defined, Updatable,
        DataModelResetable {
    /**
     * Used only to build the range validators for number inputs.
     */
    private final TextResource textResource;
    /**
     * One registry holds active inputs, deprecated inputs, text rows and their builders, and every
     * query method below reads from it.
     */
    private final RegisteredUserInputs elements = new RegisteredUserInputs();
    private final ExceptionHandler exceptionHandler;
    /**
     * Null until setDataModel is called; finalizeDataModelReset and isFinalizeRequired dereference
     * it directly.
     */
    private DataModel model;
    /**
     * Starts empty so that isEmpty depends only on the registered elements until a description is
     * set.
     */
    private String descriptionText = "";

    @Inject
    public CustomUserInputConfigurationImpl(ViewContext viewContext, ExceptionHandler exceptionHandler) {
        this.textResource = viewContext.getTextResource(TextResource.class);
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public BooleanUserInput registerBooleanInput(
            @StringNotNullOrEmpty String id,
            @NotNull String label,
            boolean initialSelection) {
        BooleanInput input = new BooleanInput(id, initialSelection, model, exceptionHandler);
        elements.registerInput(input, new CheckBoxBuilder(label, input));
        return input;
    }

    @Override
    public IntegerUserInput registerIntegerInput(
            @StringNotNullOrEmpty String id,
            @NotNull String label,
            @NotNull String unit,
            int defaultValue,
            int minValue,
            int maxValue) {
        // The default value is checked against the bounds before the validator or the input is
        // created, so the check runs before anything reaches the registry.
        RangeValidator.validateMinMaxRange(defaultValue, minValue, maxValue);
        RangeValidator<Integer> validator = new RangeValidator<>(minValue, maxValue, unit, textResource);
        IntegerInput input = new IntegerInput(id, defaultValue, validator, model, exceptionHandler);
        // The field mode depends only on the minimum: min 0, max 10 gives PositiveWholeNumbers,
        // while min -5, max 10 gives WholeNumbers.
        Mode mode = minValue >= 0 ? Mode.PositiveWholeNumbers : Mode.WholeNumbers;
        elements.registerInput(input, new IntegerNumberFieldBuilder(label, unit, mode, input));
        return input;
    }

    @Override
    public DoubleUserInput registerDoubleInput(
            @StringNotNullOrEmpty String id,
            @NotNull String label,
            @NotNull String unit,
            double defaultValue,
            double minValue,
            double maxValue) {
        RangeValidator.validateMinMaxRange(defaultValue, minValue, maxValue);
        RangeValidator<Double> validator = new RangeValidator<>(minValue, maxValue, unit, textResource);
        // Same choice for decimals: min 0.0 gives PositiveNumbers, min -0.5 gives Standard.
        Mode mode = minValue >= 0.0 ? Mode.PositiveNumbers : Mode.Standard;
        DoubleInput input = new DoubleInput(id, defaultValue, validator, model, exceptionHandler);
        elements.registerInput(input, new DoubleNumberFieldBuilder(label, unit, mode, input));
        return input;
    }

    @Override
    public StringUserInput registerIPAddressInput(
            @StringNotNullOrEmpty String id,
            @NotNull String label,
            @NotNull String initialIPAddressStr) {

        // Unlike registerStringInput, this input gets an IpAddressInputValidator, and it is shown
        // through an IP address field builder rather than a plain text field.
        StringInput input = new StringInput(id, initialIPAddressStr, model, new IpAddressInputValidator(), exceptionHandler);
        elements.registerInput(input, new IpAddressNumberFieldBuilder(label, input));
        return input;
    }

    @Override
    public StringUserInput registerStringInput(
            @StringNotNullOrEmpty String id,
            @NotNull String label,
            @NotNull String initialText) {
        StringInput input = new StringInput(id, initialText, model, exceptionHandler);
        // A plain text field has no validator; the input uses the constructor without one.
        TextFieldBuilder builder = new TextFieldBuilder(label, input);
        elements.registerInput(input, builder);
        return input;
    }

    @Override
    public <T> SelectableUserInput<T> registerPreselectedComboBoxInput(
            @StringNotNullOrEmpty String id,
            @NotNull String label,
            @NotNull T initialSelection,
            @NotNull List<T> elements,
            @NotNull ElementResolver<T> resolver) {

        // Copy so later changes to the caller's list don't affect the combo box.
        List<T> copyOfElements = new ArrayList<>(elements);

        // The initial selection is given as a value, and the element texts come from the caller's
        // resolver.
        ComboBoxModel<T> comboBoxModel = new ComboBoxModel<T>() {
            // Every call returns the same private copy made above.
            @Override
            public List<T> getAllElements() {
                return copyOfElements;
            }

            @Override
            public T resolve(String persistentStorageKey) {
                return resolver.resolveFromPersistentStorageKey(persistentStorageKey);
            }

            @Override
            public T getSelected() {
                // The combo box starts with the caller's element already chosen, in contrast to
                // registerComboBoxInput, which starts with nothing selected.
                return initialSelection;
            }

            @Override
            public String resolveText(T element) {
                return resolver.resolveText(element);
            }
        };

        return registerDynamicComboBoxInput(id, label, comboBoxModel);
    }

    @Override
    public <T> SelectableUserInput<T> registerComboBoxInput(
            @StringNotNullOrEmpty String id,
            @NotNull String label,
            @NotNull String undefinedSelection,
            @NotNull List<T> elements,
            @NotNull ElementResolver<T> resolver) {

        // Copy so later changes to the caller's list don't affect the combo box.
        List<T> copyOfElements = new ArrayList<>(elements);

        // No element is preselected here; the null selection is shown using the undefinedSelection
        // text.
        ComboBoxModel<T> comboBoxModel = new ComboBoxModel<T>() {
            @Override
            public List<T> getAllElements() {
                return copyOfElements;
            }

            @Override
            public T resolve(String persistentStorageKey) {
                return resolver.resolveFromPersistentStorageKey(persistentStorageKey);
            }

            @Override
            public T getSelected() {
                // Null means no selection yet; resolveText below maps it to the undefined text.
                return null;
            }

            @Override
            public String resolveText(T element) {
                // Handles the unselected state so the caller's resolver never receives null.
                if (element == null) {
                    return undefinedSelection;
                }
                return resolver.resolveText(element);
            }
        };

        return registerDynamicComboBoxInput(id, label, comboBoxModel);
    }

    private <T> SelectableUserInput<T> registerDynamicComboBoxInput(
            @StringNotNullOrEmpty String id,
            @NotNull String label,
            @NotNull ComboBoxModel<T> comboBoxModel) {

        // The model is checked before the input is built, so a model that fails the check is never
        // registered.
        ComboBoxInput.checkComboBoxModel(id, comboBoxModel);
        ComboBoxInput<T> selectionInput = new ComboBoxInput<>(id, comboBoxModel, model, exceptionHandler);
        ComboBoxFieldBuilder<T> builder = new ComboBoxFieldBuilder<>(label, selectionInput);
        // Selectable inputs go through their own registry method rather than registerInput.
        elements.registerSelectableInput(selectionInput, builder);
        return selectionInput;
    }

    @Override
    public <T> T deprecateUserInput(@NotNull UserInput<T> userInput) {

        // Only inputs with an ID can be tracked as deprecated; other inputs skip the registry and
        // only have their value read.
        if (userInput instanceof HasID) {
            elements.deprecate((HasID) userInput);
        }

        // The value is read before deprecate() is called on the input, so the caller receives the
        // value the input held up to that point.
        T value = userInput.getValue();

        if (userInput instanceof Deprecateable) {
            ((Deprecateable) userInput).deprecate();
        }

        return value;
    }

    @Override
    public TextComponent addText(@NotNull String label, @NotNull String text) {
        // Same as the three-argument form, with no icon.
        return addText(label, null, text);
    }

    @Override
    public TextComponent addText(@NotNull String label, Icon icon, @NotNull String text) {
        TextComponentImpl result = new TextComponentImpl(label, icon, text);
        elements.registerText(result);
        return result;
    }

    @Override
    public void addFiller() {
        // Registers a text row with an empty label and empty text.
        addText("", "");
    }

    @Override
    public void setDescriptionText(@NotNull String descriptionText) {
        this.descriptionText = descriptionText;
    }

    @Override
    public String getDescriptionText() {
        return descriptionText;
    }

    @Override
    public boolean containsKey(String key) {
        // Checks the ID against the inputs held in the registry.
        return elements.containsId(key);
    }

    @Override
    public boolean isEmpty() {
        // True only when no description is set and the registry reports no element to show.
        return descriptionText.isEmpty() && elements.numberOfElementsToBeShown() == 0;
    }

    @Override
    public Iterable<WidgetBuilder> getWidgetBuilders() {
        return elements.widgetBuilders();
    }

    /**
     * Replaces the field only; inputs created earlier were handed the previous reference in their
     * constructors.
     */
    public void setDataModel(DataModel model) {
        this.model = model;
    }

    @Override
    public boolean isDefined() {
        // Inputs that do not implement Defined are skipped. The first undefined input returns
        // false, and with no active inputs the result is true.
        for (AbstractUserInput each : elements.activeInputs()) {
            if (each instanceof Defined) {
                if (!each.isDefined()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void update() {
        // Writing each input's current value back pushes it through setValue again. Each failure
        // is logged and skipped, so one failing input does not stop the rest from updating.
        for (AbstractUserInput it : elements.activeInputs()) {
            try {
                it.setValue(it.getValue());
            } catch (RuntimeException e) {
                Log.error("Can't update user input", e);
            }
        }
    }

    @Override
    public void finalizeDataModelReset() {
        // Removes the stored key of every deprecated input from the model, which must be set
        // before this is called.
        for (HasID each : elements.deprecated()) {
            model.remove(each.getModelId());
        }
    }

    @Override
    public boolean isFinalizeRequired() {
        // Returns true as soon as one deprecated input still has a value in the model, and false
        // when none do or when nothing was deprecated.
        for (HasID each : elements.deprecated()) {
            if (model.isSet(each.getModelId())) {
                return true;
            }
        }
        return false;
    }
}
