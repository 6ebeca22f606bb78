/*
 * Builds and runs the Swing window for a two-dimensional projectile simulation using the EJS
 * control library. The window has a drawing panel with a launcher, a moving particle, a velocity
 * arrow, a trace and an impact label, plus sliders, buttons and read-only number fields. The
 * constructor registers the simulation and model as named targets, creates every element on the
 * event dispatch thread through createControl, then adds a listener for each shared variable. Data
 * moves both ways by string name: propagateValues copies model fields into same-named view
 * variables, and read(String) copies one named view variable back into its model field. A variable
 * name must therefore match across propagateValues, read, the addListener calls and the property
 * strings that bind widgets to it.
 */
package FOR_SERVER.projectile.projectile_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSeparator;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * Holds the element registry inherited from EjsControl and serves as the simulation's View, so the
 * simulation can ask it to read, propagate and reset.
 */
class projectileView extends EjsControl implements View {
	/**
	 * Owning simulation, used for play and pause state and for translated texts and sizes looked
	 * up by key with a fallback.
	 */
	private projectileSimulation _simulation;
	/**
	 * Model obtained by casting simulation.getModel(); read and propagateValues access its public
	 * fields directly, so a model of another type makes the constructor throw ClassCastException.
	 */
	private projectile _model;

	// **** Declare elements
	public Component frame;
	/**
	 * Target of every graphical element below, whose coordinates are in the panel's world units
	 * rather than pixels.
	 */
	public DrawingPanel2D drawingPanel;
	public InteractiveArrow floor;
	public InteractiveArrow xpaxis;
	public InteractiveArrow ypaxis;
	public InteractiveArrow velocity;
	public InteractiveParticle particle;
	public InteractiveText impact;
	public InteractiveParticle launcher1;
	public InteractiveParticle launcher3;
	public InteractiveParticle lauuncher2;
	public InteractiveTrace trace;
	public JPanel controls;
	public JPanel sliders;
	public JSlider vc;
	public JSlider qc;
	public JSlider yc;
	public JSeparator separator;
	public JPanel buttons;
	public JButton start;
	public JButton stop;
	public JButton reset;
	public JButton init;
	public JRadioButton trace2;
	public JSeparator separator2;
	public JPanel display;
	public JLabel x_coordinate;
	public JTextField xcoor;
	public JLabel y_coordinate;
	public JTextField ycoor;
	public JLabel v_X;
	public JTextField v_xval;
	public JLabel v_Y;
	public JTextField v_yval;

	/**
	 * projectileView constructor
	 */
	public projectileView(projectileSimulation simulation, String _interface, Frame _frame) {
		// The superclass call must come first; it receives the simulation, the interface string
		// and the parent frame.
		super(simulation, _interface, _frame);
		_simulation = simulation;
		_model = (projectile) simulation.getModel();
		// Registers the two objects under the names used in action strings, so that strings such
		// as "_model._method_for_start_action()" in createControl can refer to them.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before initialize and the first update, so the view starts from the
		// model's default values and not from unset fields.
		_model.reset(); // Creates the default values
		initialize(); // Primary variable listeners etc
		setUpdateSimulation(false); // avoids an early simulation update, before widgets are created
		try {
			// The codebase comes from the jnlp.codebase system property; if it is absent or
			// malformed, the URL constructor throws and the catch lets construction continue
			// without a codebase.
			this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {
		}
		// Runs while simulation updates are off, so values reach the view without causing a
		// simulation step before any widget exists.
		update(); // First update
		// Swing components are created on the event dispatch thread; when already on it,
		// createControl is called directly, because invokeAndWait throws an Error if called from
		// that thread.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				// invokeAndWait blocks until createControl finishes, so the menu entries and the
				// second update below see every element; if creation fails or is interrupted, the
				// exception is swallowed and some element fields may stay null.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException exc) {
				/* Error creating the control */ } catch (InterruptedException ex) {
				/* Control interrupted. Simulation will probably not work */ }
		}
		// Runs only after createControl, because the menu entries are built from the elements
		// already added.
		addElementsMenuEntries();
		// The second update fills the newly created widgets with the model's current values, which
		// the first update could not do.
		update();
		setUpdateSimulation(true); // Enables updating the simulation if any of its variables are changed

		// Each call ties one variable name to an action string that runs apply on that same name
		// when the variable changes; the 17 names here match the 17 branches of read(String) and
		// the 17 model setValue calls in propagateValues. Listeners are added last, after updates
		// are enabled, so the setup updates above do not trigger them.
		addListener("vx", "apply(\"vx\")");
		addListener("vy", "apply(\"vy\")");
		addListener("v", "apply(\"v\")");
		addListener("q", "apply(\"q\")");
		addListener("x", "apply(\"x\")");
		addListener("y", "apply(\"y\")");
		addListener("hit", "apply(\"hit\")");
		addListener("qr", "apply(\"qr\")");
		addListener("traceactive", "apply(\"traceactive\")");
		addListener("traceon", "apply(\"traceon\")");
		addListener("showtrace", "apply(\"showtrace\")");
		addListener("xt", "apply(\"xt\")");
		addListener("yt", "apply(\"yt\")");
		addListener("vxt", "apply(\"vxt\")");
		addListener("vyt", "apply(\"vyt\")");
		addListener("t", "apply(\"t\")");
		addListener("dt", "apply(\"dt\")");
	}

	/**
	 * Reads nothing in bulk; single variables are read by read(String)
	 */
	public void read() {

	}

	/**
	 * Copies the named view variable into the model
	 */
	public void read(String _name) {
		// Every if is tested in turn rather than using else-if; since the names differ, at most
		// one branch matches, and an unknown name changes nothing in the model. For example,
		// moving the vc slider, which is bound to "v", to 7.5 leads read("v") to set _model.v to
		// 7.5.
		if ("vx".equals(_name)) {
			_model.vx = getDouble("vx");
		}
		if ("vy".equals(_name)) {
			_model.vy = getDouble("vy");
		}
		if ("v".equals(_name)) {
			_model.v = getDouble("v");
		}
		if ("q".equals(_name)) {
			_model.q = getDouble("q");
		}
		if ("x".equals(_name)) {
			_model.x = getDouble("x");
		}
		if ("y".equals(_name)) {
			_model.y = getDouble("y");
		}
		if ("hit".equals(_name)) {
			// hit, traceactive, traceon and showtrace are read with getBoolean; all other names
			// are doubles read with getDouble, so the getter must match the model field's type.
			_model.hit = getBoolean("hit");
		}
		if ("qr".equals(_name)) {
			_model.qr = getDouble("qr");
		}
		if ("traceactive".equals(_name)) {
			_model.traceactive = getBoolean("traceactive");
		}
		if ("traceon".equals(_name)) {
			// traceon is the variable bound to the trace2 radio button, so clicking that button
			// reaches the model through this branch.
			_model.traceon = getBoolean("traceon");
		}
		if ("showtrace".equals(_name)) {
			// showtrace drives the trace element's active property, so this value decides whether
			// new trace points are recorded.
			_model.showtrace = getBoolean("showtrace");
		}
		if ("xt".equals(_name)) {
			// xt, yt, vxt and vyt are the particle's displayed state; their only widgets are the
			// non-editable number fields, so these branches mostly mirror values the model itself
			// writes.
			_model.xt = getDouble("xt");
		}
		if ("yt".equals(_name)) {
			_model.yt = getDouble("yt");
		}
		if ("vxt".equals(_name)) {
			_model.vxt = getDouble("vxt");
		}
		if ("vyt".equals(_name)) {
			_model.vyt = getDouble("vyt");
		}
		if ("t".equals(_name)) {
			_model.t = getDouble("t");
		}
		if ("dt".equals(_name)) {
			_model.dt = getDouble("dt");
		}
	}

	/**
	 * Propagates the model values into the widgets
	 */
	@Override
	public void propagateValues() {
		// Play and pause state are published next to the model fields so elements can use them;
		// they have no branch in read(String), so they only flow from simulation to view.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Each line mirrors one model field under the same name; a new model variable needs a line
		// here, a branch in read(String) and an addListener call in the constructor, or it will
		// not reach the widgets or come back from them.
		setValue("vx", _model.vx);
		setValue("vy", _model.vy);
		setValue("v", _model.v);
		setValue("q", _model.q);
		setValue("x", _model.x);
		setValue("y", _model.y);
		setValue("hit", _model.hit);
		setValue("qr", _model.qr);
		setValue("traceactive", _model.traceactive);
		setValue("traceon", _model.traceon);
		setValue("showtrace", _model.showtrace);
		setValue("xt", _model.xt);
		setValue("yt", _model.yt);
		setValue("vxt", _model.vxt);
		setValue("vyt", _model.vyt);
		setValue("t", _model.t);
		setValue("dt", _model.dt);
	}

	/**
	 * Creates the visualization.
	 */
	private void createControl() {
		// Elements are added parents first: each child names its parent through the "parent"
		// property, and the code always adds the named parent earlier. This first frame is given a
		// small size and is never made visible.
		ControlFrame controlFrame0 = (ControlFrame) addElement(new ControlFrame(), "_TOP_SECRET_");
		controlFrame0.setProperty("waitForReset", "true");
		controlFrame0.setProperty("visible", "false");
		controlFrame0.setProperty("background", "green");
		controlFrame0.setProperty("size", "100,100");

		// The main window. Its exit property and onExit action call _model._onExit() when it
		// closes, and every element gets updateAfterModelAction() as its "_ejs_SecondAction_"
		// property.
		ControlFrame controlFrame1 = (ControlFrame) addElement(new ControlFrame(), "frame");
		controlFrame1.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlFrame1.setProperty("exit", "true");
		controlFrame1.setProperty("onExit", "_model._onExit()");
		controlFrame1.setProperty("waitForReset", "true");
		// translateString takes a lookup key and fallback text, here "projectiles"; reset repeats
		// the same call, so a changed key must be changed in both places.
		controlFrame1.setProperty("title", _simulation.translateString("View.frame.title", "projectiles"));
		controlFrame1.setProperty("layout", "border");
		controlFrame1.setProperty("visible", "true");
		// Size is given as "width,height"; the frame is 600 by 600 pixels unless a translation
		// overrides it.
		controlFrame1.setProperty("size", _simulation.translateString("View.frame.size", "600,600"));
		frame = (Component) controlFrame1.getObject();

		// The drawing panel sits at the north of the frame's border layout, above the controls
		// panel in the south.
		ControlDrawingPanel controlDrawingPanel2 = (ControlDrawingPanel) addElement(new ControlDrawingPanel(),
				"drawingPanel");
		controlDrawingPanel2.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlDrawingPanel2.setProperty("position", "north");
		controlDrawingPanel2.setProperty("parent", "frame");
		controlDrawingPanel2.setProperty("autoscaleX", "false");
		controlDrawingPanel2.setProperty("autoscaleY", "false");
		// Autoscale is off so the view does not follow the particle; x runs from -0.5 to 5.5 (6
		// units) and y from -0.5 to 3.5 (4 units). With the 600 by 400 size and zero gutters, both
		// axes get 100 pixels per unit, so shapes keep their proportions even with square set to
		// false.
		controlDrawingPanel2.setProperty("minimumX", "-.5");
		controlDrawingPanel2.setProperty("maximumX", "5.5");
		controlDrawingPanel2.setProperty("minimumY", "-.5");
		controlDrawingPanel2.setProperty("maximumY", "3.5");
		controlDrawingPanel2.setProperty("square", "false");
		controlDrawingPanel2.setProperty("gutters", "0,0,0,0");
		controlDrawingPanel2.setProperty("showCoordinates", "false");
		controlDrawingPanel2.setProperty("size", _simulation.translateString("View.drawingPanel.size", "600,400"));
		drawingPanel = (DrawingPanel2D) controlDrawingPanel2.getObject();

		ControlArrow controlArrow3 = (ControlArrow) addElement(new ControlArrow(), "floor");
		controlArrow3.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlArrow3.setProperty("parent", "drawingPanel");
		// The floor segment starts at x = -0.5 with length 6, ending at 5.5, so it covers the
		// whole panel width, drawn just below y = 0 at -0.03 with a thick stroke.
		controlArrow3.setProperty("x", "-.5");
		controlArrow3.setProperty("y", "-.03");
		controlArrow3.setProperty("sizex", "6");
		controlArrow3.setProperty("sizey", "0");
		controlArrow3.setProperty("enabled", "true");
		controlArrow3.setProperty("style", "SEGMENT");
		controlArrow3.setProperty("color", "120,80,0,255");
		controlArrow3.setProperty("stroke", "4");
		floor = (InteractiveArrow) controlArrow3.getObject();

		ControlArrow controlArrow4 = (ControlArrow) addElement(new ControlArrow(), "xpaxis");
		controlArrow4.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlArrow4.setProperty("parent", "drawingPanel");
		// The %...% form takes the start x from _model._method_for_xpaxis_x(), while y follows the
		// variable y; the result is a 0.5-unit horizontal gray reference line at the launch
		// height.
		controlArrow4.setProperty("x", "%_model._method_for_xpaxis_x()%");
		controlArrow4.setProperty("y", "y");
		controlArrow4.setProperty("sizex", ".5");
		controlArrow4.setProperty("sizey", "0");
		controlArrow4.setProperty("visible", "true");
		controlArrow4.setProperty("enabledSecondary", "false");
		// Both reference axes are disabled and so cannot be dragged; they only follow the model.
		controlArrow4.setProperty("enabled", "false");
		controlArrow4.setProperty("style", "SEGMENT");
		controlArrow4.setProperty("color", "GRAY");
		xpaxis = (InteractiveArrow) controlArrow4.getObject();

		ControlArrow controlArrow5 = (ControlArrow) addElement(new ControlArrow(), "ypaxis");
		controlArrow5.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlArrow5.setProperty("parent", "drawingPanel");
		controlArrow5.setProperty("x", "x");
		// Vertical counterpart of xpaxis: x follows the variable x and the start y comes from
		// _model._method_for_ypaxis_y(), giving a 0.5-unit vertical segment.
		controlArrow5.setProperty("y", "%_model._method_for_ypaxis_y()%");
		controlArrow5.setProperty("sizex", "0");
		controlArrow5.setProperty("sizey", ".5");
		controlArrow5.setProperty("enabledSecondary", "false");
		controlArrow5.setProperty("enabled", "false");
		controlArrow5.setProperty("style", "SEGMENT");
		controlArrow5.setProperty("color", "GRAY");
		ypaxis = (InteractiveArrow) controlArrow5.getObject();

		ControlArrow controlArrow6 = (ControlArrow) addElement(new ControlArrow(), "velocity");
		controlArrow6.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlArrow6.setProperty("parent", "drawingPanel");
		// The arrow starts at the particle position (xt, yt) and its components vxt, vyt are
		// scaled by 0.3. For example, vxt = 5 and vyt = 2 draw an arrow 1.5 by 0.6 units, which is
		// 150 by 60 pixels at 100 pixels per unit.
		controlArrow6.setProperty("x", "xt");
		controlArrow6.setProperty("y", "yt");
		controlArrow6.setProperty("sizex", "vxt");
		controlArrow6.setProperty("sizey", "vyt");
		controlArrow6.setProperty("scalex", ".3");
		controlArrow6.setProperty("scaley", ".3");
		controlArrow6.setProperty("enabledSecondary", "false");
		controlArrow6.setProperty("enabled", "false");
		velocity = (InteractiveArrow) controlArrow6.getObject();

		ControlParticle controlParticle7 = (ControlParticle) addElement(new ControlParticle(), "particle");
		controlParticle7.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlParticle7.setProperty("parent", "drawingPanel");
		// The particle is a 0.05-unit marker at (xt, yt); it is disabled, so its position comes
		// only from the model.
		controlParticle7.setProperty("x", "xt");
		controlParticle7.setProperty("y", "yt");
		controlParticle7.setProperty("sizex", ".05");
		controlParticle7.setProperty("sizey", ".05");
		controlParticle7.setProperty("enabled", "false");
		particle = (InteractiveParticle) controlParticle7.getObject();

		ControlText controlText8 = (ControlText) addElement(new ControlText(), "impact");
		controlText8.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlText8.setProperty("parent", "drawingPanel");
		// Fixed at (5, 3.25) near the top-right corner of the panel; its visible property is bound
		// to hit, so the label appears only while hit is true.
		controlText8.setProperty("x", "5");
		controlText8.setProperty("y", "3.25");
		controlText8.setProperty("visible", "hit");
		controlText8.setProperty("enabled", "false");
		controlText8.setProperty("text", _simulation.translateString("View.impact.text", "impact"));
		controlText8.setProperty("color", "220,0,0,255");
		impact = (InteractiveText) controlText8.getObject();

		ControlParticle controlParticle9 = (ControlParticle) addElement(new ControlParticle(), "launcher1");
		controlParticle9.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlParticle9.setProperty("parent", "drawingPanel");
		// Launcher body: a 0.125 by 0.075 rectangle at the launch point (x, y), rotated by qr and
		// positioned by its WEST side. Unlike the particle, all three launcher elements are
		// enabled.
		controlParticle9.setProperty("x", "x");
		controlParticle9.setProperty("y", "y");
		controlParticle9.setProperty("sizex", ".125");
		controlParticle9.setProperty("sizey", ".075");
		controlParticle9.setProperty("enabled", "true");
		controlParticle9.setProperty("style", "RECTANGLE");
		controlParticle9.setProperty("elementposition", "WEST");
		controlParticle9.setProperty("angle", "qr");
		controlParticle9.setProperty("secondaryColor", "128,160,180,255");
		controlParticle9.setProperty("color", "128,160,180,255");
		launcher1 = (InteractiveParticle) controlParticle9.getObject();

		ControlParticle controlParticle10 = (ControlParticle) addElement(new ControlParticle(), "launcher3");
		controlParticle10.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlParticle10.setProperty("parent", "drawingPanel");
		controlParticle10.setProperty("x", "x");
		// The post under the launcher is anchored SOUTH at y = 0 with height y, so it rises from
		// the floor to the launch height; y = 1.2 gives a 1.2-unit post.
		controlParticle10.setProperty("y", "0");
		controlParticle10.setProperty("sizex", ".05");
		controlParticle10.setProperty("sizey", "y");
		controlParticle10.setProperty("enabled", "true");
		controlParticle10.setProperty("style", "RECTANGLE");
		controlParticle10.setProperty("elementposition", "SOUTH");
		controlParticle10.setProperty("secondaryColor", "DARKGRAY");
		controlParticle10.setProperty("color", "DARKGRAY");
		launcher3 = (InteractiveParticle) controlParticle10.getObject();

		ControlParticle controlParticle11 = (ControlParticle) addElement(new ControlParticle(), "lauuncher2");
		controlParticle11.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlParticle11.setProperty("parent", "drawingPanel");
		// A 0.125-unit square drawn at the same point (x, y) as launcher1.
		controlParticle11.setProperty("x", "x");
		controlParticle11.setProperty("y", "y");
		controlParticle11.setProperty("sizex", ".125");
		controlParticle11.setProperty("sizey", ".125");
		controlParticle11.setProperty("enabled", "true");
		controlParticle11.setProperty("secondaryColor", "DARKGRAY");
		controlParticle11.setProperty("color", "DARKGRAY");
		lauuncher2 = (InteractiveParticle) controlParticle11.getObject();

		ControlTrace controlTrace12 = (ControlTrace) addElement(new ControlTrace(), "trace");
		controlTrace12.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlTrace12.setProperty("parent", "drawingPanel");
		// The trace records the particle positions (xt, yt) while showtrace is true; connected
		// joins the stored points with lines, and norepeat is set to true.
		controlTrace12.setProperty("x", "xt");
		controlTrace12.setProperty("y", "yt");
		controlTrace12.setProperty("active", "showtrace");
		controlTrace12.setProperty("norepeat", "true");
		controlTrace12.setProperty("connected", "true");
		trace = (InteractiveTrace) controlTrace12.getObject();

		ControlPanel controlPanel13 = (ControlPanel) addElement(new ControlPanel(), "controls");
		controlPanel13.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		// The controls strip fills the south of the frame; its hbox layout places its children
		// left to right in the order they are added: sliders, separator, buttons, separator2,
		// display.
		controlPanel13.setProperty("position", "south");
		controlPanel13.setProperty("parent", "frame");
		controlPanel13.setProperty("layout", "hbox");
		controlPanel13.setProperty("size", _simulation.translateString("View.controls.size", "600,150"));
		controlPanel13.setProperty("border", "5,5,5,5");
		controlPanel13.setProperty("borderType", "MATTE");
		controlPanel13.setProperty("background", "LIGHTGRAY");
		controlPanel13.setProperty("foreground", "DARKGRAY");
		controls = (JPanel) controlPanel13.getObject();

		ControlPanel controlPanel14 = (ControlPanel) addElement(new ControlPanel(), "sliders");
		controlPanel14.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlPanel14.setProperty("parent", "controls");
		// The vbox stacks the three sliders top to bottom in the order they are added.
		controlPanel14.setProperty("layout", "vbox");
		controlPanel14.setProperty("size", _simulation.translateString("View.sliders.size", "400,150"));
		sliders = (JPanel) controlPanel14.getObject();

		ControlSlider controlSlider15 = (ControlSlider) addElement(new ControlSlider(), "vc");
		controlSlider15.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlSlider15.setProperty("position", "center");
		controlSlider15.setProperty("parent", "sliders");
		// Bound to v with range 0 to 10; moving the slider changes v, which fires the listener
		// registered in the constructor.
		controlSlider15.setProperty("variable", "v");
		controlSlider15.setProperty("minimum", "0.0");
		controlSlider15.setProperty("maximum", "10");
		controlSlider15.setProperty("format", _simulation.translateString("View.vc.format", "\"$vo$ = 0.00\""));
		controlSlider15.setProperty("size", _simulation.translateString("View.vc.size", "200,25"));
		controlSlider15.setProperty("font", "Times New Roman,BOLD,12");
		vc = (JSlider) controlSlider15.getObject();

		ControlSlider controlSlider16 = (ControlSlider) addElement(new ControlSlider(), "qc");
		controlSlider16.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlSlider16.setProperty("position", "north");
		controlSlider16.setProperty("parent", "sliders");
		// Bound to q with range -90 to 90, set by the slider.
		controlSlider16.setProperty("variable", "q");
		controlSlider16.setProperty("minimum", "-90");
		controlSlider16.setProperty("maximum", "90");
		controlSlider16.setProperty("format", _simulation.translateString("View.qc.format", "\"$\\theta$ = 0.0\""));
		controlSlider16.setProperty("size", _simulation.translateString("View.qc.size", "200,20"));
		controlSlider16.setProperty("font", "Times New Roman,BOLD,12");
		qc = (JSlider) controlSlider16.getObject();

		ControlSlider controlSlider17 = (ControlSlider) addElement(new ControlSlider(), "yc");
		controlSlider17.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlSlider17.setProperty("position", "south");
		controlSlider17.setProperty("parent", "sliders");
		// Bound to the launch height y with range 0 to 2.0, which keeps the launcher and its post
		// inside the panel's vertical range of -0.5 to 3.5.
		controlSlider17.setProperty("variable", "y");
		controlSlider17.setProperty("minimum", "0.0");
		controlSlider17.setProperty("maximum", "2.0");
		controlSlider17.setProperty("format", _simulation.translateString("View.yc.format", "yo = 0.00"));
		controlSlider17.setProperty("size", _simulation.translateString("View.yc.size", "200,20"));
		controlSlider17.setProperty("font", "Times New Roman,BOLD,12");
		yc = (JSlider) controlSlider17.getObject();

		ControlSeparator controlSeparator18 = (ControlSeparator) addElement(new ControlSeparator(), "separator");
		controlSeparator18.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlSeparator18.setProperty("parent", "controls");
		controlSeparator18.setProperty("orientation", "VERTICAL");
		separator = (JSeparator) controlSeparator18.getObject();

		ControlPanel controlPanel19 = (ControlPanel) addElement(new ControlPanel(), "buttons");
		controlPanel19.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlPanel19.setProperty("parent", "controls");
		controlPanel19.setProperty("layout", "vbox");
		controlPanel19.setProperty("size", _simulation.translateString("View.buttons.size", "80,150"));
		controlPanel19.setProperty("border", "10,5,10,5");
		controlPanel19.setProperty("background", "LIGHTGRAY");
		buttons = (JPanel) controlPanel19.getObject();

		ControlButton controlButton20 = (ControlButton) addElement(new ControlButton(), "start");
		controlButton20.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlButton20.setProperty("position", "center");
		controlButton20.setProperty("parent", "buttons");
		controlButton20.setProperty("text", _simulation.translateString("View.start.text", "start"));
		controlButton20.setProperty("alignment", "CENTER");
		// Each button's action names a model method through the "_model" target registered in the
		// constructor; all four are drawn inside the buttons panel.
		controlButton20.setProperty("action", "_model._method_for_start_action()");
		controlButton20.setProperty("size", _simulation.translateString("View.start.size", "100,50"));
		controlButton20.setProperty("background", "100,255,100,255");
		controlButton20.setProperty("font", "Times New Roman,BOLD,12");
		start = (JButton) controlButton20.getObject();

		ControlButton controlButton21 = (ControlButton) addElement(new ControlButton(), "stop");
		controlButton21.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlButton21.setProperty("position", "north");
		controlButton21.setProperty("parent", "buttons");
		controlButton21.setProperty("text", _simulation.translateString("View.stop.text", "stop"));
		controlButton21.setProperty("alignment", "CENTER");
		controlButton21.setProperty("action", "_model._method_for_stop_action()");
		controlButton21.setProperty("size", _simulation.translateString("View.stop.size", "100,50"));
		controlButton21.setProperty("background", "255,50,50");
		controlButton21.setProperty("font", "Times New Roman,BOLD,12");
		stop = (JButton) controlButton21.getObject();

		ControlButton controlButton22 = (ControlButton) addElement(new ControlButton(), "reset");
		controlButton22.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlButton22.setProperty("position", "south");
		controlButton22.setProperty("parent", "buttons");
		controlButton22.setProperty("text", _simulation.translateString("View.reset.text", "reset"));
		controlButton22.setProperty("alignment", "CENTER");
		controlButton22.setProperty("action", "_model._method_for_reset_action()");
		controlButton22.setProperty("size", _simulation.translateString("View.reset.size", "100,50"));
		controlButton22.setProperty("background", "220,220,220,255");
		controlButton22.setProperty("font", "Times New Roman,BOLD,12");
		reset = (JButton) controlButton22.getObject();

		ControlButton controlButton23 = (ControlButton) addElement(new ControlButton(), "init");
		controlButton23.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlButton23.setProperty("parent", "buttons");
		controlButton23.setProperty("text", _simulation.translateString("View.init.text", "init"));
		controlButton23.setProperty("action", "_model._method_for_init_action()");
		controlButton23.setProperty("background", "YELLOW");
		controlButton23.setProperty("font", "Times New Roman,BOLD,12");
		init = (JButton) controlButton23.getObject();

		ControlRadioButton controlRadioButton24 = (ControlRadioButton) addElement(new ControlRadioButton(), "trace2");
		controlRadioButton24.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlRadioButton24.setProperty("parent", "buttons");
		// The radio button writes traceon, while the trace element follows showtrace, which is a
		// separate variable.
		controlRadioButton24.setProperty("variable", "traceon");
		controlRadioButton24.setProperty("text", _simulation.translateString("View.trace2.text", "trace"));
		trace2 = (JRadioButton) controlRadioButton24.getObject();

		ControlSeparator controlSeparator25 = (ControlSeparator) addElement(new ControlSeparator(), "separator2");
		controlSeparator25.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlSeparator25.setProperty("parent", "controls");
		controlSeparator25.setProperty("orientation", "VERTICAL");
		separator2 = (JSeparator) controlSeparator25.getObject();

		ControlPanel controlPanel26 = (ControlPanel) addElement(new ControlPanel(), "display");
		controlPanel26.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlPanel26.setProperty("parent", "controls");
		// A grid of 4 rows and 2 columns holds the four label-and-field pairs in order (x, y, Vx,
		// Vy), filling all 8 cells; adding a widget to this panel requires a larger grid.
		controlPanel26.setProperty("layout", "grid:4,2,0,0");
		controlPanel26.setProperty("visible", "true");
		controlPanel26.setProperty("size", _simulation.translateString("View.display.size", "100,150"));
		controlPanel26.setProperty("border", "0,5,0,5");
		controlPanel26.setProperty("borderType", "ROUNDED_TITLED");
		controlPanel26.setProperty("borderTitle", _simulation.translateString("View.display.borderTitle", "poperties"));
		controlPanel26.setProperty("background", "LIGHTGRAY");
		display = (JPanel) controlPanel26.getObject();

		ControlLabel controlLabel27 = (ControlLabel) addElement(new ControlLabel(), "x_coordinate");
		controlLabel27.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlLabel27.setProperty("position", "north");
		controlLabel27.setProperty("parent", "display");
		controlLabel27.setProperty("text", _simulation.translateString("View.x_coordinate.text", "x"));
		x_coordinate = (JLabel) controlLabel27.getObject();

		ControlParsedNumberField controlParsedNumberField28 = (ControlParsedNumberField) addElement(
				new ControlParsedNumberField(), "xcoor");
		controlParsedNumberField28.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlParsedNumberField28.setProperty("position", "center");
		controlParsedNumberField28.setProperty("parent", "display");
		// The number fields are read-only displays of xt, yt, vxt and vyt, so users cannot type
		// new positions or velocities.
		controlParsedNumberField28.setProperty("variable", "xt");
		controlParsedNumberField28.setProperty("editable", "false");
		xcoor = (JTextField) controlParsedNumberField28.getObject();

		ControlLabel controlLabel29 = (ControlLabel) addElement(new ControlLabel(), "y_coordinate");
		controlLabel29.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlLabel29.setProperty("parent", "display");
		controlLabel29.setProperty("text", _simulation.translateString("View.y_coordinate.text", "y"));
		controlLabel29.setProperty("size", _simulation.translateString("View.y_coordinate.size", "100,20"));
		y_coordinate = (JLabel) controlLabel29.getObject();

		ControlParsedNumberField controlParsedNumberField30 = (ControlParsedNumberField) addElement(
				new ControlParsedNumberField(), "ycoor");
		controlParsedNumberField30.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlParsedNumberField30.setProperty("parent", "display");
		controlParsedNumberField30.setProperty("variable", "yt");
		controlParsedNumberField30.setProperty("editable", "false");
		ycoor = (JTextField) controlParsedNumberField30.getObject();

		ControlLabel controlLabel31 = (ControlLabel) addElement(new ControlLabel(), "v_X");
		controlLabel31.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlLabel31.setProperty("parent", "display");
		controlLabel31.setProperty("text", _simulation.translateString("View.v_X.text", "Vx"));
		v_X = (JLabel) controlLabel31.getObject();

		ControlParsedNumberField controlParsedNumberField32 = (ControlParsedNumberField) addElement(
				new ControlParsedNumberField(), "v_xval");
		controlParsedNumberField32.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlParsedNumberField32.setProperty("parent", "display");
		controlParsedNumberField32.setProperty("variable", "vxt");
		controlParsedNumberField32.setProperty("editable", "false");
		v_xval = (JTextField) controlParsedNumberField32.getObject();

		ControlLabel controlLabel33 = (ControlLabel) addElement(new ControlLabel(), "v_Y");
		controlLabel33.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlLabel33.setProperty("parent", "display");
		controlLabel33.setProperty("text", _simulation.translateString("View.v_Y.text", "Vy"));
		v_Y = (JLabel) controlLabel33.getObject();

		ControlParsedNumberField controlParsedNumberField34 = (ControlParsedNumberField) addElement(
				new ControlParsedNumberField(), "v_yval");
		controlParsedNumberField34.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		controlParsedNumberField34.setProperty("parent", "display");
		controlParsedNumberField34.setProperty("variable", "vyt");
		controlParsedNumberField34.setProperty("editable", "false");
		v_yval = (JTextField) controlParsedNumberField34.getObject();

	}

	/**
	 * Resets the visualization. This should set all elements to their default
	 * values
	 */
	@Override
	public void reset() {

		// **** frame reset
		getElement("frame").setProperty("title", _simulation.translateString("View.frame.title", "projectiles")).setProperty("visible",
				"true");
		// **** drawingPanel reset
		getElement("drawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false")
				.setProperty("minimumX", "-.5").setProperty("maximumX", "5.5").setProperty("minimumY", "-.5")
				.setProperty("maximumY", "3.5").setProperty("square", "false").setProperty("gutters", "0,0,0,0")
				.setProperty("showCoordinates", "false")
				.setProperty("size", _simulation.translateString("View.drawingPanel.size", "600,400"));
		// **** floor reset
		getElement("floor").setProperty("x", "-.5").setProperty("y", "-.03").setProperty("sizex", "6").setProperty("sizey", "0")
				.setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "120,80,0,255")
				.setProperty("stroke", "4");
		// **** xpaxis reset
		getElement("xpaxis").setProperty("sizex", ".5").setProperty("sizey", "0").setProperty("visible", "true")
				.setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT")
				.setProperty("color", "GRAY");
		// **** ypaxis reset
		getElement("ypaxis").setProperty("sizex", "0").setProperty("sizey", ".5").setProperty("enabledSecondary", "false")
				.setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "GRAY");
		// **** velocity reset
		getElement("velocity").setProperty("scalex", ".3").setProperty("scaley", ".3").setProperty("enabledSecondary", "false")
				.setProperty("enabled", "false");
		// **** particle reset
		getElement("particle").setProperty("sizex", ".05").setProperty("sizey", ".05").setProperty("enabled", "false");
		// **** impact reset
		getElement("impact").setProperty("x", "5").setProperty("y", "3.25").setProperty("enabled", "false")
				.setProperty("text", _simulation.translateString("View.impact.text", "impact")).setProperty("color", "220,0,0,255");
		// **** launcher1 reset
		getElement("launcher1").setProperty("sizex", ".125").setProperty("sizey", ".075").setProperty("enabled", "true")
				.setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST")
				.setProperty("secondaryColor", "128,160,180,255").setProperty("color", "128,160,180,255");
		// **** launcher3 reset
		getElement("launcher3").setProperty("y", "0").setProperty("sizex", ".05").setProperty("enabled", "true")
				.setProperty("style", "RECTANGLE").setProperty("elementposition", "SOUTH")
				.setProperty("secondaryColor", "DARKGRAY").setProperty("color", "DARKGRAY");
		// **** lauuncher2 reset
		getElement("lauuncher2").setProperty("sizex", ".125").setProperty("sizey", ".125").setProperty("enabled", "true")
				.setProperty("secondaryColor", "DARKGRAY").setProperty("color", "DARKGRAY");
		// **** trace reset
		getElement("trace").setProperty("norepeat", "true").setProperty("connected", "true");
		// **** controls reset
		getElement("controls").setProperty("size", _simulation.translateString("View.controls.size", "600,150")).setProperty("border",
				"5,5,5,5").setProperty("borderType", "MATTE").setProperty("background", "LIGHTGRAY")
				.setProperty("foreground", "DARKGRAY");
		// **** sliders reset
		getElement("sliders").setProperty("size", _simulation.translateString("View.sliders.size", "400,150"));
		// **** vc reset
		getElement("vc").setProperty("minimum", "0.0").setProperty("maximum", "10")
				.setProperty("format", _simulation.translateString("View.vc.format", "\"$vo$ = 0.00\""))
				.setProperty("size", _simulation.translateString("View.vc.size", "200,25"))
				.setProperty("font", "Times New Roman,BOLD,12");
		// **** qc reset
		getElement("qc").setProperty("minimum", "-90").setProperty("maximum", "90")
				.setProperty("format", _simulation.translateString("View.qc.format", "\"$\\theta$ = 0.0\""))
				.setProperty("size", _simulation.translateString("View.qc.size", "200,20"))
				.setProperty("font", "Times New Roman,BOLD,12");
		// **** yc reset
		getElement("yc").setProperty("minimum", "0.0").setProperty("maximum", "2.0")
				.setProperty("format", _simulation.translateString("View.yc.format", "yo = 0.00"))
				.setProperty("size", _simulation.translateString("View.yc.size", "200,20"))
				.setProperty("font", "Times New Roman,BOLD,12");
		// **** separator reset
		getElement("separator").setProperty("orientation", "VERTICAL");
		// **** buttons reset
		getElement("buttons").setProperty("size", _simulation.translateString("View.buttons.size", "80,150"))
				.setProperty("border", "10,5,10,5").setProperty("background", "LIGHTGRAY");
		// **** start reset
		getElement("start").setProperty("text", _simulation.translateString("View.start.text", "start"))
				.setProperty("alignment", "CENTER")
				.setProperty("size", _simulation.translateString("View.start.size", "100,50"))
				.setProperty("background", "100,255,100,255").setProperty("font", "Times New Roman,BOLD,12");
		// **** stop reset
		getElement("stop").setProperty("text", _simulation.translateString("View.stop.text", "stop")).setProperty("alignment", "CENTER")
				.setProperty("size", _simulation.translateString("View.stop.size", "100,50")).setProperty("background", "255,50,50")
				.setProperty("font", "Times New Roman,BOLD,12");
		// **** reset reset
		getElement("reset").setProperty("text", _simulation.translateString("View.reset.text", "reset"))
				.setProperty("alignment", "CENTER")
				.setProperty("size", _simulation.translateString("View.reset.size", "100,50"))
				.setProperty("background", "220,220,220,255").setProperty("font", "Times New Roman,BOLD,12");
		// **** init reset
		getElement("init").setProperty("text", _simulation.translateString("View.init.text", "init")).setProperty("background", "YELLOW")
				.setProperty("font", "Times New Roman,BOLD,12");
		// **** trace2 reset
		getElement("trace2").setProperty("text", _simulation.translateString("View.trace2.text", "trace"));
		// **** separator2 reset
		getElement("separator2").setProperty("orientation", "VERTICAL");
		// **** display reset
		getElement("display").setProperty("visible", "true")
				.setProperty("size", _simulation.translateString("View.display.size", "100,150")).setProperty("border", "0,5,0,5")
				.setProperty("borderType", "ROUNDED_TITLED")
				.setProperty("borderTitle", _simulation.translateString("View.display.borderTitle", "poperties"))
				.setProperty("background", "LIGHTGRAY");
		// **** x_coordinate reset
		getElement("x_coordinate");
		// **** xcoor reset
		getElement("xcoor").setProperty("editable", "false");
		// **** y_coordinate reset
		getElement("y_coordinate").setProperty("size", _simulation.translateString("View.y_coordinate.size", "100,20"));
		// **** ycoor reset
		getElement("ycoor").setProperty("editable", "false");
		// **** v_X reset
		getElement("v_X").setProperty("text", _simulation.translateString("View.v_X.text", "Vx"));
		// **** v_xval reset
		getElement("v_xval").setProperty("editable", "false");
		// **** v_Y reset
		getElement("v_Y").setProperty("text", _simulation.translateString("View.v_Y.text", "Vy"));
		// **** v_yval reset
		getElement("v_yval").setProperty("editable", "false");

		// The superclass reset runs after the fixed properties have been restored. Properties
		// bound to variables, such as the particle's xt and yt or launcher1's angle qr, are not
		// set here and stay tied to the model.
		super.reset();
	}

}
