package com.ur.polyscope.installation;

/**
 * Stand-in for the host's step counter: the script variable that counts the robot's steps.
 */
public interface StepCounter {

	String STEP_COUNT_VARIABLE = "step_count";
}
