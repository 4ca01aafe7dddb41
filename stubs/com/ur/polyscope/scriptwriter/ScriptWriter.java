/*
 * Stand-in for the host's script writer: collects script lines, each block indented until its end.
 * It is also the writer that driver nodes are handed.
 */
package com.ur.polyscope.scriptwriter;

public class ScriptWriter implements com.ur.urcap.api.domain.script.ScriptWriter {

	private static final String INDENT = "  ";

	private final StringBuilder script = new StringBuilder();
	private int depth;

	@Override
	public void appendLine(String line) {
		for (int i = 0; i < depth; i++) {
			script.append(INDENT);
		}
		script.append(line).append('\n');
	}

	public void defineThread(String name) {
		appendLine("thread " + name + "():");
		depth++;
	}

	public void whileCondition(String condition) {
		appendLine("while (" + condition + "):");
		depth++;
	}

	public void assign(String variable, String expression) {
		appendLine(variable + " = " + expression);
	}

	public void sync() {
		appendLine("sync()");
	}

	public void end() {
		depth--;
		appendLine("end");
	}

	public String getScript() {
		return script.toString();
	}
}
