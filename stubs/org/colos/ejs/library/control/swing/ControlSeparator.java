// Stand-in for the simulation runtime this simulation was written for: a separator line.
package org.colos.ejs.library.control.swing;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlSeparator extends ControlElement {
  private final JSeparator separator = new JSeparator();

  @Override
  public Object getObject() {
    return separator;
  }

  @Override
  protected void apply(String property) {
    if (!property.equals("orientation")) super.apply(property);
    else separator.setOrientation("VERTICAL".equals(text(property)) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
  }
}
