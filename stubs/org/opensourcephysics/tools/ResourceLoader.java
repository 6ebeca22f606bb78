// Stand-in for the simulation runtime this simulation was written for: where the simulation's resources are searched.
package org.opensourcephysics.tools;

public class ResourceLoader {
  /** The simulation loads no resources (its _getEjsResources() is empty), so no path is kept. */
  public static void addSearchPath(String path) {
  }
}
