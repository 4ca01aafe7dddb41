/*
 * Stand-in for the host's number field modes: which numbers the keypad takes.
 */
package com.ur.swing.number;

public enum Mode {
	PositiveWholeNumbers, WholeNumbers, PositiveNumbers, Standard;

	boolean isWhole() {
		return this == PositiveWholeNumbers || this == WholeNumbers;
	}
}
