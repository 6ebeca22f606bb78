// Stand-in for the simulation runtime this simulation was written for: a button that runs its action.
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.setMargin(new Insets(2, 2, 2, 2)); // the text fits the narrow button column
    button.addActionListener(event -> acted());
  }

  @Override
  public Object getObject() {
    return button;
  }
}
