// Stand-in for the simulation runtime this simulation was written for: an ellipse or a rectangle of sizex by sizey, turned by angle (radians) around x, y.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends DrawingPanel2D.Element {
  public double sizex, sizey, angle;
  /** Where x, y lies in the shape, as a fraction of its size from the left and from the bottom. */
  public double anchorX = 0.5, anchorY = 0.5;
  public boolean rectangle;
  public Color fill = Color.BLUE;

  @Override
  protected Shape shape(DrawingPanel2D panel) {
    double w = sizex * panel.scaleX(), h = sizey * panel.scaleY();
    Shape local = rectangle ? new Rectangle2D.Double(-anchorX * w, (anchorY - 1) * h, w, h)
        : new Ellipse2D.Double(-anchorX * w, (anchorY - 1) * h, w, h);
    AffineTransform transform = AffineTransform.getTranslateInstance(panel.xToPix(x), panel.yToPix(y));
    transform.rotate(-angle);
    return transform.createTransformedShape(local);
  }

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g) {
    Shape shape = shape(panel);
    g.setColor(fill);
    g.fill(shape);
    g.setColor(color);
    g.draw(shape);
  }
}
