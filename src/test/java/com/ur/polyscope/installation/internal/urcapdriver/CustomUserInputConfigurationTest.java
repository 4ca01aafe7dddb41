/*
 * Exercises the configuration a driver fills through the URCap API, with a real builder from
 * TestHost and a fresh DataModel for each test. Each input kind stores its value under its id plus
 * a suffix: "_b", "_i", "_d", "_s", and "_select" with "_selectDisplayName" for combo boxes. The
 * tests check defaults against stored values, that refused registrations leave neither elements
 * nor keys behind, how combo boxes store a selection, that exceptions from listeners and
 * validators reach the host's handler, how deprecated inputs are cleared on finalize, and that the
 * remaining elements keep registration order.
 */
package com.ur.polyscope.installation.internal.urcapdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ur.polyscope.installation.internal.TestHost;
import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;
import com.ur.polyscope.installation.urcap.proxy.DataModelResetable;
import com.ur.polyscope.installation.internal.urcapdriver.number.IntegerInput;
import com.ur.polyscope.installation.internal.urcapdriver.selection.ComboBoxElement;
import com.ur.polyscope.installation.internal.urcapdriver.selection.ComboBoxInput;
import com.ur.polyscope.installation.internal.urcapdriver.string.StringInput;
import com.ur.polyscope.installation.internal.urcapdriver.string.TextComponentImpl;
import com.ur.urcap.api.contribution.driver.general.userinput.CannotAccessDeprecatedUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.CustomUserInputConfiguration;
import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.IntegerUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.InvalidUserInputRange;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.DuplicateElementID;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.ElementListCannotBeEmpty;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.ElementResolver;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.InvalidSelection;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

public class CustomUserInputConfigurationTest {

    /**
     * Elements are known by their text, as drivers commonly resolve them.
     */
    static final ElementResolver<String> RESOLVER = new ElementResolver<String>() {
        @Override
        public String resolveText(String element) {
            return element;
        }

        @Override
        public String resolveFromPersistentStorageKey(String key) {
            return key;
        }
    };

    private TestHost host;
    private DataModel model;
    private CustomUserInputConfiguration configuration;

    @Before
    public void createConfiguration() {
        host = new TestHost(new V5Style());
        // The view's result is discarded; the builder only has createView called on it before the
        // configuration is made.
        host.builder.createView(host.apiProvider(), null);
        model = new DataModel();
        configuration = host.builder.createCustomConfiguration(model);
    }

    @Test
    public void inputsStoreTheirDefaultsUnlessAValueIsStoredAndKeepOnlyValidValues() {
        // A value stored before registration wins over the default, so force reads 7 rather than
        // 5.
        model.set("force_i", 7);
        assertTrue(configuration.registerBooleanInput("on", "On", true).getValue());
        UserInput<Integer> force = configuration.registerIntegerInput("force", "Force", "N", 5, 0, 10);
        configuration.registerDoubleInput("width", "Width", "mm", 2.5, -1.0, 3.0);
        UserInput<String> address = configuration.registerIPAddressInput("address", "Address", "10.0.0.1");
        configuration.registerStringInput("name", "Name", "grip");

        // Defaults are written into the model at registration; strings are stored with a leading
        // "$", so "grip" becomes "$grip".
        assertTrue(model.get("on_b", false));
        assertEquals(7, (int) force.getValue());
        assertEquals(2.5, model.get("width_d", 0.0), 0.0);
        assertEquals("$10.0.0.1", model.get("address_s", ""));
        assertEquals("$grip", model.get("name_s", ""));

        ((IntegerInput) force).setValue(10);
        ((IntegerInput) force).setValue(11);
        assertEquals(10, model.get("force_i", 0));
        ((StringInput) address).setValue("10.0.0.256");
        assertEquals("10.0.0.1", address.getValue());
    }

    @Test
    public void aBadRangeIsRefusedAndRegistersNothing() {
        try {
            // A minimum of 10 above a maximum of 0 is refused with InvalidUserInputRange.
            configuration.registerIntegerInput("force", "Force", "N", 5, 10, 0);
            fail();
        } catch (InvalidUserInputRange expected) {
        }
        try {
            // A default of 3.5 outside 0.0..3.0 is refused in the same way.
            configuration.registerDoubleInput("width", "Width", "mm", 3.5, 0.0, 3.0);
            fail();
        } catch (InvalidUserInputRange expected) {
        }
        // Neither refusal leaves an element registered or a value written.
        assertFalse(((ViewElements) configuration).containsKey("force"));
        assertFalse(model.isSet("width_d"));
        assertTrue(((ViewElements) configuration).isEmpty());
    }

    @Test
    public void anEmptyIdAndANullLabelAreRefusedAndRegisterNothing() {
        try {
            // An empty id is refused; the key it would give, "_s", must not be written either.
            configuration.registerStringInput("", "Name", "grip");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A null label is refused with the same exception.
            configuration.registerStringInput("name", null, "grip");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertTrue(((ViewElements) configuration).isEmpty());
        assertFalse(model.isSet("_s"));
        // The same id then registers normally, so the failed attempts reserved nothing.
        configuration.registerStringInput("name", "Name", "grip");
        assertEquals("$grip", model.get("name_s", ""));
    }

    @Test
    public void comboBoxesStoreTheSelectionByIdWithItsDisplayName() {
        // A plain combo box starts without a selection, so its value is null and the configuration
        // is not defined; the preselected one stores "Fast" under speed_select at once.
        UserInput<String> grip = configuration.registerComboBoxInput("grip", "Grip", "Choose", Arrays.asList("Inner", "Outer"), RESOLVER);
        UserInput<String> speed = configuration.registerPreselectedComboBoxInput("speed", "Speed", "Fast", Arrays.asList("Slow", "Fast"), RESOLVER);
        assertNull(grip.getValue());
        assertFalse(((CustomUserInputConfigurationImpl) configuration).isDefined());
        assertEquals("Fast", speed.getValue());
        assertEquals("Fast", model.get("speed_select", ""));

        ComboBoxInput<String>.ComboBoxInputUserInput selection = ((ComboBoxInput<String>) grip).getUserInput();
        // The "Choose" text is the first entry, ahead of the elements in their given order.
        assertEquals("[Choose, Inner, Outer]", Arrays.toString(selection.getValues()));
        // Setting this element makes "Outer" the value, stores its display name under
        // grip_selectDisplayName and makes the configuration defined.
        selection.setValue(new ComboBoxElement<>("Outer", "Outer", "Outer"));
        assertEquals("Outer", grip.getValue());
        assertEquals("Outer", model.get("grip_selectDisplayName", ""));
        assertTrue(((CustomUserInputConfigurationImpl) configuration).isDefined());

        // A preselected combo box shows the texts of the driver's own resolver.
        ElementResolver<Integer> millimetres = new ElementResolver<Integer>() {
            @Override
            public String resolveText(Integer element) {
                return element + " mm";
            }

            @Override
            public Integer resolveFromPersistentStorageKey(String key) {
                return Integer.valueOf(key.replace(" mm", ""));
            }
        };
        UserInput<Integer> width = configuration.registerPreselectedComboBoxInput("width", "Width", 20, Arrays.asList(10, 20), millimetres);
        assertEquals("[10 mm, 20 mm]", Arrays.toString(((ComboBoxInput<Integer>) width).getUserInput().getValues()));
        assertEquals("20 mm", model.get("width_selectDisplayName", ""));
    }

    @Test
    public void aStoredIdThatTheListNoLongerHoldsReadsBackAsAStaleElement() {
        // The stored id "Gone" is in no list entry, and resolving it through RESOLVER returns it
        // unchanged.
        model.set("grip_select", "Gone");
        model.set("grip_selectDisplayName", "Gone away");
        UserInput<String> grip = configuration.registerPreselectedComboBoxInput("grip", "Grip", "Inner", Arrays.asList("Inner", "Outer"), RESOLVER);
        // Although "Inner" is given as preselection, the stored id wins: the value is null, the
        // stored display name leads the entries, and the configuration is not defined.
        assertNull(grip.getValue());
        assertEquals("[Gone away, Inner, Outer]", Arrays.toString(((ComboBoxInput<String>) grip).getUserInput().getValues()));
        assertFalse(((CustomUserInputConfigurationImpl) configuration).isDefined());
    }

    @Test
    public void badComboBoxListsAreRefused() {
        try {
            // An empty element list is refused.
            configuration.registerComboBoxInput("a", "A", "Choose", Collections.<String>emptyList(), RESOLVER);
            fail();
        } catch (ElementListCannotBeEmpty expected) {
        }
        try {
            // Two elements with the same text have the same id under RESOLVER and are refused.
            configuration.registerComboBoxInput("b", "B", "Choose", Arrays.asList("X", "X"), RESOLVER);
            fail();
        } catch (DuplicateElementID expected) {
        }
        try {
            // A preselection "Z" that is not in the list is refused.
            configuration.registerPreselectedComboBoxInput("c", "C", "Z", Arrays.asList("X", "Y"), RESOLVER);
            fail();
        } catch (InvalidSelection expected) {
        }
        // None of the three refused boxes was registered.
        assertTrue(((ViewElements) configuration).isEmpty());
    }

    @Test
    public void listenersHearChangesOnTheSenderAndDriverExceptionsReachTheHandler() throws Exception {
        final BlockingQueue<Object> heard = new LinkedBlockingQueue<>();
        IntegerUserInput force = configuration.registerIntegerInput("force", "Force", "N", 5, 0, 10);
        IntegerInput field = (IntegerInput) force;
        // The listener records its thread's name with the value.
        force.setValueChangedListener(value -> heard.add(Thread.currentThread().getName() + ":" + value));
        field.setValue(6);
        // "ValueChange - Sender" is the thread that called the listener, not the test's own
        // thread, hence the poll with a timeout.
        assertEquals("ValueChange - Sender:6", heard.poll(5, TimeUnit.SECONDS));

        // This listener throws, which gives the handler its first exception; setValue(7) still
        // stores 7.
        force.setValueChangedListener(value -> {
            throw new IllegalStateException("listener");
        });
        field.setValue(7);
        final List<Object> revalidated = new ArrayList<>();
        // Set before the validator, so installing the validator triggers exactly one revalidation.
        field.setRevalidateListener(() -> revalidated.add("again"));
        // Accepts even numbers only and throws for 9.
        force.setErrorValidator(new InputValidator<Integer>() {
            @Override
            public boolean isValid(Integer value) {
                if (value == 9) {
                    throw new IllegalStateException("validator");
                }
                return value % 2 == 0;
            }

            @Override
            public String getMessage(Integer value) {
                return "even numbers only";
            }
        });
        assertEquals(1, revalidated.size());
        // 3 is odd and is rejected, so 7 stays.
        field.setValue(3);
        assertEquals(7, (int) force.getValue());
        // 9 makes the validator throw; 7 still stays, and that exception is the second one
        // handled.
        field.setValue(9);
        assertEquals(7, (int) force.getValue());
        // Exceptions reach the handler from another thread, so the loop waits up to 50 times 100
        // ms, five seconds, for both.
        for (int i = 0; i < 50 && host.handled.size() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, host.handled.size());
        // The stored 7 is odd, and the field reports itself not defined.
        assertFalse(field.isDefined());
    }

    @Test
    public void deprecatedInputsGiveTheirLastValueAndAreResetFromTheModel() {
        UserInput<String> name = configuration.registerStringInput("name", "Name", "grip");
        UserInput<String> grip = configuration.registerPreselectedComboBoxInput("grip", "Grip", "Inner", Arrays.asList("Inner"), RESOLVER);
        DataModelResetable resetable = (CustomUserInputConfigurationImpl) configuration;
        // Nothing is deprecated yet, so no finalize is needed.
        assertFalse(resetable.isFinalizeRequired());

        // deprecateUserInput returns the last value: "grip" without its "$", and "Inner" for the
        // combo box.
        assertEquals("grip", configuration.deprecateUserInput(name));
        assertEquals("Inner", configuration.deprecateUserInput(grip));
        // A deprecated input refuses getValue with CannotAccessDeprecatedUserInput.
        try {
            name.getValue();
            fail();
        } catch (CannotAccessDeprecatedUserInput expected) {
        }
        // Finalizing removes the deprecated inputs' keys from the model and their elements from
        // the configuration, then clears the flag.
        assertTrue(resetable.isFinalizeRequired());
        resetable.finalizeDataModelReset();
        assertFalse(model.isSet("name_s"));
        assertFalse(model.isSet("grip_select"));
        assertFalse(resetable.isFinalizeRequired());
        assertTrue(((ViewElements) configuration).isEmpty());
    }

    @Test
    public void stateFollowsTheShownElementsInRegistrationOrder() {
        CustomUserInputConfigurationImpl impl = (CustomUserInputConfigurationImpl) configuration;
        configuration.setDescriptionText("Gripper");
        // A description alone makes the configuration non-empty; it is then set back to "", and an
        // empty description adds no builder.
        assertFalse(impl.isEmpty());
        configuration.setDescriptionText("");
        UserInput<Boolean> on = configuration.registerBooleanInput("on", "On", false);
        configuration.addText("Status", "Ready");
        UserInput<String> name = configuration.registerStringInput("name", "Name", "grip");
        configuration.addFiller();
        // Deprecating "on" drops its element, so it yields no builder below.
        configuration.deprecateUserInput(on);
        assertTrue(impl.containsKey("name"));
        assertFalse(impl.containsKey("other"));

        List<WidgetBuilder> builders = new ArrayList<>();
        for (WidgetBuilder each : impl.getWidgetBuilders()) {
            builders.add(each);
        }
        // Three builders remain in registration order: the Status text, the name input, and the
        // filler, which is a text component with empty text.
        assertEquals(3, builders.size());
        assertEquals("Status", ((TextComponentImpl) builders.get(0)).getLabel());
        assertEquals("", ((TextComponentImpl) builders.get(2)).getText());

        // A value stored without the "$" is rewritten by update to "$typed" and read back as
        // "typed".
        model.set("name_s", "typed");
        impl.update();
        assertEquals("$typed", model.get("name_s", ""));
        assertEquals("typed", name.getValue());
        // Every remaining input has a value, so the configuration is defined.
        assertTrue(impl.isDefined());
    }
}
