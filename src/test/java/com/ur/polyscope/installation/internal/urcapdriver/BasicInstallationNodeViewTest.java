/*
 * Drives the real view from start to end: openNode registers one element of every kind, builds the
 * view into a panel and opens the node, and the tests read the cells of the panel's first child.
 * describe turns cells into short tokens so a whole layout compares as one list. Cells follow
 * registration order, mostly a label and its widget per row, and the tests address widgets by
 * these indices: with V5Style, 3 is the checkbox, 5 force, 7 width, 9 address, 11 name, 13 grip,
 * 15 speed, 17 the status text.
 */
package com.ur.polyscope.installation.internal.urcapdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ur.polyscope.installation.internal.TestHost;
import com.ur.swing.number.NumberField;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.driver.general.userinput.CustomUserInputConfiguration;
import com.ur.urcap.api.contribution.driver.general.userinput.TextComponent;
import com.ur.urcap.api.domain.data.DataModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class BasicInstallationNodeViewTest {

    private static final ImageIcon ICON = new ImageIcon(new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB));

    private final DataModel model = new DataModel();
    /**
     * Holds values the name input's listener reports; a BlockingQueue because listeners run on a
     * separate sender thread, as the configuration test shows.
     */
    private final BlockingQueue<Object> heard = new LinkedBlockingQueue<>();
    private TestHost host;
    private TextComponent status;
    /**
     * The components of the panel's first child, in layout order.
     */
    private Component[] cells;

    /**
     * Registers one element of each kind, builds the view and opens it.
     */
    private void openNode(Style style) {
        host = new TestHost(style);
        BasicInstallationNodeView view = (BasicInstallationNodeView) host.builder.createView(host.apiProvider(), ICON);
        CustomUserInputConfiguration configuration = host.builder.createCustomConfiguration(model);
        configuration.setDescriptionText("Gripper");
        configuration.registerBooleanInput("on", "On", true);
        // Default 5 within 0..10 N; width likewise defaults to 2.5 within -1.0..3.0 mm.
        configuration.registerIntegerInput("force", "Force", "N", 5, 0, 10);
        configuration.registerDoubleInput("width", "Width", "mm", 2.5, -1.0, 3.0);
        configuration.registerIPAddressInput("address", "Address", "10.0.0.1");
        configuration.registerStringInput("name", "Name", "grip").setValueChangedListener(heard::add);
        configuration.registerComboBoxInput("grip", "Grip", "Choose", Arrays.asList("Inner", "Outer"),
                CustomUserInputConfigurationTest.RESOLVER);
        configuration.registerPreselectedComboBoxInput("speed", "Speed", "Fast", Arrays.asList("Slow", "Fast"),
                CustomUserInputConfigurationTest.RESOLVER);
        status = configuration.addText("Status", ICON, "Ready");
        configuration.addFiller();
        // The preamble function writes nothing; only the view matters here.
        InstallationNodeContribution node = host.builder.createNodeContribution(writer -> { }, view);
        JPanel panel = new JPanel();
        view.buildUI(panel, node);
        // openView is what copies stored values into the widgets, as the first test checks with a
        // preset name.
        node.openView();
        cells = ((Container) panel.getComponent(0)).getComponents();
    }

    /**
     * Check box gives "[x]" or "[ ]", combo box its selection in angle brackets, text field its
     * text between bars, label its text plus "+icon" when it has one; cells of other types add
     * nothing, so the list can be shorter than cells.
     */
    private static List<String> describe(Component[] cells) {
        List<String> result = new ArrayList<>();
        for (Component each : cells) {
            if (each instanceof JCheckBox) {
                result.add(((JCheckBox) each).isSelected() ? "[x]" : "[ ]");
            } else if (each instanceof JComboBox) {
                result.add("<" + ((JComboBox<?>) each).getSelectedItem() + ">");
            } else if (each instanceof JTextField) {
                result.add("|" + ((JTextField) each).getText() + "|");
            } else if (each instanceof JLabel) {
                result.add(((JLabel) each).getText() + (((JLabel) each).getIcon() != null ? "+icon" : ""));
            }
        }
        return result;
    }

    @Test
    public void buildUiLaysOutARowPerElementAndOpenViewShowsTheStoredValues() {
        // Stored strings carry a leading "$" that the field drops, so "$stored" shows as "stored"
        // and overrides the default "grip".
        model.set("name_s", "$stored");
        openNode(new V5Style());
        // The header is the description and a logo label without text, which describe prints as
        // "null"; number fields show value and unit, "Choose" is the grip box's empty selection,
        // and the closing "", "" pair is the filler row.
        assertEquals(Arrays.asList("Gripper", "null+icon", "On", "[x]", "Force", "|5 N|", "Width", "|2.5 mm|",
                "Address", "|10.0.0.1|", "Name", "|stored|", "Grip", "<Choose>", "Speed", "<Fast>",
                "Status", "Ready+icon", "", ""), describe(cells));
        // The 10 pixel icon is scaled to 150 wide under V5Style.
        assertEquals(150, ((JLabel) cells[1]).getIcon().getIconWidth());
    }

    @Test
    public void theV3StyleLeavesTheLogoOutOfTheHeader() {
        openNode(new V3Style());
        // Under V3Style the check box row follows the description directly, with no logo cell
        // between.
        assertEquals(Arrays.asList("Gripper", "On", "[x]"), describe(cells).subList(0, 3));
    }

    private void click(Component cell) {
        // One MOUSE_CLICKED at 0,0 with a click count of 1; dispatchEvent delivers it to the
        // cell's listeners, which open TestHost's keyboard.
        cell.dispatchEvent(new MouseEvent(cell, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    @Test
    public void editsInTheWidgetsReachTheDataModel() throws Exception {
        openNode(new V5Style());
        ((JCheckBox) cells[3]).doClick();
        // The click unchecks the default true, so on_b holds false; the default true passed to get
        // is not used because the key is set.
        assertEquals(false, model.get("on_b", true));

        NumberField force = (NumberField) cells[5];
        // 8 lies in 0..10 and is stored; 11 does not, so the model keeps 8 and the tooltip states
        // the range with its unit.
        force.enter("8");
        force.enter("11");
        assertEquals(8, model.get("force_i", 0));
        assertEquals("The value must lie between 0 and 10 N", force.getToolTipText());
        NumberField width = (NumberField) cells[7];
        // "-0,5" with a decimal comma is read as -0.5 and stored; "abc" is no number, so -0.5
        // stays and the tooltip says so.
        width.enter("-0,5");
        width.enter("abc");
        assertEquals(-0.5, model.get("width_d", 0.0), 0.0);
        assertEquals("Not a Number", width.getToolTipText());

        host.keyboardAnswer = "1.2.3.400";
        click(cells[9]);
        assertEquals("$10.0.0.1", model.get("address_s", ""));
        assertEquals("10.0.0.1", ((JTextField) cells[9]).getText());
        host.keyboardAnswer = "typed";
        click(cells[11]);
        assertEquals("$typed", model.get("name_s", ""));
        // The listener runs on another thread, so the test waits up to five seconds for the typed
        // text.
        assertEquals("typed", heard.poll(5, TimeUnit.SECONDS));

        ((JComboBox<?>) cells[13]).setSelectedIndex(2);
        // Index 2 is "Outer" because index 0 of this box is the "Choose" entry.
        assertEquals("Outer", model.get("grip_select", ""));
        ((JComboBox<?>) cells[15]).setSelectedIndex(0);
        // The preselected box has no such entry, so index 0 is "Slow".
        assertEquals("Slow", model.get("speed_select", ""));
    }

    @Test
    public void aTextRowFollowsItsTextComponent() throws Exception {
        openNode(new V5Style());
        // The changes reach the label through TextComponentImpl's change listener.
        status.setText("Busy");
        status.setIcon(null);
        // An empty task run with invokeAndWait returns only after tasks already queued on the
        // Swing event thread have run, so the label is read after any queued updates.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("Busy", ((JLabel) cells[17]).getText());
        assertSame(null, ((JLabel) cells[17]).getIcon());
    }
}
