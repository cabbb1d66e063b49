/*
 * Declares one entry point for injecting a VideoDetailActivity's fields.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail;

public interface VideoDetailActivity_GeneratedInjector {
  void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity);
}
