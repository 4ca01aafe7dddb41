/*
 * Checks pieces around the widgets: the text resource's lookups, the bundled icon resources, the
 * step counter's preamble script, and a node contribution's script and hidden state. The last test
 * takes its DriverNodeBuilder from TestHost, so it runs against the injector's real bindings.
 */
package com.ur.polyscope.installation.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.installation.contribution.HideableInstallationNodeContribution;
import com.ur.polyscope.installation.internal.impl.TextResourceImpl;
import com.ur.polyscope.installation.internal.urcapdriver.V5Style;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.driver.general.userinput.CustomUserInputConfiguration;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

import org.junit.Test;

public class ResourcesAndScriptTest {

	@Test
	public void textsAreFilledAndMissingKeysAreMarked() {
		// Built for Locale.GERMAN, yet the expected texts are English.
		TextResourceImpl texts = new TextResourceImpl(Locale.GERMAN);
		assertEquals("Driver", texts.installationNode());
		assertEquals("Installation", texts.tabInstallation());
		// The arguments fill minimum, unit and maximum: 0, "mm", 2.5 give "between 0 and 2.5 mm".
		assertEquals("The value must lie between 0 and 2.5 mm", texts.valueOutOfRange(0, "mm", 2.5));
		// An unknown key comes back wrapped in exclamation marks, not as null or an exception, and
		// contains reports it as absent.
		assertEquals("!missing!", texts.get("missing"));
		assertTrue(texts.contains("tabInstallation"));
		assertFalse(texts.contains("missing"));
	}

	@Test
	public void theIconsLoadFromTheBundlesResources() {
		assertNotNull(ImageResource.dummy());
		assertTrue(ImageResource.asResource(ImageResource.linux()).toString().endsWith("/images/icons/linux.png"));
	}

	@Test
	public void theStepCounterWritesItsThreadIntoThePreamble() {
		ScriptWriter writer = new ScriptWriter();
		new StepCounterImpl().generatePreambleScript(writer, null);
		// The thread's name isn't fixed, so it is taken from the second script line by keeping
		// only the word between "thread " and "():", then used to build the whole expected script.
		String thread = writer.getScript().split("\n")[1].replaceAll("thread (\\w+)\\(\\):", "$1");
		assertEquals("step_count = 0.0\n"
				+ "thread " + thread + "():\n"
				+ "  while (True):\n"
				+ "    step_count = step_count + 1.0\n"
				+ "    sync()\n"
				+ "  end\n"
				+ "end\n"
				+ "run " + thread + "()\n", writer.getScript());
	}

	@Test
	public void theNodeHandsItsWriterToThePreambleServiceAndHidesWhenEmpty() {
		TestHost host = new TestHost(new V5Style());
		SwingInstallationNodeView view = host.builder.createView(host.apiProvider(), null);
		CustomUserInputConfiguration configuration = host.builder.createCustomConfiguration(new DataModel());
		// The configuration above has no element yet, so this contribution reports itself hidden.
		InstallationNodeContribution empty = host.builder.createNodeContribution(writer -> { }, view);
		assertTrue(((HideableInstallationNodeContribution) empty).isHidden());

		// The configuration comes from the same builder, so registering into it changes what the
		// next contribution sees.
		configuration.registerStringInput("name", "Name", "grip");
		InstallationNodeContribution node = host.builder.createNodeContribution(writer -> writer.appendLine("x = 1"), view);
		ScriptWriter writer = new ScriptWriter();
		// generateScript hands the writer to the given function, which appends the one line.
		node.generateScript(writer);
		assertEquals("x = 1\n", writer.getScript());
		assertFalse(((HideableInstallationNodeContribution) node).isHidden());
	}
}
