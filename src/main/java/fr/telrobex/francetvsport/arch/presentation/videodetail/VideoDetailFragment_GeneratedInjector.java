/*
 * Declares one entry point for injecting a VideoDetailFragment's fields.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail;

public interface VideoDetailFragment_GeneratedInjector {
  void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment);
}
