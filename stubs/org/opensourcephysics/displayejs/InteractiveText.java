// Stand-in for the simulation runtime this simulation was written for: a text centred at x, y.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveText extends DrawingPanel2D.Element {
  public String text = "";

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.drawString(text, (float) panel.xToPix(x) - g.getFontMetrics().stringWidth(text) / 2f, (float) panel.yToPix(y));
  }
}
