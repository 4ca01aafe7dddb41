/*
 * Stand-in for the plug-in API's user interface services.
 */
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.userinteraction.UserInteraction;

public interface UserInterfaceAPI {

	UserInteraction getUserInteraction();
}
