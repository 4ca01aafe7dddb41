package com.ur.swing.number;

/**
 * Stand-in for the host's number field converters: DUMMY_CONVERTER leaves values unconverted.
 */
public interface NumberFieldBorderable {

	interface ValueConverter {
	}

	ValueConverter DUMMY_CONVERTER = new ValueConverter() {
	};
}
