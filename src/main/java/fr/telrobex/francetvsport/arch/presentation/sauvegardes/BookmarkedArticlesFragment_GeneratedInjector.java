package fr.telrobex.francetvsport.arch.presentation.sauvegardes;

/**
 * A Dagger component implements this method to inject a BookmarkedArticlesFragment.
 */
public interface BookmarkedArticlesFragment_GeneratedInjector {
  void injectBookmarkedArticlesFragment(BookmarkedArticlesFragment bookmarkedArticlesFragment);
}
