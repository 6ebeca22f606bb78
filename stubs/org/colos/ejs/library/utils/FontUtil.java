// Stand-in for the simulation runtime this simulation was written for: the simulation's font
// helper, which the stand-in's views do not need beyond its creation.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class FontUtil {
  public FontUtil(Simulation simulation) {
  }
}
