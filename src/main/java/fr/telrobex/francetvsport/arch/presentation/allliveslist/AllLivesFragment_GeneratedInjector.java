/*
 * Declares the single method a Dagger component implements to fill an AllLivesFragment's injected
 * members.
 */
package fr.telrobex.francetvsport.arch.presentation.allliveslist;

public interface AllLivesFragment_GeneratedInjector {
  void injectAllLivesFragment(AllLivesFragment allLivesFragment);
}
