package com.ur.polyscope.installation.internal.urcapdriver.string;

/**
 * The address is entered through the keyboard like text. The input's IpAddressInputValidator drops
 * what is not an address, and the field then shows the stored address again.
 */
public class IpAddressNumberFieldBuilder extends TextFieldBuilder {

	public IpAddressNumberFieldBuilder(String label, StringInput userInput) {
		super(label, userInput);
	}
}
