/*
 * Checks two behaviours that these classes show once built. IpAddressInputValidator accepts an
 * address with every octet in 0–255, and it names a rejected address in its message.
 * TextComponentImpl's setters update its getters and refuse null text with an
 * IllegalArgumentException. Its listener hears each accepted change once, in call order, on the
 * Swing event dispatch thread.
 */
package com.ur.polyscope.installation.internal.urcapdriver.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class WovenCallsTest {

    @Test
    public void theIpAddressCheckAnswersThroughTheAspect() {
        IpAddressInputValidator validator = new IpAddressInputValidator();
        assertTrue(validator.isValid("192.168.0.255"));
        assertEquals("", validator.getMessage("192.168.0.255"));
        // The last octet, 256, is one past the 0–255 range, so only the validity result changes
        // between these two addresses.
        assertFalse(validator.isValid("192.168.0.256"));
        assertTrue(validator.getMessage("192.168.0.256").contains("'192.168.0.256'"));
    }

    @Test
    public void textRowSettersChangeTheComponentAndTellItsListenerOnTheSwingThread() throws Exception {
        // A copy-on-write list, because the listener adds from the event dispatch thread while
        // this test thread later reads it.
        final List<Object> told = new CopyOnWriteArrayList<>();
        TextComponentImpl text = new TextComponentImpl("Status", null, "Ready");
        text.setChangeListener(new TextComponentImpl.ChangeListener() {
            @Override
            public void onIconChange(Icon icon) {
                // A call off the event dispatch thread records a marker instead of the icon, so
                // the final list comparison fails.
                told.add(SwingUtilities.isEventDispatchThread() ? icon : "off the Swing thread");
            }

            @Override
            public void onTextChange(String newText) {
                told.add(SwingUtilities.isEventDispatchThread() ? newText : "off the Swing thread");
            }
        });
        Icon icon = new ImageIcon(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB));
        text.setText("Busy");
        text.setIcon(icon);
        assertEquals("Busy", text.getText());
        assertEquals(icon, text.getIcon());
        try {
            // Null text must be refused before any state changes: the next check finds "Busy"
            // still set, and the final list shows no callback for it.
            text.setText(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals("Busy", text.getText());
        // An empty task run and waited for on the event queue returns only after the callbacks
        // that the setters queued ahead of it have run.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(java.util.Arrays.asList("Busy", icon), told);
    }
}
