// Stand-in for the simulation runtime this simulation was written for: the translations of the
// view's texts for the current locale.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }

  /** No translations ship with the simulation (its _getEjsResources() is empty), so every key keeps its default. */
  public String translate(String key, String defaultText) {
    return defaultText;
  }
}
