/*
 * Stand-in for the plug-in API's script writer that a node writes its script into.
 */
package com.ur.urcap.api.domain.script;

public interface ScriptWriter {

	void appendLine(String line);
}
