package com.ur.polyscope.scriptwriter;

/**
 * Stand-in for the host's installation components that write a script preamble.
 */
public interface PreambleScript {

	boolean canGenerateScriptCode();

	void generatePreambleScript(ScriptWriter scriptWriter, ScriptGeneratorLookup scriptGeneratorLookup);
}
