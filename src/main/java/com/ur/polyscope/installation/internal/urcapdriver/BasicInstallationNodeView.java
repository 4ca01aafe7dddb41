/*
 * Renders an installation node's Swing screen from a set of widget builders and a Style, and
 * refreshes those widgets later. The constructor scales the logo once to the style's size. buildUI
 * asks the style for a layout strategy, writes the header, lets each WidgetBuilder add its
 * ViewElement through that strategy and keeps the elements in views. initializeView then updates
 * the kept elements, so it has no effect until buildUI has run.
 */
package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElement;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;
import com.ur.polyscope.urcaps.contributions.SwingInstallationNodeViewHasLogo;
import com.ur.swing.FormBuilder;
import com.ur.swing.ViewContext;
import com.ur.swing.WidgetFactory;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class BasicInstallationNodeView implements SwingInstallationNodeViewHasLogo<InstallationNodeContribution> {

    private final Icon logo;
    private final ViewContext viewContext;
    private final ViewElements viewElements;
    private final ViewAPIProvider apiProvider;
    private Style style;
    /**
     * Filled by buildUI and read by initializeView; it stays empty until buildUI runs.
     */
    private List<ViewElement> views = new ArrayList<ViewElement>();

    public BasicInstallationNodeView(ViewContext viewContext, ImageIcon logo, ViewElements viewElements, ViewAPIProvider apiProvider, Style style) {
        this.viewContext = viewContext;
        this.viewElements = viewElements;
        // Scaled once here, so getLogo and the header share a single icon; with V3Style the size
        // is 170 by 75.
        this.logo = LogoLabelFactory.createScaledLogo(logo, style.getLogoWidth(), style.getLogoHeight());
        this.apiProvider = apiProvider;
        this.style = style;
    }

    @Override
    public void buildUI(JPanel panel, InstallationNodeContribution contribution) {
        // NB: If modifications are made to this method review the aspect definition if it needs updating.
        WidgetFactory widgetFactory = viewContext.createWidgetFactory();
        FormBuilder formBuilder = viewContext.createFormBuilder();

        UserInteraction userInteraction = apiProvider.getUserInterfaceAPI().getUserInteraction();

        // The style picks the strategy, and the widget factory, form builder and user interaction
        // are handed to it so each builder can place its components.
        ViewElementLayoutStrategy layoutStrategy = style.createLayoutStrategy(widgetFactory, formBuilder, userInteraction);
        // The V3 style shows no logo in the header
        if(style instanceof V3Style){
            layoutStrategy.setHeader(viewElements.getDescriptionText());
        } else {
            layoutStrategy.setHeader(viewElements.getDescriptionText(), logo);
        }

        for(WidgetBuilder each : viewElements.getWidgetBuilders()) {
            ViewElement viewElement = each.create(layoutStrategy);
            views.add(viewElement);
        }

        // Called only after every builder has added its element; the form is put on the panel
        // after that.
        layoutStrategy.finalizeLayout();

        formBuilder.setOnPanel(panel);
        // Empty border of 0 top, 10 left, 5 bottom and 10 right pixels.
        panel.setBorder(BorderFactory.createEmptyBorder(0, 10, 5, 10));
    }

    public void initializeView() {
        for(ViewElement each : views)
            each.update();
    }

    /**
     * Delegates to the configured elements; DriverNodeBuilderImpl uses the result to hide the
     * node.
     */
    public boolean isEmpty() {
        return viewElements.isEmpty();
    }

    @Override
    public Icon getLogo() {
        return logo;
    }
}
