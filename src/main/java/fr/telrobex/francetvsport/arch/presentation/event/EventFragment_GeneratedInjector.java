/*
 * Declares one method that injects an EventFragment's dependencies.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

public interface EventFragment_GeneratedInjector {
  void injectEventFragment(EventFragment eventFragment);
}
