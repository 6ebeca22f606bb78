// Stand-in for the simulation runtime this simulation was written for: an arrow or segment on a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() {
    return arrow;
  }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "sizex": case "scalex": arrow.sizex = number("sizex", 0) * number("scalex", 1); break;
      case "sizey": case "scaley": arrow.sizey = number("sizey", 0) * number("scaley", 1); break;
      case "style": arrow.segment = "SEGMENT".equals(text(property)); break;
      case "stroke": arrow.stroke = (float) number(property, 1); break;
      default: super.apply(property);
    }
  }
}
