/*
 * Starts an embedded Felix framework and registers this bundle's services by calling its Activator
 * by hand. It then builds a Guice injector from the ServicesBinder it finds and plays both sides
 * of a driver node. The host side creates the view, the configuration over a fresh DataModel, and
 * the node contribution. The plug-in side registers inputs, a validator and a preamble generator
 * that reads the input values. The main thread blocks on a latch until the Swing window closes,
 * then writes and prints the preamble and contribution script and the data model, and stops the
 * bundle and the framework in reverse order.
 */
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.injection.ServicesBinder;
import com.ur.injection.ServicesInjector;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.internal.ImageResource;
import com.ur.polyscope.installation.internal.binding.Activator;
import com.ur.polyscope.installation.urcap.proxy.DriverNodeBuilder;
import com.ur.polyscope.installation.urcap.proxy.PreambleGeneratorService;
import com.ur.polyscope.scriptwriter.PreambleScript;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.driver.general.userinput.CustomUserInputConfiguration;
import com.ur.urcap.api.contribution.driver.general.userinput.UserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.StringUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.ElementResolver;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

/**
 * Does the host's part: starts the bundle in an embedded Felix framework, builds the injector from
 * its ServicesBinder, registers a driver's inputs as a plug-in would and shows the node in a window.
 * Closing the window prints the script and the data model, then stops the bundle.
 */
public class DriverNodeExample {

	public static void main(String[] args) throws Exception {
		Map<String, Object> felixConfig = new HashMap<String, Object>();
		// A new temporary directory on each run, and with clean-on-first-init, keeps bundle state
		// from an earlier run from being reloaded.
		felixConfig.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString());
		felixConfig.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		Felix framework = new Felix(felixConfig);
		framework.start();
		BundleContext context = framework.getBundleContext();
		Activator activator = new Activator();
		// Called before the lookup below, which reads the ServicesBinder service from this same
		// context.
		activator.start(context);
		ServicesBinder binder = (ServicesBinder) context.getService(context.getServiceReference(ServicesBinder.class.getName()));
		// The injector is built from one binder only, so each instance asked for below comes from
		// the bindings that binder supplies.
		Injector injector = ServicesInjector.create(Collections.singletonList(binder));

		// The host's part: view, configuration and node of one driver.
		DriverNodeBuilder builder = injector.getInstance(DriverNodeBuilder.class);
		// Both icons stay null when the image lookup fails, and that null is what the view and the
		// status row then receive.
		ImageIcon logo = null;
		Icon statusIcon = null;
		try {
			logo = (ImageIcon) ImageResource.linux();
			statusIcon = ImageResource.dummy();
		} catch (RuntimeException e) {
			System.out.println("No icons: those of this generation lie in the host's image folder");
		}
		// Each call of the inner lambda creates a new UserInteraction.
		SwingInstallationNodeView view = builder.createView(() -> () -> new UserInteraction(), logo);
		// Printed at the end, after the window closes, to show what the configuration stored while
		// it was open.
		DataModel dataModel = new DataModel();
		CustomUserInputConfiguration configuration = builder.createCustomConfiguration(dataModel);

		// The driver plug-in's part.
		configuration.setDescriptionText("Example gripper driver");
		// printChanges returns the input it was given, so each line can register, attach a
		// printing listener and keep the input for the preamble in one expression.
		UserInput<Boolean> enabled = printChanges("enabled", configuration.registerBooleanInput("enabled", "Enabled", true));
		UserInput<Integer> force = printChanges("force", configuration.registerIntegerInput("force", "Force", "N", 40, 0, 100));
		UserInput<Double> width = printChanges("width", configuration.registerDoubleInput("width", "Width", "mm", 50.0, -10.0, 110.0));
		UserInput<String> address = printChanges("address", configuration.registerIPAddressInput("address", "IP address", "127.0.0.1"));
		StringUserInput nameInput = configuration.registerStringInput("name", "Name", "gripper");
		// The driver's own check: an empty name is refused and the old one kept.
		nameInput.setErrorValidator(new InputValidator<String>() {
			@Override
			public boolean isValid(String value) {
				// Only a zero-length name is refused, so a name of spaces passes.
				return !value.isEmpty();
			}

			@Override
			public String getMessage(String value) {
				return "The name must not be empty";
			}
		});
		// Wrapped after the validator is set, since printChanges takes the same StringUserInput
		// object.
		UserInput<String> name = printChanges("name", nameInput);
		// Both directions map a string to itself, so "Inner" is shown as "Inner" and a saved key
		// "Inner" resolves back to "Inner".
		ElementResolver<String> resolver = new ElementResolver<String>() {
			@Override
			public String resolveText(String element) {
				return element;
			}

			@Override
			public String resolveFromPersistentStorageKey(String key) {
				return key;
			}
		};
		UserInput<String> grip = printChanges("grip", configuration.registerComboBoxInput("grip", "Grip", "Choose a grip",
				Arrays.asList("Inner", "Outer"), resolver));
		// Unlike grip, this combo box is registered with a value taken from its own list,
		// "Normal", rather than a prompt text.
		UserInput<String> speed = printChanges("speed", configuration.registerPreselectedComboBoxInput("speed", "Speed", "Normal",
				Arrays.asList("Slow", "Normal", "Fast"), resolver));
		configuration.addText("Status", statusIcon, "Ready");
		configuration.addFiller();

		// The lambda reads each value only when the script is generated after the window closes,
		// so it sees the user's last edits. For example, force left at 40 writes "gripper_force =
		// 40", and enabled true writes "gripper_enabled = True".
		PreambleGeneratorService preamble = writer -> {
			writer.appendLine("gripper_enabled = " + (enabled.getValue() ? "True" : "False"));
			writer.appendLine("gripper_force = " + force.getValue());
			writer.appendLine("gripper_width = " + width.getValue());
			writer.appendLine("gripper_address = \"" + address.getValue() + "\"");
			writer.appendLine("gripper_name = \"" + name.getValue() + "\"");
			writer.appendLine("gripper_grip = \"" + grip.getValue() + "\"");
			writer.appendLine("gripper_speed = \"" + speed.getValue() + "\"");
		};
		InstallationNodeContribution contribution = builder.createNodeContribution(preamble, view);

		// Counted down by windowClosed; main waits on it so the script is written only after the
		// user is done.
		CountDownLatch closed = new CountDownLatch(1);
		// Swing components are built on the event thread, and invokeAndWait returns only once the
		// frame is visible.
		SwingUtilities.invokeAndWait(() -> {
			JFrame frame = new JFrame("Driver node");
			JPanel panel = new JPanel();
			// The panel is filled before openView is called and before it becomes the frame's
			// content.
			view.buildUI(panel, contribution);
			contribution.openView();
			frame.setContentPane(panel);
			// DISPOSE_ON_CLOSE is needed for windowClosed to fire. HIDE_ON_CLOSE does not dispose
			// the frame, so the latch would never reach zero.
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosed(WindowEvent e) {
					closed.countDown();
				}
			});
			frame.pack();
			frame.setVisible(true);
		});
		closed.await();

		ScriptWriter script = new ScriptWriter();
		// Walks the Guice multibound set of installation components. Only those that are a
		// PreambleScript and report they can generate code write into the shared writer, with null
		// as the second argument.
		for (InstallationComponent each : injector.getInstance(Key.get(new TypeLiteral<Set<InstallationComponent>>() {
		}))) {
			if (each instanceof PreambleScript && ((PreambleScript) each).canGenerateScriptCode()) {
				((PreambleScript) each).generatePreambleScript(script, null);
			}
		}
		// Appended after the components' preambles, into the same writer, so the driver's lines
		// come last.
		contribution.generateScript(script);
		System.out.println("Script:\n" + script.getScript());
		System.out.println("Data model: " + dataModel);

		// The activator is stopped while the framework still runs; waitForStop(0) then waits
		// without a timeout.
		activator.stop(context);
		framework.stop();
		framework.waitForStop(0);
	}

	/**
	 * Generic so that the returned input keeps its value type, letting the caller assign it
	 * straight to UserInput<Integer>, UserInput<String> and so on.
	 */
	private static <T> UserInput<T> printChanges(String name, UserInput<T> input) {
		input.setValueChangedListener(value -> System.out.println(name + " changed to " + value));
		return input;
	}
}
