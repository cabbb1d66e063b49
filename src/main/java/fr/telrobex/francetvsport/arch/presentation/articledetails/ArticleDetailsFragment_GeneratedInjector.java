/*
 * Declares the single injection entry point that fills a given ArticleDetailsFragment's
 * dependencies.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails;

public interface ArticleDetailsFragment_GeneratedInjector {
  void injectArticleDetailsFragment(ArticleDetailsFragment articleDetailsFragment);
}
