/*
 * Declares one entry point for injecting a SplashScreenFragment's fields.
 */
package fr.telrobex.francetvsport.arch.presentation.splashscreen;

public interface SplashScreenFragment_GeneratedInjector {
  void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment);
}
