/*
 * Declares one method that injects an OlympicsFilterFragment's dependencies.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

public interface OlympicsFilterFragment_GeneratedInjector {
  void injectOlympicsFilterFragment(OlympicsFilterFragment olympicsFilterFragment);
}
