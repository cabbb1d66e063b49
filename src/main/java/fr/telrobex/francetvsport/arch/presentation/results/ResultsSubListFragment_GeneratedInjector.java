package fr.telrobex.francetvsport.arch.presentation.results;

/**
 * A Dagger component implements this method to inject a ResultsSubListFragment.
 */
public interface ResultsSubListFragment_GeneratedInjector {
  void injectResultsSubListFragment(ResultsSubListFragment resultsSubListFragment);
}
