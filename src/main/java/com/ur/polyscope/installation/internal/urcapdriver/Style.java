package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.swing.FormBuilder;
import com.ur.swing.WidgetFactory;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;

/**
 * The look of a generation's node view: its layout and the size of its logo.
 */
public interface Style {

    ViewElementLayoutStrategy createLayoutStrategy(WidgetFactory widgetFactory, FormBuilder formBuilder,
            UserInteraction userInteraction);

    int getLogoWidth();

    int getLogoHeight();
}
