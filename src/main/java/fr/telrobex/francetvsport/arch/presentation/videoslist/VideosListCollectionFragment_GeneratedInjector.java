/*
 * Interface that the fragment's component is cast to, so that it can inject a
 * VideosListCollectionFragment.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist;

public interface VideosListCollectionFragment_GeneratedInjector {
  void injectVideosListCollectionFragment(VideosListCollectionFragment videosListCollectionFragment);
}
