/*
 * Stand-in for the host's form builder: lays cells out row by row on a grid of columns.
 */
package com.ur.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JPanel;

public class FormBuilder {

	public enum PanelConstraints {
		SPAN_3_COLUMNS(3), SPAN_5_COLUMNS(5);

		private final int columns;

		PanelConstraints(int columns) {
			this.columns = columns;
		}
	}

	private final JPanel form = new JPanel(new GridBagLayout());
	private int row;
	private int column;

	/**
	 * Adds the component to the current row, after the cells already there.
	 */
	public void add(Component component, PanelConstraints span) {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = column;
		constraints.gridy = row;
		constraints.gridwidth = span.columns;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(4, 4, 4, 4);
		form.add(component, constraints);
		column += span.columns;
	}

	public void nextRow() {
		row++;
		column = 0;
	}

	/**
	 * Takes the space left below the rows, so they stay at the top.
	 */
	public void addFiller() {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridy = ++row;
		constraints.weighty = 1.0;
		form.add(Box.createVerticalGlue(), constraints);
	}

	public void setOnPanel(JPanel panel) {
		panel.setLayout(new BorderLayout());
		panel.add(form, BorderLayout.CENTER);
	}
}
