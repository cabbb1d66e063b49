/*
 * Declares the single method a Dagger component implements to fill a
 * PersonalUpcomingLivesFragment's injected members.
 */
package fr.telrobex.francetvsport.arch.presentation.account;

public interface PersonalUpcomingLivesFragment_GeneratedInjector {
  void injectPersonalUpcomingLivesFragment(
      PersonalUpcomingLivesFragment personalUpcomingLivesFragment);
}
