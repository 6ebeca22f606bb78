// Stand-in for the simulation runtime this simulation was written for: what the simulation and
// the project call on a view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void reset();

  void update();

  ControlElement getElement(String name);
}
