/*
 * Stand-in for the host's number field converters: DUMMY_CONVERTER leaves values unconverted.
 */
package com.ur.swing.number;

public interface NumberFieldBorderable {

	interface ValueConverter {
	}

	ValueConverter DUMMY_CONVERTER = new ValueConverter() {
	};
}
