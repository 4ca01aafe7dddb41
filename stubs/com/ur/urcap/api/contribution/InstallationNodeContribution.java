/*
 * Stand-in for the plug-in API's installation node: what the host calls on it.
 */
package com.ur.urcap.api.contribution;

import com.ur.urcap.api.domain.script.ScriptWriter;

public interface InstallationNodeContribution {

	void openView();

	void closeView();

	void generateScript(ScriptWriter writer);
}
