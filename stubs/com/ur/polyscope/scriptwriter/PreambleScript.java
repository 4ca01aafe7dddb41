/*
 * Stand-in for the host's installation components that write a script preamble.
 */
package com.ur.polyscope.scriptwriter;

public interface PreambleScript {

	boolean canGenerateScriptCode();

	void generatePreambleScript(ScriptWriter scriptWriter, ScriptGeneratorLookup scriptGeneratorLookup);
}
