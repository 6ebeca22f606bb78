// Stand-in for the simulation runtime this simulation was written for: a panel that draws its elements in world coordinates.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "minimumX": panel.minimumX = number(property, 0); break;
      case "maximumX": panel.maximumX = number(property, 1); break;
      case "minimumY": panel.minimumY = number(property, 0); break;
      case "maximumY": panel.maximumY = number(property, 1); break;
      case "gutters": panel.gutters = numbers(property); break;
      default: super.apply(property);
    }
    panel.repaint();
  }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }
}
