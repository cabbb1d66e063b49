/*
 * Declares one entry point for injecting a SliderListFragment's fields.
 */
package fr.telrobex.francetvsport.arch.presentation.sliderlist;

public interface SliderListFragment_GeneratedInjector {
  void injectSliderListFragment(SliderListFragment sliderListFragment);
}
