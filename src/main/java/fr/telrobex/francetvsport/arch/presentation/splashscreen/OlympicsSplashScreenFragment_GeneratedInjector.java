/*
 * Declares one entry point for injecting the fields of an OlympicsSplashScreenFragment.
 */
package fr.telrobex.francetvsport.arch.presentation.splashscreen;

public interface OlympicsSplashScreenFragment_GeneratedInjector {
  void injectOlympicsSplashScreenFragment(
      OlympicsSplashScreenFragment olympicsSplashScreenFragment);
}
