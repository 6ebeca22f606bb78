// Stand-in for the simulation runtime this simulation was written for: a view's table of named
// variables and named elements, and the calls that the elements' actions name.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  private static int defaultScreen = -1;
  private final Object simulation;
  final Map<String, Object> values = new ConcurrentHashMap<>();
  private final Map<String, Object> targets = new ConcurrentHashMap<>();
  private final Map<String, ControlElement> elements = new ConcurrentHashMap<>();
  private final Map<String, List<String>> listeners = new ConcurrentHashMap<>();
  private boolean updateSimulation = true;

  /** The stand-in shows every window itself, so the window to replace and its owner are not used. */
  public EjsControl(Object simulation, String replaceName, Frame replaceOwner) {
    this.simulation = simulation;
  }

  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** The screen that windows open on, or null for the system's default where it does not exist. */
  public static GraphicsConfiguration getDefaultScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  public abstract void read(String variable);

  public abstract void propagateValues();

  public void setValue(String name, double value) {
    values.put(name, value);
  }

  public void setValue(String name, boolean value) {
    values.put(name, value);
  }

  public double getDouble(String name) {
    return ((Number) values.get(name)).doubleValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) values.get(name);
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  /** Runs the listeners of a variable that the user has changed. */
  void fire(String variable) {
    for (String action : listeners.getOrDefault(variable, List.of())) call(action);
  }

  /** Copies a variable into the model and, while enabled, updates the simulation. */
  public void apply(String variable) {
    read(variable);
    if (updateSimulation) ((Simulation) simulation).update();
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Nothing to prepare: the elements are made by the view itself. */
  public void initialize() {
  }

  /** No resources are read through the codebase. */
  public void setUserCodebase(URL codebase) {
  }

  /** The stand-in's elements have no menus. */
  public void addElementsMenuEntries() {
  }

  /**
   * Calls an action such as "_model.method()", "method()" (on this control, else on the
   * simulation) or "apply(\"v\")", or a value such as "%_model.method()%"; public members only.
   */
  Object call(String action) {
    String text = action.replace("%", "").trim();
    int open = text.indexOf('('), dot = text.lastIndexOf('.', open);
    String argument = text.substring(open + 1, text.lastIndexOf(')')).replace("\"", "").trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] {argument};
    Class<?>[] types = argument.isEmpty() ? new Class<?>[0] : new Class<?>[] {String.class};
    String name = text.substring(dot + 1, open);
    Object target = dot < 0 ? this : targets.get(text.substring(0, dot));
    try {
      Method method;
      try {
        method = target.getClass().getMethod(name, types);
      } catch (NoSuchMethodException exc) {
        if (dot >= 0) throw exc;
        target = simulation;
        method = target.getClass().getMethod(name, types);
      }
      return method.invoke(target, arguments);
    } catch (InvocationTargetException exc) {
      throw new IllegalStateException(action, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(action, exc);
    }
  }
}
