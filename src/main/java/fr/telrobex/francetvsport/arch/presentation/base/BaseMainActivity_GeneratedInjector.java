/*
 * Declares the single injection entry point that fills a given BaseMainActivity's dependencies.
 */
package fr.telrobex.francetvsport.arch.presentation.base;

public interface BaseMainActivity_GeneratedInjector {
  void injectBaseMainActivity(BaseMainActivity baseMainActivity);
}
