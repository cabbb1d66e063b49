/*
 * Declares the single injection entry point that fills a given ArticlesListFragment's
 * dependencies.
 */
package fr.telrobex.francetvsport.arch.presentation.articlelist;

public interface ArticlesListFragment_GeneratedInjector {
  void injectArticlesListFragment(ArticlesListFragment articlesListFragment);
}
