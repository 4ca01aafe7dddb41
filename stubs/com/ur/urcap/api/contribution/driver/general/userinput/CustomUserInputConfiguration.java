/*
 * Stand-in for the plug-in API's configuration that a driver registers its inputs with.
 */
package com.ur.urcap.api.contribution.driver.general.userinput;

import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.DoubleUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.IntegerUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.enterableinput.StringUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.BooleanUserInput;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.ElementResolver;
import com.ur.urcap.api.contribution.driver.general.userinput.selectableinput.SelectableUserInput;

import java.util.List;

import javax.swing.Icon;

public interface CustomUserInputConfiguration {

	BooleanUserInput registerBooleanInput(String id, String label, boolean initialSelection);

	IntegerUserInput registerIntegerInput(String id, String label, String unit, int defaultValue, int minValue, int maxValue);

	DoubleUserInput registerDoubleInput(String id, String label, String unit, double defaultValue, double minValue, double maxValue);

	StringUserInput registerIPAddressInput(String id, String label, String initialIPAddressStr);

	StringUserInput registerStringInput(String id, String label, String initialText);

	<T> SelectableUserInput<T> registerPreselectedComboBoxInput(String id, String label, T initialSelection,
			List<T> elements, ElementResolver<T> resolver);

	<T> SelectableUserInput<T> registerComboBoxInput(String id, String label, String undefinedSelection,
			List<T> elements, ElementResolver<T> resolver);

	<T> T deprecateUserInput(UserInput<T> userInput);

	TextComponent addText(String label, String text);

	TextComponent addText(String label, Icon icon, String text);

	void addFiller();

	void setDescriptionText(String descriptionText);
}
