/*
 * Stand-in for the host's IP address check: four dot-separated decimal parts from 0 to 255.
 */
package com.ur.swing.validation;

public class IpAddressValidator implements ValidationStrategy {

	@Override
	public boolean isValid(String text) {
		String[] parts = text.split("\\.", -1);
		if (parts.length != 4) {
			return false;
		}
		for (String part : parts) {
			if (!part.matches("[0-9]{1,3}") || Integer.parseInt(part) > 255) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String getErrorMessage(String text) {
		return isValid(text) ? "" : "Invalid IP address: '" + text + "'";
	}
}
