/*
 * Declares one method that injects an EditFavoriteSportsFragment's dependencies.
 */
package fr.telrobex.francetvsport.arch.presentation.editfavorite;

public interface EditFavoriteSportsFragment_GeneratedInjector {
  void injectEditFavoriteSportsFragment(EditFavoriteSportsFragment editFavoriteSportsFragment);
}
