/*
 * Connects an installation node to a BasicInstallationNodeView and a PreambleGeneratorService.
 * Opening the node refreshes the view's elements, and script generation writes the service's
 * preamble. The hidden flag and the version are plain stored values.
 */
package com.ur.polyscope.installation.internal.urcapdriver;

import com.ur.polyscope.installation.contribution.HideableInstallationNodeContribution;
import com.ur.polyscope.installation.urcap.proxy.PreambleGeneratorService;
import com.ur.polyscope.persistence.versioning.Version;
import com.ur.polyscope.persistence.versioning.Versioned;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

public class ProxyInstallationNodeContribution
        implements InstallationNodeContribution, HideableInstallationNodeContribution, Versioned
{
    private final PreambleGeneratorService service;
    private final BasicInstallationNodeView view;
    private final boolean isHidden;
    /**
     * Starts at Version(1, 0) and is replaced as a whole by setVersion.
     */
    private Version version = new Version(1, 0);

    public ProxyInstallationNodeContribution(PreambleGeneratorService service, BasicInstallationNodeView view) {
        // Nodes built through this constructor are never hidden.
        this(service, view, false);
    }

    public ProxyInstallationNodeContribution(PreambleGeneratorService service,
                                             BasicInstallationNodeView view,
                                             boolean hidden)
    {
        this.service = service;
        this.view = view;
        this.isHidden = hidden;
    }

    @Override
    public void openView() {
        // Runs update on every element that the view's buildUI collected.
        view.initializeView();
    }

    @Override
    public void closeView() {

    }

    @Override
    public void generateScript(ScriptWriter writer) {
        service.generatePreamble(writer);
    }


    @Override
    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public Version getVersion() {
        return version;
    }

    @Override
    public void setVersion(Version version) {
        this.version = version;
    }
}
