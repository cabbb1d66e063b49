/*
 * Declares the single method a Dagger component uses to inject LoginLandingFragment.
 */
package fr.telrobex.francetvsport.arch.presentation.login;

public interface LoginLandingFragment_GeneratedInjector {
  void injectLoginLandingFragment(LoginLandingFragment loginLandingFragment);
}
