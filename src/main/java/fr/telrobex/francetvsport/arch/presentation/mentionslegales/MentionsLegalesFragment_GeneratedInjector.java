/*
 * Declares the single method a Dagger component uses to inject MentionsLegalesFragment.
 */
package fr.telrobex.francetvsport.arch.presentation.mentionslegales;

public interface MentionsLegalesFragment_GeneratedInjector {
  void injectMentionsLegalesFragment(MentionsLegalesFragment mentionsLegalesFragment);
}
