// Stand-in for the simulation runtime this simulation was written for: a particle (an ellipse or a rectangle) on a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  @Override
  public Object getObject() {
    return particle;
  }

  /** "elementposition" puts x, y at the centre, at the WEST end or at the SOUTH end of the shape. */
  @Override
  protected void apply(String property) {
    switch (property) {
      case "sizex": particle.sizex = number(property, 0); break;
      case "sizey": particle.sizey = number(property, 0); break;
      case "angle": particle.angle = number(property, 0); break;
      case "style": particle.rectangle = "RECTANGLE".equals(text(property)); break;
      case "secondaryColor": particle.fill = color(property); break;
      case "elementposition":
        particle.anchorX = "WEST".equals(text(property)) ? 0 : 0.5;
        particle.anchorY = "SOUTH".equals(text(property)) ? 0 : 0.5;
        break;
      default: super.apply(property);
    }
  }
}
