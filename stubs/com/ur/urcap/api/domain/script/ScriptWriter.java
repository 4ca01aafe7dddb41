package com.ur.urcap.api.domain.script;

/**
 * Stand-in for the plug-in API's script writer that a node writes its script into.
 */
public interface ScriptWriter {

	void appendLine(String line);
}
