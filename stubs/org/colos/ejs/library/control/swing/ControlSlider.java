// Stand-in for the simulation runtime this simulation was written for: a slider bound to a number variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  /** Slider positions per unit of the variable. */
  private static final double TICKS = 100;
  private final JSlider slider = new JSlider();
  private final TitledBorder title = new TitledBorder("");
  private boolean refreshing;

  /** A user's move sets the variable and runs its listeners; a refresh from the model does not. */
  public ControlSlider() {
    slider.setBorder(title);
    slider.addChangeListener(event -> {
      if (refreshing) return;
      changed("variable", slider.getValue() / TICKS);
      acted();
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  /** "format" shows the value, as in "\"$vo$ = 0.00\"" or "\"$\\theta$ = 0.0\"". */
  @Override
  protected void apply(String property) {
    if (!List.of("minimum", "maximum", "variable", "format").contains(property)) {
      super.apply(property);
      return;
    }
    refreshing = true;
    double value = number("variable", 0);
    int minimum = (int) Math.round(number("minimum", 0) * TICKS), maximum = (int) Math.round(number("maximum", 1) * TICKS);
    int position = Math.max(minimum, Math.min(maximum, (int) Math.round(value * TICKS)));
    slider.getModel().setRangeProperties(position, 0, minimum, maximum, slider.getValueIsAdjusting());
    refreshing = false;
    if (text("format") != null) {
      String pattern = text("format").replace("\"", "").replace("$", "").replace("\\theta", "θ");
      title.setTitle(new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value));
      slider.repaint();
    }
  }
}
