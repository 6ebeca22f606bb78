// Stand-in for the simulation runtime this simulation was written for: a text on a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlElement {
  private final InteractiveText text = new InteractiveText();

  @Override
  public Object getObject() {
    return text;
  }

  @Override
  protected void apply(String property) {
    if (property.equals("text")) text.text = text(property);
    else super.apply(property);
  }
}
