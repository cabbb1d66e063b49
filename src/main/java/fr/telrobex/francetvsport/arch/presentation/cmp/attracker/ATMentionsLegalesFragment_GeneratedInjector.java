/*
 * Declares the hook a component calls to fill an ATMentionsLegalesFragment's injected members.
 */
package fr.telrobex.francetvsport.arch.presentation.cmp.attracker;

public interface ATMentionsLegalesFragment_GeneratedInjector {
  void injectATMentionsLegalesFragment(ATMentionsLegalesFragment aTMentionsLegalesFragment);
}
