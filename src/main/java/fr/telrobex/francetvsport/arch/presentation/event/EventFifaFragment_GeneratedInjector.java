/*
 * Declares one method that injects an EventFifaFragment's dependencies.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

public interface EventFifaFragment_GeneratedInjector {
  void injectEventFifaFragment(EventFifaFragment eventFifaFragment);
}
