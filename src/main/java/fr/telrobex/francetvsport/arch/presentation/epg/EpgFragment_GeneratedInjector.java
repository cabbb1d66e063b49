/*
 * Declares one method that injects an EpgFragment's dependencies.
 */
package fr.telrobex.francetvsport.arch.presentation.epg;

public interface EpgFragment_GeneratedInjector {
  void injectEpgFragment(EpgFragment epgFragment);
}
