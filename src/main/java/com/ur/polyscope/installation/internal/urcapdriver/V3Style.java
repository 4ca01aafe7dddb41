/*
 * Lays out a node's form in columns for the V3 look and fixes the logo size at 170 by 75.
 * BasicInstallationNodeView recognizes this class and leaves the logo out of the header.
 */
package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.swing.FormBuilder;
import com.ur.swing.WidgetFactory;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;

public class V3Style implements Style {

    private static final int WIDTH_AND_HEIGHT = 24;

    @Override
    public ViewElementLayoutStrategy createLayoutStrategy(WidgetFactory widgetFactory,
            FormBuilder formBuilder, UserInteraction userInteraction) {
        ColumnLayoutStrategy result = new ColumnLayoutStrategy(widgetFactory, formBuilder, userInteraction);
        // Labels and their components each span three columns, and the header spans five with a 24
        // pixel icon width.
        result.setLabelAndComponentWidths(FormBuilder.PanelConstraints.SPAN_3_COLUMNS, FormBuilder.PanelConstraints.SPAN_3_COLUMNS);
        result.setHeaderAndIconWidth(FormBuilder.PanelConstraints.SPAN_5_COLUMNS, WIDTH_AND_HEIGHT);
        result.setAddLabelSpacer(true);
        return result;
    }


    @Override
    public int getLogoWidth() {
        return 170;
    }

    @Override
    public int getLogoHeight() {
        return 75;
    }
}
