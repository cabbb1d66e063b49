/*
 * Supplies the class-name string of VideosListViewModel_HiltModules.KeyModule. get() calls
 * provide(), which rejects a null result from the module method.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideosListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single shared factory only when create() first reads it, and the JVM
   * initializes it once.
   */
  private static final class InstanceHolder {
    private static final VideosListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
