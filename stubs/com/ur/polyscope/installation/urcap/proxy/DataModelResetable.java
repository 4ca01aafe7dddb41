/*
 * Stand-in for the host's clean-up of data model entries that a node no longer uses.
 */
package com.ur.polyscope.installation.urcap.proxy;

public interface DataModelResetable {

	void finalizeDataModelReset();

	boolean isFinalizeRequired();
}
