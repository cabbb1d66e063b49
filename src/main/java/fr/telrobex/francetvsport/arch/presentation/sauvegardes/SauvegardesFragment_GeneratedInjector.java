package fr.telrobex.francetvsport.arch.presentation.sauvegardes;

/**
 * A Dagger component implements this method to inject a SauvegardesFragment.
 */
public interface SauvegardesFragment_GeneratedInjector {
  void injectSauvegardesFragment(SauvegardesFragment sauvegardesFragment);
}
