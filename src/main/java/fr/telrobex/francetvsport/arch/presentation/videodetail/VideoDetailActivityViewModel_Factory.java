/*
 * Dagger factory for VideoDetailActivityViewModel, whose constructor takes no arguments. create
 * hands out one shared factory held in a nested class, so it is built on first use; get builds a
 * fresh view model on each call.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail;

import dagger.internal.Factory;

public final class VideoDetailActivityViewModel_Factory implements Factory<VideoDetailActivityViewModel> {
  @Override
  public VideoDetailActivityViewModel get() {
    return newInstance();
  }

  public static VideoDetailActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDetailActivityViewModel newInstance() {
    return new VideoDetailActivityViewModel();
  }

  private static final class InstanceHolder {
    private static final VideoDetailActivityViewModel_Factory INSTANCE = new VideoDetailActivityViewModel_Factory();
  }
}
