/*
 * Stand-in for the host's step counter: the script variable that counts the robot's steps.
 */
package com.ur.polyscope.installation;

public interface StepCounter {

	String STEP_COUNT_VARIABLE = "step_count";
}
