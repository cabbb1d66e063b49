package fr.telrobex.francetvsport.arch.presentation.results;

/**
 * A Dagger component implements this method to inject a ResultsFragment.
 */
public interface ResultsFragment_GeneratedInjector {
  void injectResultsFragment(ResultsFragment resultsFragment);
}
