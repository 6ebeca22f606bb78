package FOR_SERVER.projectile.projectile_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * projectile is the main model class for this simulation.
 * It is a subclass of AbstractModel and has a projectileSimulation object and projectileView
 *  instance as instance variables.
 */
public class projectile
    extends AbstractModel {
	public projectileSimulation _simulation = null;
  public projectileView _view = null;
  public projectile _model = this;

// Variables for the model ---------------------------
  public double   vx         = 0.0,
                  vy         = 0.0,
									v=2.0,
                  q          = 0.0,
                  x          = 0.0,
                  y          = 0.0;
  public boolean  hit        = false;
  public double   qr         = 0;
  public boolean  traceactive  = false,
                  traceon  = false,
									showtrace=false;
  /**
   * These initializers read x, y, vx and vy while they still hold their initial zeros, so all four
   * start at 0; reset() recomputes them in the same order.
   */
  public double   xt         =x,
                  yt           =y,
                  vxt			=vx,
                  vyt			=vy,
                  t          = 0,
                  dt         = .005;



  /*
   * Returns the XML filename
   */
   public static String _getEjsModel () {
   	return "FOR_SERVER/projectile/projectile.xml";
   }

  /*
   * Returns the model directory
   */
   public static String _getModelDirectory () {
   	return "FOR_SERVER/projectile/";
   }

   // *************** Main ************
  public static void main (String[] _args) {
    String _look = null;
    boolean _deco = true;
    if (_args != null) {
      for (int i = 0; i < _args.length; i++) {
        // This flag takes the following argument as its value, so the loop index skips over it.
        if (_args[i].equals("-_lookAndFeel")) { // Set the look and feel: "nimbus", "system", ... or the full name
          i++;
          _look = _args[i];
        } else if (_args[i].equals("-_decorateWindows")) { // Turns decoration of windows on
          _deco = true;
        } else if (_args[i].equals("-_doNotDecorateWindows")) { // Turns decoration of windows off
          _deco = false;
        }
      }
    }
    if (_look != null) OSPRuntime.setLookAndFeel(_deco,_look);

    ResourceLoader.addSearchPath(_getModelDirectory());

    boolean _ejs = false;
  	try {
  		// The mere presence of the osp_ejs property counts as running under EJS; its value is not
  		// read.
  		if (System.getProperty("osp_ejs") != null) {
  			org.colos.ejs.library.Simulation.setPathToLibrary("D:/jdoe/EJS/EJS_4.1_081216/bin/config/");
  			_ejs = true;
  		}
  	}
  	catch (Exception _exc) { _ejs=false; }
    try {
    	// A missing or non-numeric screen property is ignored and the default screen stays as it
    	// is.
    	EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc) { }
    
    if (!_ejs) Simulation.setPathToLibrary("D:/jdoe/EJS/EJS_4.1_081216/bin/config/");
    new projectile(_args);
  }
  
  /**
   * Advances the time until the projectile hits the floor
   */
  public void _evolution1 () {
  	// Once hit is set, time stops advancing, so the particle stays at its impact point until t and
  	// hit are cleared.
  	if (!hit) t=t+dt;
  }




  /**
   * Position and velocity are computed in closed form from t, not integrated, so the dt size only
   * sets the sampling and not the accuracy. For example, v=2 and q=45 give vx=vy≈1.414, and at
   * t=0.1 yt≈0.1414-0.0491=0.0924.
   */
  public void _constraints1 () {
    // launch angle from degrees to radians
    qr=q*3.14159/180;
    vx=v*Math.cos(qr);		
    vy=v*Math.sin(qr);
						xt=x+vx*t;
                  // 4.905 is half of the 9.81 used for vyt, giving the g*t*t/2 drop.
                  yt=y+vy*t-4.905*t*t;
									vxt=vx;
                  vyt=vy-9.81*t;
			        // Only a strictly negative height counts as a hit, so the launch at y=0 and
			        // t=0 does not end the run. With q=0 and y=0, though, the first step already
			        // gives yt<0.
			        if (yt <0) {
                  hit=true;
			            traceactive=false;
			            _pause ();
			        }
			        // This uses the non-short-circuit &, but both sides are plain flags, so it
			        // gives the same result as &&.
			        showtrace=traceactive&traceon;
  }

  public double _method_for_xpaxis_x() {
  // The axes are drawn 0.25 below and left of the launch point, not at the origin.
  return x-.25;
  }

  public double _method_for_ypaxis_y() {
  return y-.25;
  }

  /**
   * Like the other button actions, the state change happens between disableLoop and enableLoop.
   */
  public void _method_for_start_action() {
                _simulation.disableLoop();
                traceactive=true;
                _play ();
                _simulation.enableLoop();
  }

  public void _method_for_stop_action() {
                _simulation.disableLoop();
                traceactive=false;
                _pause ();
                _simulation.enableLoop();
  }

  /**
   * This clears only t and hit, so the launch settings v, q and y keep their slider values.
   * Compare reset(), which restores every variable.
   */
  public void _method_for_reset_action() {
                _simulation.disableLoop();
                traceactive=false;
                _pause ();
                t=0;
                hit=false;
                _simulation.enableLoop();
  }

  public void _method_for_init_action() {
                _simulation.disableLoop();
                traceactive=false;
                _reset ();
                _simulation.enableLoop();
  }

  public static Set<String> _getEjsResources() {
    return new HashSet<>();
  }

  /**
   * Reset the model to the initial state
   */
  public synchronized void reset () {

  	// These values must match the field initializers above so that a reset reproduces the starting
  	// state.
  	vx		=	0.0;
  	vy		=	.0;
  									v=2.0;
                	q		=	0.0;
                	x		=	0.0;
                	y		=	0.0;
                	hit		=	false;
                	qr		=	0;
                  traceactive  = false;
                  traceon  = false;
									showtrace=false;
									// This must come after x, y, vx and vy are reset, because it
									// copies their new values.
									xt		=	x;
                	yt		=	y;
                  vxt			=vx;
                  vyt			=vy;
                	t		=	0;
                	dt		=	.005;

  }

  /**
   * Invoked at the beginning of each run
   */
  public synchronized void initialize () {

  	_resetSolvers();

  }

  /**
   * Step the numerical simulation
   */
  public synchronized void step () {

	  _evolution1 ();

  }

  /**
   * Updates the fixed relations
   */
  public synchronized void update () {

	  _constraints1 ();

  }

  /**
   * Resets the numerical solvers
   */
  public void _resetSolvers () {

    _external.resetIC();

  }

  /**
   * Releases free memory
   */
  public void _freeMemory () {
    System.gc();
  }

  /*
   * Commands that are executed at initialization time
   */
  public String _externalInitCommand (String _name) {
    return "";
  }

  /**
   * Set external variables
   */
  public synchronized void _externalSetValues (boolean _prelim, ExternalApp _external_)
  {
  }

  /**
   * Get external variables
   */
  public synchronized void _externalGetValues (boolean _prelim, ExternalApp _external_) {
  }

  /**
   * From AbstractModel.
   * Returns the internal or external simulation object
   * @return Simulation
   * May be overriden for subclasses of projectile
   */
  public Simulation getSimulation() { return _simulation; }

  /**
   * From AbstractModel.
   * Returns the default View.
   * @return View
   * May be overriden for subclasses of projectile
   */
  public View getView() { return _view; }

  /**
   * Main constructor
   * @param _runMode String
   * @param _frame Frame
   * @param _codebase URL
   * @param _applet LauncherApplet
   * @param _arguments String[]
   * @param _setAutoplayFirst boolean
   */
  public projectile (String _runMode,Frame _frame,URL _codebase,LauncherApplet _applet,String[] _arguments,boolean _setAutoplayFirst) {
  	__theArguments = _arguments;
  	__theApplet = _applet;
  	NumberFormat numFormat = NumberFormat.getInstance();
		if(numFormat instanceof DecimalFormat)  {
			DecimalFormat decimalFormat = (DecimalFormat) numFormat;
			DecimalFormatSymbols  symbol = decimalFormat.getDecimalFormatSymbols();
			symbol.setDecimalSeparator('.');
			decimalFormat.setDecimalFormatSymbols(symbol);
		}
    // The simulation constructor assigns _simulation and _view on this model itself; the next line
    // then reads the view back through the simulation.
    _simulation = new projectileSimulation(this,_runMode,_frame,_codebase,_setAutoplayFirst);
    _view       = (projectileView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  /**
   * This is the constructor to be used from Java
   * @param _arguments(String[])
   */
  public projectile (String[] _arguments) {
    // This passes true for _setAutoplayFirst, while the no-argument constructor passes false. The
    // flag decides whether autoplay is set before or after the first reset.
    this(null,null,null,null,_arguments,true);
  }

  /**
   * This is the constructor that is invoked from Java when this class is not an applet
   */
  public projectile () {
    this(null,null,null,null,null,false);
  }

}
