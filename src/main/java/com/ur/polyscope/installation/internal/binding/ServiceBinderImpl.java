/*
 * Declares this bundle's dependency-injection wiring. In bind, interfaces are mapped to
 * implementation classes, and implementations are added to extension points such as
 * InstallationComponent. A ready-made DriverNodeBuilderImpl is built with the generation-specific
 * Style that the activator passes in. In load, the builder is asked for
 * ResourceControlRequestService so that it is created while the bundle loads.
 */
package com.ur.polyscope.installation.internal.binding;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationModifier;
import com.ur.polyscope.installation.InstallationNodeProvider;
import com.ur.polyscope.installation.ShutdownHookService;
import com.ur.polyscope.installation.aspect.InstallationChangeEventAspect;
import com.ur.polyscope.installation.contribution.ContributionContext;
import com.ur.polyscope.installation.contribution.ContributionProvider;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.installation.domain.UnderwayInstallationProvider;
import com.ur.polyscope.installation.internal.InstallationNodeNameProvider;
import com.ur.polyscope.installation.internal.StepCounterImpl;
import com.ur.polyscope.installation.internal.TextResource;
import com.ur.polyscope.installation.internal.UnderwayInstallationProviderImpl;
import com.ur.polyscope.installation.internal.aspect.InstallationChangeEventInterceptor;
import com.ur.polyscope.installation.internal.contribution.ContributionProviderContextImpl;
import com.ur.polyscope.installation.internal.impl.InstallationModifierImpl;
import com.ur.polyscope.installation.internal.impl.TextResourceImpl;
import com.ur.polyscope.installation.internal.impl.loading.InstallationLoadingContextImpl;
import com.ur.polyscope.installation.internal.impl.services.ShutdownHookServiceImpl;
import com.ur.polyscope.installation.internal.resource.ResourceControlRequestServiceImpl;
import com.ur.polyscope.installation.internal.resource.ResourceControlServiceImpl;
import com.ur.polyscope.installation.internal.services.DefaultRobotInstallationCreator;
import com.ur.polyscope.installation.internal.urcapdriver.DriverNodeBuilderImpl;
import com.ur.polyscope.installation.internal.urcapdriver.Style;
import com.ur.polyscope.installation.loading.InstallationLoadingContext;
import com.ur.polyscope.installation.resource.ResourceControlRequestService;
import com.ur.polyscope.installation.resource.ResourceControlService;
import com.ur.polyscope.installation.services.RobotInstallationCreator;
import com.ur.polyscope.installation.urcap.proxy.DriverNodeBuilder;

import org.aopalliance.intercept.MethodInterceptor;

@SuppressWarnings("deprecation")
public class ServiceBinderImpl implements ServicesBinder {
    /**
     * The style is chosen by the activator and only used when building the driver node builder
     * instance during bind.
     */
    private final Style style;

    public ServiceBinderImpl(Style style) {
        this.style = style;
    }

    @Override
    public void bind(Binder binder) {
        binder.bindClass(TextResource.class, TextResourceImpl.class);
        // Static injection is requested for the aspect class before its interceptor is set. The
        // interceptor passes through injectWhenReady, so its dependencies are filled in once the
        // injector is ready rather than here.
        binder.requestStaticBinding(InstallationChangeEventAspect.class);
        InstallationChangeEventAspect.setInterceptor((MethodInterceptor) binder.injectWhenReady(new InstallationChangeEventInterceptor()));
        binder.bindClass(RobotInstallationCreator.class, DefaultRobotInstallationCreator.class);
        binder.bindClass(ResourceControlService.class, ResourceControlServiceImpl.class);
        // One implementation class serves both the contribution context and provider interfaces.
        // Whether both resolve to the same object depends on the binder's scoping.
        binder.bindClass(ContributionContext.class, ContributionProviderContextImpl.class);
        binder.bindClass(ContributionProvider.class, ContributionProviderContextImpl.class);
        binder.bindClass(ShutdownHookService.class, ShutdownHookServiceImpl.class);
        binder.bindClass(InstallationLoadingContext.class, InstallationLoadingContextImpl.class);
        binder.bindClass(InstallationNodeProvider.class, InstallationNodeNameProvider.class);
        binder.bindClass(ResourceControlRequestService.class, ResourceControlRequestServiceImpl.class);
        binder.bindClass(UnderwayInstallationProvider.class, UnderwayInstallationProviderImpl.class);

        binder.bindClass(InstallationModifier.class, InstallationModifierImpl.class);

        // UnderwayInstallationProviderImpl is bound as a service above and is also added to two
        // extension points here. This lets it receive both the under-way and post-set installation
        // callbacks.
        binder.bindToExtensionPoint(UnderWayInstallation.class, UnderwayInstallationProviderImpl.class);
        binder.bindToExtensionPoint(PostSetInstallation.class, UnderwayInstallationProviderImpl.class);
        // Adding StepCounterImpl as an InstallationComponent extension is what makes its preamble
        // script contribution available to users of that extension point.
        binder.bindToExtensionPoint(InstallationComponent.class, StepCounterImpl.class);


        // This is an already-built instance rather than a class binding, because it needs the
        // Style chosen at activation. The static binding request on the next line injects the
        // class's static members.
        binder.bindInstance(DriverNodeBuilder.class, new DriverNodeBuilderImpl(style));
        binder.requestStaticBinding(DriverNodeBuilderImpl.class);
    }

    @Override
    public void load(Builder builder) {
        // The result is discarded; the call only forces the service to be created when the bundle
        // loads.
        builder.get(ResourceControlRequestService.class);
    }


}
