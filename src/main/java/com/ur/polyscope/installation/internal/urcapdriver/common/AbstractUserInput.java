/*
 * Base for driver user inputs that keep their value in a DataModel under a model id built from the
 * input id plus a suffix chosen by the subclass. Writes go through setValue, which checks a
 * combined validator, stores the value through the subclass and reports changes to a listener that
 * delivers on a shared background thread. The combined validator is a fixed default validator plus
 * an optional replaceable extra one. Once deprecated, reading the value throws, while isDefined
 * reports true. Replacing the extra validator prompts a registered revalidation listener.
 */
package com.ur.polyscope.installation.internal.urcapdriver.common;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.installation.urcap.proxy.Defined;
import com.ur.polyscope.urcaps.ExceptionHandler;
import com.ur.urcap.api.contribution.driver.general.userinput.CannotAccessDeprecatedUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.ValueChangedListener;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

public abstract class AbstractUserInput<T> implements UserInput<T>, HasID, Defined, Deprecateable, Revalidatable {

    public static final InputValidator ALWAYS_VALID = new AlwaysValid();
    private static final ValueChangedListener NULL_LISTENER = new NullListener();

    public final String id;
    private final T defaultValue;
    private final DataModel model;
    private final DualValidatorWithDefault<T> validator;
    /**
     * Stays false while the constructor writes the default, so that write is not reported; it
     * becomes true afterwards until the first reported change.
     */
    private volatile boolean init;
    /**
     * Starts as a no-op listener so setValue never needs a null check.
     */
    private ValueChangedListener<T> listener = NULL_LISTENER;
    private RevalidateListener revalidateListener;
    private boolean isDeprecated = false;
    private final ExceptionHandler exceptionHandler;

    public AbstractUserInput(final String id, final T defaultValue, final DataModel model, final ExceptionHandler exceptionHandler) {
        this(id, defaultValue, model, ALWAYS_VALID, exceptionHandler);
    }

    public AbstractUserInput(final String id, final T defaultValue, final DataModel model,
            final InputValidator<T> defaultValidator, final ExceptionHandler exceptionHandler) {
        this.id = id;
        this.defaultValue = defaultValue;
        this.model = model;
        this.exceptionHandler = exceptionHandler;
        this.validator = new DualValidatorWithDefault<>(defaultValidator, exceptionHandler);
        // The default is written only when the model lacks the key, so a value already stored
        // under the same model id is kept. The write goes through validation, so a default the
        // default validator rejects is not stored.
        if (!model.isSet(getModelId())) {
            setValue(defaultValue);
        }
        init = true;
    }

    @Override
    public void deprecate() {
        isDeprecated = true;
    }

    @Override
    public final T getValue() {
        // Reads fail after deprecate(); setValue also fails then, because it reads the old value
        // first.
        if (isDeprecated) {
            throw new CannotAccessDeprecatedUserInput("Do not access a deprecated user input. Use the return value of " +
                    "deprecateUserInput() instead.");
        }
        return doGetValue();
    }

    protected abstract T doGetValue();

    @Override
    public String getId() {
        return id;
    }

    @Override
    public final String getModelId() {
        // For example, id "grip" in a BooleanInput gives the model id "grip_b".
        return id + postfixModelId();
    }

    protected abstract String postfixModelId();

    public T getDefaultValue() {
        return defaultValue;
    }

    public abstract void doSetValue(T value);

    public final void setValue(final T value) {
        // A value either validator rejects is dropped silently: nothing is stored and no listener
        // is called.
        if (getValidator().isValid(value)) {
            // The old value is read before the write so it can be compared with the new one.
            final T oldValue = getValue();
            doSetValue(value);
            // The first change after construction is always reported, even if the value is unchanged
            if (init || EqualsUtil.notEquals(oldValue, value)) {
                init = false;
                // With a real listener set, this only queues the value for the sender thread, so
                // the caller does not run listener code.
                listener.onValueChanged(value);
            }
        }
    }

    public void setValueChangedListener(final ValueChangedListener<T> listener) {
        // Null resets to the no-op listener; any other listener is wrapped so it is called on the
        // shared sender thread.
        this.listener = listener != null ? new ThreadSafeChangeListener<>(listener, exceptionHandler) : NULL_LISTENER;
    }

    @Override
    public void setRevalidateListener(final Revalidatable.RevalidateListener listener) {
        revalidateListener = listener;
    }

    public final void setErrorValidator(final InputValidator<T> validator) {
        this.validator.setExtraValidator(validator);
        // Revalidation is requested on every call, even when the same validator or null is passed,
        // but only if a revalidate listener is registered.
        if (revalidateListener != null) {
            revalidateListener.onRevalidate();
        }
    }

    public InputValidator<T> getValidator() {
        return this.validator;
    }

    protected final DataModel getModel() {
        return model;
    }

    public boolean isDefined() {
        if (isDeprecated) {
            return true;
        }
        // Checks the value currently stored against both the default and the extra validator.
        return getValidator().isValid(getValue());
    }

    private static class AlwaysValid implements InputValidator {
        @Override
        public boolean isValid(final Object value) {
            return true;
        }

        @Override
        public String getMessage(final Object value) {
            return "";
        }

    }

    /**
     * Combines the fixed default validator with a replaceable extra one. The default is asked
     * first and its rejection short-circuits. Only a RuntimeException from the extra validator is
     * caught; it is reported and counted as invalid.
     */
    private static class DualValidatorWithDefault<T> implements InputValidator<T> {

        private final InputValidator<T> defaultValidator;
        private InputValidator<T> extraValidator = ALWAYS_VALID;
        private ExceptionHandler exceptionHandler;

        public DualValidatorWithDefault(final InputValidator<T> defaultValidator, final ExceptionHandler exceptionHandler) {
            this.defaultValidator = defaultValidator;
            this.exceptionHandler = exceptionHandler;
        }

        public void setExtraValidator(final InputValidator<T> extraValidator) {
            // Null means no extra rule, so isValid and getMessage never need a null check.
            if (extraValidator == null) {
                this.extraValidator = ALWAYS_VALID;
            } else {
                this.extraValidator = extraValidator;
            }
        }

        @Override
        public boolean isValid(final T t) {
            if (!defaultValidator.isValid(t)) {
                return false;
            }
            boolean result = true;
            try {
                if (!extraValidator.isValid(t)) {
                    result = false;
                }
            } catch (final RuntimeException e) {
                handleException(e);
                result = false;
            }
            return result;
        }

        @Override
        public String getMessage(final T t) {
            // Returns the default validator's message when it rejects the value, otherwise the
            // extra validator's message, or "" if that validator throws.
            if (!defaultValidator.isValid(t)) {
                return defaultValidator.getMessage(t);
            }
            try {
                return extraValidator.getMessage(t);
            } catch (RuntimeException e) {
                handleException(e);
                return "";
            }
        }

        private void handleException(final RuntimeException e) {
            // Passes the extra validator's class so the handler can attribute the failure to it.
            exceptionHandler.handleException(e, Thread.currentThread().getStackTrace()[1], extraValidator.getClass());
        }
    }

    private static class NullListener implements ValueChangedListener {

        @Override
        public void onValueChanged(final Object value) {
        }

    }
}
