/*
 * Interface that the fragment's component is cast to, so that it can inject a VideosListFragment.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist;

public interface VideosListFragment_GeneratedInjector {
  void injectVideosListFragment(VideosListFragment videosListFragment);
}
