/*
 * Drives the projectile simulation the way a user does, by clicking its buttons, moving its
 * sliders and dragging on its drawing panel. It then checks the model's variables and the widgets
 * that show them. Each test gets a fresh model whose constructor builds and shows the view, and
 * close runs _onExit so the loop stops and the windows close before the next test. Widget work
 * goes to the event thread through edt, while the test thread sleeps to let the timer run frames.
 * Many checks compare the state with the closed-form flight under g = 9.81.
 */
package FOR_SERVER.projectile.projectile_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** The jobs of the simulation, driven through the view's own widgets as a user drives them. */
public class projectileTest {
  private projectile model;
  private projectileView view;

  /**
   * Runs the action on the Swing event thread and waits for it, so clicks and reads do not race
   * with the simulation timer, which also fires there; projectileStartsTest uses it too.
   */
  static void edt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  @Before
  public void open() {
    model = new projectile();
    view = model._view;
  }

  @After
  public void close() throws Exception {
    edt(() -> model._onExit());
  }

  /** Runs for about the given time, then stops with the stop button; returns the seconds it ran. */
  private double fly(long millis) throws Exception {
    // The clock starts before the start click and stops after the stop click, so the returned
    // seconds are an upper bound on the time the loop ran.
    long start = System.nanoTime();
    edt(() -> view.start.doClick());
    Thread.sleep(millis);
    edt(() -> view.stop.doClick());
    return (System.nanoTime() - start) / 1e9;
  }

  private void assertClosedForm() {
    double t = model.t;
    // Horizontal speed stays constant; 4.905 is half of g = 9.81.
    assertEquals(model.x + model.vx * t, model.xt, 1e-12);
    assertEquals(model.y + model.vy * t - 4.905 * t * t, model.yt, 1e-12);
    assertEquals(model.vy - 9.81 * t, model.vyt, 1e-12);
  }

  @Test
  public void modelFromJavaBuildsTheViewAndKeepsItInStep() throws Exception {
    JFrame frame = (JFrame) view.frame;
    assertEquals("projectiles", frame.getTitle());
    assertEquals(new Dimension(600, 600), frame.getSize());
    assertTrue(frame.isShowing());
    assertEquals("x y Vx Vy", view.x_coordinate.getText() + " " + view.y_coordinate.getText() + " "
        + view.v_X.getText() + " " + view.v_Y.getText());
    assertEquals(5.5, view.drawingPanel.maximumX, 0);
    assertFalse(view.impact.visible);
    model.q = 45;
    model.t = 0.1;
    edt(() -> model._simulation.update());
    // With the default speed 2 and q = 45, vy ≈ 1.4142, so yt = 1.4142·0.1 − 4.905·0.01 ≈ 0.0924,
    // shown to two decimals as 0.09.
    assertEquals(0.0924, model.yt, 1e-4);
    assertEquals("0.09", view.ycoor.getText());
    // The velocity arrow is drawn at 0.3 of the horizontal speed.
    assertEquals(model.vxt * 0.3, view.velocity.sizex, 1e-12);
    model.step();
    model.update();
    // One step moves t from 0.1 to 0.105, so dt is 0.005.
    assertEquals(0.105, model.t, 1e-12);
    assertClosedForm();
    model.reset();
    assertEquals(0, model.q + model.t + model.xt, 0);
  }

  @Test
  public void slidersAndToggleSetTheModelAtOnceWhilePaused() throws Exception {
    // Slider values are hundredths: 3000 gives q = 30°, qr = π/6 ≈ 0.5236 and vx = 2·cos 30° ≈
    // 1.73.
    edt(() -> view.qc.setValue(3000));
    assertEquals(30, model.q, 0);
    assertEquals(0.5236, model.qr, 1e-4);
    assertEquals(model.qr, view.launcher1.angle, 0);
    assertEquals("1.73", view.v_xval.getText());
    assertEquals("θ = 30.0", ((TitledBorder) view.qc.getBorder()).getTitle());
    // 500 gives v = 5 and vy = 5·sin 30° = 2.50.
    edt(() -> view.vc.setValue(500));
    assertEquals(5, model.v, 0);
    assertEquals("2.50", view.v_yval.getText());
    edt(() -> view.yc.setValue(100));
    assertEquals(1, model.y, 0);
    assertEquals(1, view.launcher3.sizey, 0);
    edt(() -> view.trace2.doClick());
    assertTrue(model.traceon);
    // The changes take effect while paused, and none of them starts the loop.
    assertFalse(model._simulation.isPlaying());
  }

  /** Drags with the mouse on the drawing panel between two world points. */
  private void drag(double x0, double y0, double x1, double y1) throws Exception {
    DrawingPanel2D panel = view.drawingPanel;
    edt(() -> {
      // World points become pixels truncated to int, so a drag lands within a pixel of its target;
      // the tests allow 0.02.
      int[] from = {(int) panel.xToPix(x0), (int) panel.yToPix(y0)}, to = {(int) panel.xToPix(x1), (int) panel.yToPix(y1)};
      // Press, drag and release with the first button make up one complete drag.
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, from[0], from[1], 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, to[0], to[1], 0, false));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, to[0], to[1], 1, false, MouseEvent.BUTTON1));
    });
  }

  @Test
  public void draggingTheLauncherMovesTheLaunchPoint() throws Exception {
    drag(0, 0, 1, 0.5);
    assertEquals(1, model.x, 0.02);
    assertEquals(0.5, model.y, 0.02);
    // The axis marks sit 0.25 left of and below the launch point.
    assertEquals(model.x - 0.25, view.xpaxis.x, 1e-12);
    assertEquals(model.y - 0.25, view.ypaxis.y, 1e-12);
    assertEquals(model.x, view.launcher3.x, 0);
    assertEquals(0, view.launcher3.y, 0); // a constant position does not move
    assertEquals(model.x, view.particle.x, 0);
    drag(model.x, model.y, 2, 3); // above the height slider's maximum: its refresh must not clamp y
    assertEquals(3, model.y, 0.02);
    // The slider rests at its maximum 200 while y keeps the dragged 3.
    assertEquals(200, view.yc.getValue());
  }

  @Test
  public void startFliesOneStepAFrameAtTwentyFiveFramesASecond() throws Exception {
    edt(() -> view.qc.setValue(4500));
    double seconds = fly(1000);
    // Each step adds dt to t, so t/dt must be a whole number.
    double steps = model.t / model.dt;
    assertEquals(Math.round(steps), steps, 1e-6);
    // At one step a frame and 25 frames a second, a 1.04 s run allows at most 27 steps and needs
    // at least 15.6.
    assertTrue(steps + " steps in " + seconds + " s", steps <= seconds * 25 + 1 && steps >= seconds * 25 * 0.6);
    // Model time advances 25·0.005 = 0.125 s per second, while a 45° flight at speed 2 lasts about
    // 2·1.414/9.81 ≈ 0.29 s, so no impact comes within the run.
    assertFalse(model.hit);
    assertClosedForm();
    assertEquals(model.xt, view.particle.x, 0);
    assertEquals(model.yt, view.particle.y, 0);
    assertEquals(String.format("%.2f", model.yt), view.ycoor.getText());
  }

  @Test
  public void impactPausesTheRunAndShowsImpact() throws Exception {
    edt(() -> view.start.doClick()); // q=0, y=0: the first step goes below the floor
    // The sleep leaves time for the timer's first frame, and that single step already ends the
    // run.
    Thread.sleep(400);
    assertTrue(model.hit);
    assertFalse(model._simulation.isPlaying());
    assertEquals(model.dt, model.t, 1e-12);
    assertTrue(view.impact.visible);
    assertEquals("impact", view.impact.text);
    assertEquals(3.25, view.impact.y, 0);
  }

  @Test
  public void stopPausesAndStartGoesOn() throws Exception {
    edt(() -> view.qc.setValue(4500));
    fly(300);
    double stopped = model.t;
    assertTrue(stopped > 0);
    Thread.sleep(200);
    // While stopped, t must not move.
    assertEquals(stopped, model.t, 0);
    fly(300);
    // Start carries on from the stopped time instead of starting over.
    assertTrue(model.t > stopped);
    assertClosedForm();
  }

  @Test
  public void resetClearsTimeAndImpactKeepingTheSliders() throws Exception {
    // At q = 0 from y = 0 the first step goes below the floor, so the run ends with an impact.
    edt(() -> view.start.doClick());
    Thread.sleep(300);
    assertTrue(model.hit);
    edt(() -> {
      view.qc.setValue(4500);
      view.start.doClick();
    });
    edt(() -> view.reset.doClick());
    assertFalse(model._simulation.isPlaying());
    assertEquals(0, model.t, 0);
    assertFalse(model.hit);
    assertFalse(view.impact.visible);
    // Reset keeps what the sliders set.
    assertEquals(45, model.q, 0);
    assertEquals(model.x, view.particle.x, 0);
    assertEquals(model.y, view.particle.y, 0);
  }

  @Test
  public void initRestoresEveryVariableAndErasesTheTrace() throws Exception {
    edt(() -> {
      view.vc.setValue(500);
      view.qc.setValue(3000);
      view.yc.setValue(100);
      view.trace2.doClick();
    });
    edt(() -> view.start.doClick());
    Thread.sleep(300);
    assertFalse(view.trace.getPoints().isEmpty());
    edt(() -> view.init.doClick());
    assertFalse(model._simulation.isPlaying());
    // Init brings back the initial values: v = 2, and q, x, y and t at zero.
    assertEquals(2, model.v, 0);
    assertEquals(0, model.q + model.x + model.y + model.t, 0);
    assertFalse(model.traceon || view.trace2.isSelected());
    assertEquals(200, view.vc.getValue());
    assertTrue(view.trace.getPoints().isEmpty());
  }

  @Test
  public void traceRecordsTheFlightOnlyWhileToggledOn() throws Exception {
    edt(() -> {
      view.qc.setValue(4500);
      view.trace2.doClick();
    });
    fly(500);
    List<double[]> points = view.trace.getPoints();
    assertTrue(points.size() > 2);
    for (int i = 1; i < points.size(); i++) {
      double[] a = points.get(i - 1), b = points.get(i);
      // Successive points must differ.
      assertTrue(a[0] != b[0] || a[1] != b[1]);
      // The launch point is the origin, so with τ = x/vx each point must lie on y = vy·τ −
      // 4.905·τ².
      assertEquals(model.vy * b[0] / model.vx - 4.905 * Math.pow(b[0] / model.vx, 2), b[1], 1e-9);
    }
    int recorded = points.size();
    edt(() -> {
      // Reset keeps the trace, and with the toggle off the second flight must add no points.
      view.reset.doClick();
      view.trace2.doClick();
    });
    fly(300);
    assertTrue(model.t > 0);
    assertEquals(recorded, view.trace.getPoints().size());
  }

  @Test
  public void onExitStopsTheLoopAndDisposesTheWindows() throws Exception {
    edt(() -> {
      view.qc.setValue(4500);
      view.start.doClick();
    });
    assertTrue(model._simulation.isPlaying());
    edt(() -> model._onExit());
    assertFalse(model._simulation.isPlaying());
    assertFalse(view.frame.isDisplayable());
  }
}
