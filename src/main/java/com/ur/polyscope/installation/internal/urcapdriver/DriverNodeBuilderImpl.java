/*
 * Builds the view, custom input configuration and node contribution for a driver installation
 * node, in a fixed order. createView takes a new configuration from the statically injected
 * provider, keeps it and passes it to the view as its view elements. createCustomConfiguration
 * then gives that same object its DataModel, so it must follow createView. createNodeContribution
 * wraps the view and hides the node when the view has no elements.
 */
package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.lang.Defense;
import com.ur.polyscope.installation.urcap.proxy.DriverNodeBuilder;
import com.ur.polyscope.installation.urcap.proxy.PreambleGeneratorService;
import com.ur.swing.ViewContext;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.driver.general.userinput.CustomUserInputConfiguration;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.domain.data.DataModel;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.ImageIcon;

public class DriverNodeBuilderImpl implements DriverNodeBuilder {


    /**
     * Static and set through static injection, so every builder instance shares the same context
     * and provider.
     */
    private static ViewContext context;

    private static Provider<CustomUserInputConfigurationImpl> customUserInputConfigurationProvider;
    private final Style style;
    /**
     * Null until createView runs; createCustomConfiguration dereferences it, so calling that
     * method first throws a NullPointerException.
     */
    private CustomUserInputConfigurationImpl customConfiguration;

    public DriverNodeBuilderImpl(Style style){
        this.style = style;
    }

    @Inject
    public static void setCustomUserInputConfigurationProvider(Provider<CustomUserInputConfigurationImpl> provider) {
        customUserInputConfigurationProvider = provider;
    }

    @Inject
    public static void setViewContext(ViewContext viewContext){
        context = viewContext;
    }

    @Override
    public SwingInstallationNodeView<? extends InstallationNodeContribution> createView(ViewAPIProvider apiProvider, ImageIcon imageIcon) {
        customConfiguration = customUserInputConfigurationProvider.get();
        return new BasicInstallationNodeView(context,
                imageIcon,
                customConfiguration,
                apiProvider,
                style);
    }

    @Override
    public CustomUserInputConfiguration createCustomConfiguration(DataModel dataModel) {
        customConfiguration.setDataModel(dataModel);
        return customConfiguration;
    }

    @Override
    public InstallationNodeContribution createNodeContribution(PreambleGeneratorService service,
                                                               SwingInstallationNodeView view) {
        // The casts below need the view made by createView, so the type is checked with Defense
        // first.
        Defense.isInstanceOf(view, BasicInstallationNodeView.class);

        boolean isHidden = ((BasicInstallationNodeView)view).isEmpty();
        return new ProxyInstallationNodeContribution(service, (BasicInstallationNodeView)view, isHidden);
    }

    @Override
    public DriverNodeBuilder copy() {
        // Only the style is carried over; the copy gets its own configuration on its first
        // createView.
        return new DriverNodeBuilderImpl(style);
    }


}
