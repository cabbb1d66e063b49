/*
 * Declares one method that injects the dependencies of an OlympicsFrenchCornerFragment.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

public interface OlympicsFrenchCornerFragment_GeneratedInjector {
  void injectOlympicsFrenchCornerFragment(
      OlympicsFrenchCornerFragment olympicsFrenchCornerFragment);
}
