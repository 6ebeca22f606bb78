// Stand-in for the simulation runtime this simulation was written for: a panel that draws its elements in world coordinates, y upwards, and lets the user drag the
// enabled ones.
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** Something drawn at the world position x, y. */
  public abstract static class Element {
    public double x, y;
    public boolean visible = true;
    public Color color = Color.BLACK;
    /** Takes the mouse's world position while the element is enabled; null while it is not. */
    public BiConsumer<Double, Double> onDrag;

    protected abstract void draw(DrawingPanel2D panel, Graphics2D g);

    /** The area that the mouse can take, in pixels, or null. */
    protected Shape shape(DrawingPanel2D panel) {
      return null;
    }
  }

  public double minimumX, maximumX = 1, minimumY, maximumY = 1;
  /** Left, top, right and bottom margins in pixels. */
  public int[] gutters = new int[4];
  private final List<Element> elements = new CopyOnWriteArrayList<>();
  private Element dragged;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (int i = elements.size() - 1; i >= 0 && dragged == null; i--) {
          Element element = elements.get(i);
          Shape shape = element.visible && element.onDrag != null ? element.shape(DrawingPanel2D.this) : null;
          if (shape != null && shape.intersects(event.getX() - 3, event.getY() - 3, 6, 6)) dragged = element;
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged != null) dragged.onDrag.accept(toX(event.getX()), toY(event.getY()));
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  /** Pixels per world unit along x. */
  public double scaleX() {
    return (getWidth() - gutters[0] - gutters[2]) / (maximumX - minimumX);
  }

  /** Pixels per world unit along y. */
  public double scaleY() {
    return (getHeight() - gutters[1] - gutters[3]) / (maximumY - minimumY);
  }

  /** The pixel column of the world x. */
  public double xToPix(double x) {
    return gutters[0] + (x - minimumX) * scaleX();
  }

  /** The pixel row of the world y. */
  public double yToPix(double y) {
    return getHeight() - gutters[3] - (y - minimumY) * scaleY();
  }

  private double toX(int px) {
    return minimumX + (px - gutters[0]) / scaleX();
  }

  private double toY(int py) {
    return minimumY + (getHeight() - gutters[3] - py) / scaleY();
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(this, g);
    g.dispose();
  }
}
