// Stand-in for the simulation runtime this simulation was written for: the points of a path, joined when connected.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends DrawingPanel2D.Element {
  public boolean norepeat, connected = true;
  private final List<double[]> points = new CopyOnWriteArrayList<>();

  /** Adds a point; with norepeat, a point equal to the last one is skipped. */
  public void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (!norepeat || last == null || last[0] != px || last[1] != py) points.add(new double[] {px, py});
  }

  public List<double[]> getPoints() {
    return points;
  }

  public void clear() {
    points.clear();
  }

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    double[] previous = null;
    for (double[] point : points) {
      double[] from = connected && previous != null ? previous : point;
      g.draw(new Line2D.Double(panel.xToPix(from[0]), panel.yToPix(from[1]), panel.xToPix(point[0]), panel.yToPix(point[1])));
      previous = point;
    }
  }
}
