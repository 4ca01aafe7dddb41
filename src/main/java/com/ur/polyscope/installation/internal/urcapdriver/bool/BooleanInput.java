/*
 * Keeps a boolean user input in the shared data model under its id plus the "_b" suffix. The base
 * class handles validation, change notification and writing the default, so this class only reads
 * and writes the stored boolean.
 */
package com.ur.polyscope.installation.internal.urcapdriver.bool;

import com.ur.polyscope.installation.internal.urcapdriver.common.AbstractUserInput;
import com.ur.polyscope.urcaps.ExceptionHandler;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.BooleanUserInput;
import com.ur.urcap.api.domain.data.DataModel;

public class BooleanInput extends AbstractUserInput<Boolean> implements BooleanUserInput {

    public BooleanInput(String id, final boolean defaultValue, final DataModel model,
            final ExceptionHandler exceptionHandler) {
        super(id, defaultValue, model, exceptionHandler);
    }

    @Override
    protected String postfixModelId() {
        return "_b";
    }

    @Override
    protected Boolean doGetValue() {
        // The default is only a fallback for an unset key.
        return getModel().get(getModelId(), getDefaultValue().booleanValue());
    }

    @Override
    public void doSetValue(final Boolean value) {
        getModel().set(getModelId(), value.booleanValue());
    }
}
