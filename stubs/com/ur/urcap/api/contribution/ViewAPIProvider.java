/*
 * Stand-in for the plug-in API's access to the host's user interface, handed in by the host.
 */
package com.ur.urcap.api.contribution;

import com.ur.urcap.api.domain.UserInterfaceAPI;

public interface ViewAPIProvider {

	UserInterfaceAPI getUserInterfaceAPI();
}
