// Stand-in for the simulation runtime this simulation was written for: a panel of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() {
    return panel;
  }

  /** "border" holds the insets top,left,bottom,right; "borderType" MATTE or ROUNDED_TITLED frames them. */
  @Override
  protected void apply(String property) {
    super.apply(property);
    if (!property.startsWith("border") && !property.equals("foreground")) return;
    int[] n = text("border") == null ? new int[4] : numbers("border");
    Border border = BorderFactory.createEmptyBorder(n[0], n[1], n[2], n[3]);
    if ("MATTE".equals(text("borderType"))) {
      border = BorderFactory.createMatteBorder(n[0], n[1], n[2], n[3], panel.getForeground());
    } else if ("ROUNDED_TITLED".equals(text("borderType"))) {
      border = BorderFactory.createCompoundBorder(
          BorderFactory.createTitledBorder(new LineBorder(Color.GRAY, 1, true), text("borderTitle")), border);
    }
    panel.setBorder(border);
  }
}
