// Stand-in for the simulation runtime this simulation was written for: a field that shows a number variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private final DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "variable": field.setText(format.format(number(property, 0))); break;
      case "editable": field.setEditable(bool(property, true)); break;
      default: super.apply(property);
    }
  }
}
