// Stand-in for the simulation runtime this simulation was written for: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame(EjsControl.getDefaultScreen());
  private boolean waiting, captured;

  /** Closing the window runs its "onExit" action, then ends the program when "exit" is true. */
  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        run("onExit");
        if (bool("exit", false)) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "title": frame.setTitle(text(property)); break;
      case "waitForReset": waiting = bool(property, false); // falls through: it decides the visibility
      case "visible":
        boolean visible = bool("visible", true) && !waiting && !captured;
        if (frame.isVisible() != visible) frame.setVisible(visible);
        break;
      default: super.apply(property);
    }
  }

  /** A window that waits for the reset shows after it. */
  @Override
  protected void reset() {
    waiting = false;
    apply("visible");
  }

  /** Hands the window's content to an applet; the window stays hidden from then on. */
  public Container capture() {
    captured = true;
    apply("visible");
    Container content = frame.getContentPane();
    frame.setContentPane(new JPanel());
    return content;
  }
}
