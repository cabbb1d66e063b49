/*
 * Declares one method that injects a NewEventFragment's dependencies.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

public interface NewEventFragment_GeneratedInjector {
  void injectNewEventFragment(NewEventFragment newEventFragment);
}
