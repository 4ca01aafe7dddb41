package com.ur.polyscope.installation.internal.urcapdriver;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Scales a driver's logo to the size that the style gives it.
 */
public final class LogoLabelFactory {

    private LogoLabelFactory() {
    }

    /**
     * A driver without a logo gets none.
     */
    public static Icon createScaledLogo(ImageIcon logo, int width, int height) {
        if (logo == null) {
            return null;
        }
        return new ImageIcon(logo.getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH));
    }
}
