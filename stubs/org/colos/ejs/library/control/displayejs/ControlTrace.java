// Stand-in for the simulation runtime this simulation was written for: a trace that records the point x, y at each update while "active" is true.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() {
    return trace;
  }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "norepeat": trace.norepeat = bool(property, false); break;
      case "connected": trace.connected = bool(property, true); break;
      default: super.apply(property);
    }
  }

  @Override
  protected void update() {
    super.update();
    if (bool("active", true)) trace.addPoint(trace.x, trace.y);
  }

  /** The view's reset erases the trace. */
  @Override
  protected void reset() {
    trace.clear();
  }
}
