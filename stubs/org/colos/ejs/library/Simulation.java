// Stand-in for the simulation runtime this simulation was written for: the simulation loop, which
// steps the model and keeps the view in step with it.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.Timer;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

public abstract class Simulation {
  protected FontUtil fontUtil;
  protected TranslatorUtilClass translatorUtil;
  private AbstractModel model;
  private View view;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  /** Runs the frames on the event thread; the lock keeps them out between disableLoop and enableLoop. */
  private final Timer timer = new Timer(100, event -> frame());
  private final ReentrantLock loop = new ReentrantLock();

  /** The stand-in reads no files of a library, of an editor or through the codebase. */
  public static void setPathToLibrary(String path) {
  }

  public void setUnderEjs(boolean underEjs) {
  }

  public void setCodebase(URL codebase) {
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  /** Re-applies the view's translated texts. */
  protected void setViewLocale() {
  }

  public abstract ArrayList getWindowsList();

  /** The options of the program are read by the model's main. */
  public void processArguments(String[] arguments) {
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  private void frame() {
    loop.lock();
    try {
      if (!timer.isRunning()) return;
      for (int i = 0; i < stepsPerDisplay; i++) model.step();
      update();
    } finally {
      loop.unlock();
    }
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void disableLoop() {
    loop.lock();
  }

  public void enableLoop() {
    loop.unlock();
  }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    view.reset();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  /** Brings model and view up to date after a widget's action. */
  public void updateAfterModelAction() {
    update();
  }

  public String translateString(String key, String defaultText) {
    return translatorUtil.translate(key, defaultText);
  }

  /** Shows the view that the applet has captured. */
  public void initEmersion() {
    LauncherApplet applet = model._getApplet();
    if (applet != null) {
      applet.validate();
      applet.repaint();
    }
  }
}
