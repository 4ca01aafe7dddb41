/*
 * Stand-in for the plug-in API's text row.
 */
package com.ur.urcap.api.contribution.driver.general.userinput;

import javax.swing.Icon;

public interface TextComponent {

	void setText(String text);

	void setIcon(Icon icon);
}
