// Stand-in for the simulation runtime this simulation was written for: the runtime's settings of the program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /**
   * Sets the look and feel: "nimbus", "system", "metal" or "default", or a class name; decorate
   * lets the look and feel decorate the windows.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String lookAndFeel = switch (name.toLowerCase()) {
      case "nimbus" -> "javax.swing.plaf.nimbus.NimbusLookAndFeel";
      case "system" -> UIManager.getSystemLookAndFeelClassName();
      case "metal", "default" -> UIManager.getCrossPlatformLookAndFeelClassName();
      default -> name;
    };
    try {
      UIManager.setLookAndFeel(lookAndFeel);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name + " (the default stays)");
    }
  }
}
