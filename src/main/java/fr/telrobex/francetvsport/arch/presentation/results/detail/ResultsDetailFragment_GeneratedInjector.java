package fr.telrobex.francetvsport.arch.presentation.results.detail;

/**
 * A Dagger component implements this method to inject a ResultsDetailFragment.
 */
public interface ResultsDetailFragment_GeneratedInjector {
  void injectResultsDetailFragment(ResultsDetailFragment resultsDetailFragment);
}
