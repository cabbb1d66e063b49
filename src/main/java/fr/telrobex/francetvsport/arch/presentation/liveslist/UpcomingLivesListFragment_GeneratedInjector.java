/*
 * Lets a Dagger component fill the injected fields of an UpcomingLivesListFragment.
 */
package fr.telrobex.francetvsport.arch.presentation.liveslist;

public interface UpcomingLivesListFragment_GeneratedInjector {
  void injectUpcomingLivesListFragment(UpcomingLivesListFragment upcomingLivesListFragment);
}
