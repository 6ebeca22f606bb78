/*
 * Builds the simulation around a projectile model and its single window. The constructor links the
 * model, this simulation and a new projectileView to each other, sets the display rate, resets and
 * turns autoplay off. getWindowsList and getMainWindow both name the window "frame". setViewLocale
 * looks up view elements by name, pushes translated titles, texts, sizes and formats onto them,
 * then defers to the superclass.
 */
package FOR_SERVER.projectile.projectile_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

/**
 *  projectileSimulation
 */
class projectileSimulation
    extends Simulation {

  // --------------------------
  // Constructor for projectileSimulation
  // --------------------------

  public projectileSimulation (projectile _model, String _viewName,Frame _frame,URL _codebase,boolean _setAutoplayFirst) {
    fontUtil = new FontUtil(this);
    translatorUtil = new TranslatorUtilClass(this);
    try {
		  // Comparing the literal against the property makes an unset property give false; an
		  // exception while reading it also means not running under EJS.
		  setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc) { setUnderEjs(false); }
    
    setCodebase(_codebase);
    setModel(_model);
    // The back-reference is set here as well as in the model's constructor, so it already exists
    // while the view is built and while reset runs below.
    _model._simulation = this;
    setView(_model._view = new projectileView(this,_viewName,_frame));
    // When an applet launched the model, the window named "frame" is handed to that applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"frame");
    // With 25 frames per second, one step per frame and the model's dt of 0.005, simulated time
    // advances 0.125 per second of play.
    setFPS(25);
    setStepsPerDisplay(1);
    // Both branches end with autoplay off and the model reset; they differ only in whether
    // autoplay is cleared before or after the reset.
    if (_setAutoplayFirst) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }

  }

  /**
   * Returns the names of the windows of the view
   * @return ArrayList of viewnames
   */
  public ArrayList getWindowsList () {
    ArrayList _list = new ArrayList();
    _list.add("frame");
    return _list;
  }

  /**
   * Returns the main window name for the View frame upon Close
   */
  public String getMainWindow() { return "frame"; }
  
  /**
   * Sets the locale of the view.
   */
  protected void setViewLocale() {
    // Each translateString call passes a key and a default; for example, the frame title defaults
    // to "projectiles" and its size to "600,600".
    getView().getElement("frame").setProperty("title",translateString("View.frame.title","projectiles")).setProperty("size",translateString("View.frame.size","600,600"));
    getView().getElement("drawingPanel").setProperty("size",translateString("View.drawingPanel.size","600,400"));
    // Elements without translatable properties are still fetched by name, but nothing is set on
    // them.
    getView().getElement("floor");
    getView().getElement("xpaxis");
    getView().getElement("ypaxis");
    getView().getElement("velocity");
    getView().getElement("particle");
    getView().getElement("impact").setProperty("text",translateString("View.impact.text","impact"));
    getView().getElement("launcher1");
    getView().getElement("launcher3");
    getView().getElement("lauuncher2");
    getView().getElement("trace");
    getView().getElement("controls").setProperty("size",translateString("View.controls.size","600,150"));
    getView().getElement("sliders").setProperty("size",translateString("View.sliders.size","400,150"));
    // The escaped quotes and the $...$ markers are part of the default format text.
    getView().getElement("vc").setProperty("format",translateString("View.vc.format","\"$vo$ = 0.00\"")).setProperty("size",translateString("View.vc.size","200,25"));
    getView().getElement("qc").setProperty("format",translateString("View.qc.format","\"$\\theta$ = 0.0\"")).setProperty("size",translateString("View.qc.size","200,20"));
    getView().getElement("yc").setProperty("format",translateString("View.yc.format","yo = 0.00")).setProperty("size",translateString("View.yc.size","200,20"));
    getView().getElement("separator");
    getView().getElement("buttons").setProperty("size",translateString("View.buttons.size","80,150"));
    getView().getElement("start").setProperty("text",translateString("View.start.text","start")).setProperty("size",translateString("View.start.size","100,50"));
    getView().getElement("stop").setProperty("text",translateString("View.stop.text","stop")).setProperty("size",translateString("View.stop.size","100,50"));
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","reset")).setProperty("size",translateString("View.reset.size","100,50"));
    getView().getElement("init").setProperty("text",translateString("View.init.text","init"));
    getView().getElement("trace2").setProperty("text",translateString("View.trace2.text","trace"));
    getView().getElement("separator2");
    getView().getElement("display").setProperty("size",translateString("View.display.size","100,150")).setProperty("borderTitle",translateString("View.display.borderTitle","poperties"));
    getView().getElement("x_coordinate");
    getView().getElement("xcoor");
    getView().getElement("y_coordinate").setProperty("size",translateString("View.y_coordinate.size","100,20"));
    getView().getElement("ycoor");
    getView().getElement("v_X").setProperty("text",translateString("View.v_X.text","Vx"));
    getView().getElement("v_xval");
    getView().getElement("v_Y").setProperty("text",translateString("View.v_Y.text","Vy"));
    getView().getElement("v_yval");
    // Runs last, after the element properties above have been set.
    super.setViewLocale();
  }
  
}
