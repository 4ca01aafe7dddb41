/*
 * Stand-in for the host's service that writes a driver's script preamble.
 */
package com.ur.polyscope.installation.urcap.proxy;

import com.ur.urcap.api.domain.script.ScriptWriter;

public interface PreambleGeneratorService {

	void generatePreamble(ScriptWriter writer);
}
