/*
 * Declares the hook through which a LiveDetailFragment receives its injected fields.
 */
package fr.telrobex.francetvsport.arch.presentation.event.detail;

public interface LiveDetailFragment_GeneratedInjector {
  void injectLiveDetailFragment(LiveDetailFragment liveDetailFragment);
}
