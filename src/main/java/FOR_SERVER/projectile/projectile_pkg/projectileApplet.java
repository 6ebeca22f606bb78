/*
 * Runs the projectile model as an applet: init adds resource search paths, builds a projectile
 * model, keeps its simulation and view, then calls initEmersion on the simulation. _reset,
 * _initialize and stop forward to that model, so init must run before them.
 */
package FOR_SERVER.projectile.projectile_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * projectileApplet
 */
public class projectileApplet
    extends LauncherApplet {


	/**
   * Constructor
   */
  public projectileApplet () {
  }

  /**
   * Initializes the model
   */
  public void init () {
  	super.init();
  	ResourceLoader.addSearchPath(getCodeBase()+"FOR_SERVER/projectile/");
		ResourceLoader.addSearchPath("FOR_SERVER/projectile/");

    // The "frame" run mode is passed only when a parent frame exists; otherwise the model is built
    // with a null run mode.
    if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
  		_model      = new projectile("frame",getParentFrame(),getCodeBase(),this,null,true);
  		_simulation = _model.getSimulation();
  		_view       = _model.getView();
  	}
  	else {
  		_model      = new projectile(null,null,getCodeBase(),this,null,true);
  		_simulation = _model.getSimulation();
  		_view       = _model.getView();
  	}
    _simulation.initEmersion();
  }
  @Override
  public void _reset () {
  	_model._reset();
  }
  @Override
  public void _initialize () {
  	_model._initialize();
  }

  public void stop () {
  	_model._onExit();
  }

}
