/*
 * Declares the inject method for BaseSportApplication, which SingletonC implements.
 */
package fr.telrobex.francetvsport.arch.application;

public interface BaseSportApplication_GeneratedInjector {
  void injectBaseSportApplication(BaseSportApplication baseSportApplication);
}
