/*
 * Emits robot-script preamble code that declares a step counter variable, defines a background
 * thread that adds 1.0 to it on every loop pass with a sync between passes, and starts that
 * thread. The variable name comes from the implemented StepCounter interface. The component always
 * reports that it can generate script code.
 */
package com.ur.polyscope.installation.internal;

import com.ur.polyscope.installation.IgnorePersistence;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.StepCounter;
import com.ur.polyscope.scriptwriter.PreambleScript;
import com.ur.polyscope.scriptwriter.ScriptGeneratorLookup;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import java.util.UUID;

public class StepCounterImpl implements StepCounter, InstallationComponent, PreambleScript, IgnorePersistence {

    /**
     * Changing dashes to underscores leaves the UUID-based thread name with only letters, digits
     * and underscores; the name is fixed once per class load.
     */
    private final static String STEP_COUNTER_THREAD = "Step_Counter_Thread_" + UUID.randomUUID().toString().replace("-", "_");


    @Override
    public Class<?> getType() {
        return StepCounterImpl.class;
    }

    @Override
    public boolean canGenerateScriptCode() {
        return true;
    }

    @Override
    public void generatePreambleScript(ScriptWriter scriptWriter, ScriptGeneratorLookup scriptGeneratorLookup) {
        scriptWriter.appendLine(STEP_COUNT_VARIABLE + " = 0.0");
        scriptWriter.defineThread(STEP_COUNTER_THREAD);
        scriptWriter.whileCondition("True");
        scriptWriter.assign(STEP_COUNT_VARIABLE, STEP_COUNT_VARIABLE + " + 1.0");
        scriptWriter.sync();
        scriptWriter.end();
        // The first end closes the while loop and the second closes the thread definition, so the
        // thread can be run afterwards.
        scriptWriter.end();
        scriptWriter.appendLine("run " + STEP_COUNTER_THREAD + "()");
    }
}
