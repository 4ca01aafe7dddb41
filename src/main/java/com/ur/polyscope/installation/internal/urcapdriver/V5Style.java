/*
 * Gives the view a ColumnLayoutStrategy whose header spans five columns with a logo at least 150
 * pixels wide, and reports a 150 by 60 logo size.
 */
package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.swing.FormBuilder;
import com.ur.swing.WidgetFactory;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;

/**
 * The G5 style: the header shows the logo beside the description.
 */
public class V5Style implements Style {

    private static final int LOGO_WIDTH = 150;
    private static final int LOGO_HEIGHT = 60;

    @Override
    public ViewElementLayoutStrategy createLayoutStrategy(WidgetFactory widgetFactory,
            FormBuilder formBuilder, UserInteraction userInteraction) {
        ColumnLayoutStrategy result = new ColumnLayoutStrategy(widgetFactory, formBuilder, userInteraction);
        // Label and component spans keep the strategy's defaults of three columns each.
        result.setHeaderAndIconWidth(FormBuilder.PanelConstraints.SPAN_5_COLUMNS, LOGO_WIDTH);
        return result;
    }

    @Override
    public int getLogoWidth() {
        return LOGO_WIDTH;
    }

    @Override
    public int getLogoHeight() {
        return LOGO_HEIGHT;
    }
}
