/*
 * Declares the hook through which an OlympicsHubFragment receives its injected fields.
 */
package fr.telrobex.francetvsport.arch.presentation.event;

public interface OlympicsHubFragment_GeneratedInjector {
  void injectOlympicsHubFragment(OlympicsHubFragment olympicsHubFragment);
}
