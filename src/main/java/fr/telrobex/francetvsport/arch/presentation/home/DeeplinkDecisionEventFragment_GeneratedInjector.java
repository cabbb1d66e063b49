/*
 * Declares the hook through which a DeeplinkDecisionEventFragment receives its injected fields.
 */
package fr.telrobex.francetvsport.arch.presentation.home;

public interface DeeplinkDecisionEventFragment_GeneratedInjector {
  void injectDeeplinkDecisionEventFragment(DeeplinkDecisionEventFragment deeplinkDecisionEventFragment);
}
