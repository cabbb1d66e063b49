/*
 * Lets a Dagger component fill the injected fields of a HomeSportFragment.
 */
package fr.telrobex.francetvsport.arch.presentation.homesport;

public interface HomeSportFragment_GeneratedInjector {
  void injectHomeSportFragment(HomeSportFragment homeSportFragment);
}
