package fr.telrobex.francetvsport.arch.presentation.sauvegardes;

/**
 * A Dagger component implements this method to inject a BookmarkedVideosFragment.
 */
public interface BookmarkedVideosFragment_GeneratedInjector {
  void injectBookmarkedVideosFragment(BookmarkedVideosFragment bookmarkedVideosFragment);
}
