/*
 * Declares one method that injects an OlympicSportFragment's dependencies.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

public interface OlympicSportFragment_GeneratedInjector {
  void injectOlympicSportFragment(OlympicSportFragment olympicSportFragment);
}
