/*
 * Starts the projectile simulation in the two ways a user can: through main with its command-line
 * options, and as an applet inside a host frame. The desktop test changes process-wide state: a
 * system property, the look and feel and the default frame decoration. It restores all three in
 * its finally block so later tests see the defaults. The applet test runs init on the calling
 * thread, and start, reset, initialize and stop on the event thread through projectileTest's edt
 * helper, reading the model through HostedApplet.
 */
package FOR_SERVER.projectile.projectile_pkg;

import static FOR_SERVER.projectile.projectile_pkg.projectileTest.edt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

/** The desktop start with its options, and the applet as a host runs it. */
@SuppressWarnings("removal")
public class projectileStartsTest {
  /** The host's view of the applet's model. */
  static class HostedApplet extends projectileApplet {
    /**
     * Casts the protected model field to projectile so the test can reach its variables and its
     * view.
     */
    projectile model() {
      return (projectile) _model;
    }
  }

  @Test
  public void mainSetsTheLookAndFeelDecorationAndScreen() throws Exception {
    System.setProperty("screen", "7"); // no such screen: the default one is used
    try {
      projectile.main(new String[] {"-_lookAndFeel", "metal", "-_decorateWindows"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      int shown = 0;
      for (Frame frame : Frame.getFrames()) {
        // Frames left from other tests may still exist, so only showing frames with the
        // simulation's title count, and each one is disposed so it does not reach later tests.
        if (!frame.isShowing() || !"projectiles".equals(frame.getTitle())) continue;
        assertEquals(JRootPane.FRAME, ((JFrame) frame).getRootPane().getWindowDecorationStyle());
        edt(frame::dispose);
        shown++;
      }
      // Exactly one such frame means main opened a single view.
      assertEquals(1, shown);
    } finally {
      System.clearProperty("screen");
      // Undoing the look and feel and the decoration flag keeps main's options from changing
      // windows made by later tests.
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void appletShowsTheSimulationAndStopEndsIt() throws Exception {
    HostedApplet applet = new HostedApplet();
    URL codebase = new URL("file:/tmp/");
    // The stub gives no parameters and no context, and both bases point to the same file URL.
    applet.setStub(new AppletStub() {
      public boolean isActive() {
        return true;
      }

      public URL getDocumentBase() {
        return codebase;
      }

      public URL getCodeBase() {
        return codebase;
      }

      public String getParameter(String name) {
        return null;
      }

      public AppletContext getAppletContext() {
        return null;
      }

      public void appletResize(int width, int height) {
      }
    });
    JFrame host = new JFrame("host");
    edt(() -> {
      host.add(applet);
      host.setSize(600, 600);
      host.setVisible(true);
    });
    applet.init();
    edt(applet::start);
    projectile model = applet.model();
    // The drawing panel sits inside the applet while the view's own frame stays hidden, since the
    // applet has taken over the window's content.
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
    assertFalse(model._view.frame.isVisible());
    // A slider value of 500 sets v to 5; the reset must bring v back to its initial 2 and leave
    // the captured frame hidden.
    edt(() -> model._view.vc.setValue(500));
    edt(applet::_reset);
    assertEquals(2, model.v, 0);
    assertFalse(model._view.frame.isVisible());
    // q is written directly, so only _initialize derives qr from it: 30° is 30·π/180 ≈ 0.5236
    // radians.
    model.q = 30;
    edt(applet::_initialize);
    assertEquals(0.5236, model.qr, 1e-4);
    edt(() -> model._view.start.doClick());
    assertTrue(model._simulation.isPlaying());
    // The applet's stop must pause the loop that the start button began.
    edt(applet::stop);
    assertFalse(model._simulation.isPlaying());
    edt(host::dispose);
  }
}
