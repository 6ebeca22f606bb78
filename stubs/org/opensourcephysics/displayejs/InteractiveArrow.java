// Stand-in for the simulation runtime this simulation was written for: an arrow from x, y to x+sizex, y+sizey, or a plain segment.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends DrawingPanel2D.Element {
  public double sizex, sizey;
  public float stroke = 1;
  public boolean segment;

  @Override
  protected Shape shape(DrawingPanel2D panel) {
    return new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizex), panel.yToPix(y + sizey));
  }

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g) {
    Line2D line = (Line2D) shape(panel);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(line);
    if (segment || line.getP1().equals(line.getP2())) return;
    double angle = Math.atan2(line.getY2() - line.getY1(), line.getX2() - line.getX1());
    for (double side : new double[] {-0.4, 0.4}) {
      g.draw(new Line2D.Double(line.getX2(), line.getY2(),
          line.getX2() - 8 * Math.cos(angle + side), line.getY2() - 8 * Math.sin(angle + side)));
    }
  }
}
