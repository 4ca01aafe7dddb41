/*
 * Keeps a configuration's inputs and text rows, each with its widget builder, in one list in
 * registration order. A separate list marks owners as deprecated. Every query except containsId
 * and deprecated filters through shown(), which skips registrations whose owner is in that list,
 * so deprecating changes which inputs and builders are returned without removing anything.
 */
package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.polyscope.installation.internal.urcapdriver.common.AbstractUserInput;
import com.ur.polyscope.installation.internal.urcapdriver.common.HasID;
import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;
import com.ur.polyscope.installation.internal.urcapdriver.selection.ComboBoxInput;
import com.ur.polyscope.installation.internal.urcapdriver.string.TextComponentImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The elements of a configuration in registration order: inputs with their widget builders, and
 * text rows. Deprecated inputs stay registered but are no longer shown or updated.
 */
public class RegisteredUserInputs {

    private final List<Registration> registrations = new ArrayList<>();
    /**
     * Matched with List.contains, so deprecation uses the inputs' equals.
     */
    private final List<HasID> deprecated = new ArrayList<>();

    public void registerInput(AbstractUserInput<?> input, WidgetBuilder builder) {
        registrations.add(new Registration(input, input, builder));
    }

    public void registerSelectableInput(ComboBoxInput<?> input, WidgetBuilder builder) {
        // The combo box is the owner used for ids and deprecation, while its inner input is the
        // one listed as active.
        registrations.add(new Registration(input, input.getUserInput(), builder));
    }

    public void registerText(TextComponentImpl text) {
        // A text row has no owner and no input; the text component is its own builder.
        registrations.add(new Registration(null, null, text));
    }

    public void deprecate(HasID input) {
        deprecated.add(input);
    }

    public List<HasID> deprecated() {
        return deprecated;
    }

    /**
     * Scans all registrations, including deprecated ones, so a deprecated input's id still counts
     * as taken; text rows, having no owner, are skipped.
     */
    public boolean containsId(String id) {
        for (Registration each : registrations) {
            if (each.owner != null && each.owner.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Text rows are left out, since they have no input; registration order is kept.
     */
    public List<AbstractUserInput> activeInputs() {
        List<AbstractUserInput> result = new ArrayList<>();
        for (Registration each : shown()) {
            if (each.input != null) {
                result.add(each.input);
            }
        }
        return result;
    }

    /**
     * Text rows are included, so this can be longer than activeInputs().
     */
    public List<WidgetBuilder> widgetBuilders() {
        List<WidgetBuilder> result = new ArrayList<>();
        for (Registration each : shown()) {
            result.add(each.builder);
        }
        return result;
    }

    public int numberOfElementsToBeShown() {
        return shown().size();
    }

    /**
     * A new list is built on each call, so deprecations made after registration show up at once.
     */
    private List<Registration> shown() {
        List<Registration> result = new ArrayList<>();
        for (Registration each : registrations) {
            // Text rows have a null owner, so they stay shown unless null itself was deprecated.
            if (!deprecated.contains(each.owner)) {
                result.add(each);
            }
        }
        return result;
    }

    private static final class Registration {
        /**
         * The input as the driver holds it; null for a text row.
         */
        private final HasID owner;
        /**
         * The input whose value is stored; for a combo box, its inner input.
         */
        private final AbstractUserInput input;
        private final WidgetBuilder builder;

        Registration(HasID owner, AbstractUserInput input, WidgetBuilder builder) {
            this.owner = owner;
            this.input = input;
            this.builder = builder;
        }
    }
}
