/*
 * Declares the hook a component calls to fill a CguFragment's injected members.
 */
package fr.telrobex.francetvsport.arch.presentation.cgu;

public interface CguFragment_GeneratedInjector {
  void injectCguFragment(CguFragment cguFragment);
}
