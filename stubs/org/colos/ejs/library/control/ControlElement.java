// Stand-in for the simulation runtime this simulation was written for: the base of the view's
// elements, with the one property mechanism that they all share.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Window;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public abstract class ControlElement {
  /** Properties whose value is always the text itself, never a variable. */
  private static final Set<String> LITERAL = Set.of("text", "title", "format", "borderTitle", "size");
  EjsControl control;
  private final Map<String, String> properties = new ConcurrentHashMap<>();

  /** The widget or drawable that this element shows. */
  public abstract Object getObject();

  /**
   * Sets a property: the name of a variable (the element follows it), "%method()%" (computed at
   * each update), or a constant.
   */
  public ControlElement setProperty(String name, String value) {
    properties.put(name, value);
    apply(name);
    return this;
  }

  /** The object takes the property's current value. */
  protected void apply(String property) {
    Object object = getObject();
    if (property.equals("parent")) {
      Object parent = control.getElement(text("parent")).getObject();
      String position = text("position");
      if (parent instanceof DrawingPanel2D) ((DrawingPanel2D) parent).addElement((DrawingPanel2D.Element) object);
      else ((Container) parent).add((Component) object, position == null ? null
          : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    } else if (object instanceof DrawingPanel2D.Element) {
      DrawingPanel2D.Element element = (DrawingPanel2D.Element) object;
      switch (property) {
        case "x": element.x = number("x", 0); break;
        case "y": element.y = number("y", 0); break;
        case "visible": element.visible = bool("visible", true); break;
        case "color": element.color = color("color"); break;
        case "enabled": element.onDrag = bool("enabled", false) ? this::dragged : null; break;
        default:
      }
    } else {
      Component component = (Component) object;
      switch (property) {
        case "text":
          if (object instanceof AbstractButton) ((AbstractButton) object).setText(text("text"));
          else ((JLabel) object).setText(text("text"));
          break;
        case "size":
          int[] size = numbers("size");
          if (object instanceof Window) component.setSize(size[0], size[1]);
          else ((JComponent) object).setPreferredSize(new Dimension(size[0], size[1]));
          break;
        case "layout": ((Container) object).setLayout(layout((Container) object)); break;
        case "background": component.setBackground(color(property)); break;
        case "foreground": component.setForeground(color(property)); break;
        case "font":
          String[] font = text("font").split(",");
          component.setFont(new Font(font[0], style(font[1]), Integer.parseInt(font[2].trim())));
          break;
        case "visible": component.setVisible(bool("visible", true)); break;
        default:
      }
    }
  }

  /** Refreshes the properties that follow a variable or a computed value. */
  protected void update() {
    for (Map.Entry<String, String> entry : properties.entrySet()) {
      String value = entry.getValue();
      if (value.startsWith("%") || !LITERAL.contains(entry.getKey()) && control.values.containsKey(value)) {
        apply(entry.getKey());
      }
    }
  }

  /** What the view's reset does to the element beside setting its properties. */
  protected void reset() {
  }

  protected String text(String property) {
    return properties.get(property);
  }

  private Object value(String property) {
    String value = properties.get(property);
    if (value == null) return null;
    if (value.startsWith("%")) return control.call(value);
    return control.values.getOrDefault(value, value);
  }

  protected double number(String property, double otherwise) {
    Object value = value(property);
    if (value == null) return otherwise;
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  protected boolean bool(String property, boolean otherwise) {
    Object value = value(property);
    if (value == null) return otherwise;
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
  }

  protected int[] numbers(String property) {
    return Arrays.stream(text(property).split(",")).mapToInt(n -> Integer.parseInt(n.trim())).toArray();
  }

  /** "r,g,b[,a]" or a colour's name: GRAY, DARKGRAY, LIGHTGRAY, YELLOW, green... */
  protected Color color(String property) {
    String value = text(property);
    if (Character.isDigit(value.charAt(0))) {
      int[] c = numbers(property);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    try {
      return (Color) Color.class.getField(value.replace("DARK", "DARK_").replace("LIGHT", "LIGHT_")).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(value, exc);
    }
  }

  private static int style(String name) {
    String style = name.trim();
    return style.equals("BOLD") ? Font.BOLD : style.equals("ITALIC") ? Font.ITALIC : Font.PLAIN;
  }

  /** "border", "hbox", "vbox" or "grid:rows,columns,hgap,vgap". */
  private java.awt.LayoutManager layout(Container container) {
    String layout = text("layout");
    if (layout.equals("hbox")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (layout.equals("vbox")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (layout.startsWith("grid:")) {
      int[] grid = Arrays.stream(layout.substring(5).split(",")).mapToInt(Integer::parseInt).toArray();
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    return new BorderLayout();
  }

  /** A user's change: the variable that the property names takes the value, then its listeners run. */
  protected void changed(String property, Object value) {
    String variable = properties.get(property);
    if (variable != null && control.values.containsKey(variable)) {
      control.values.put(variable, value);
      control.fire(variable);
    }
  }

  /** The user acted on the element: its action, then its second action. */
  protected void acted() {
    run("action");
    run("_ejs_SecondAction_");
  }

  /** Runs the action that the property holds, if any. */
  protected void run(String property) {
    if (properties.containsKey(property)) control.call(properties.get(property));
  }

  /** The user dragged the element to the world position x, y. */
  private void dragged(double x, double y) {
    changed("x", x);
    changed("y", y);
    acted();
  }
}
