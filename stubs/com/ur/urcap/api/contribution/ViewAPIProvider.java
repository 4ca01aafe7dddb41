package com.ur.urcap.api.contribution;

import com.ur.urcap.api.domain.UserInterfaceAPI;

/**
 * Stand-in for the plug-in API's access to the host's user interface, handed in by the host.
 */
public interface ViewAPIProvider {

	UserInterfaceAPI getUserInterfaceAPI();
}
