// Stand-in for the simulation runtime this simulation was written for: a radio button bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addActionListener(event -> {
      changed("variable", button.isSelected());
      acted();
    });
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void apply(String property) {
    if (!property.equals("variable")) super.apply(property);
    else button.setSelected(bool(property, false));
  }
}
