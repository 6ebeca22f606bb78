// Stand-in for the simulation runtime this simulation was written for: an external application
// that the model can drive.
package org.colos.ejs.library.external;

public interface ExternalApp {
  /** Sets the external application back to its initial conditions. */
  void resetIC();
}
