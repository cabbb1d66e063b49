/*
 * Builds FlagshipHelper objects for Dagger with no dependencies: get and newInstance both call the
 * no-argument constructor, while create returns one shared factory.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.flagship;

import dagger.internal.Factory;

public final class FlagshipHelper_Factory implements Factory<FlagshipHelper> {
  @Override
  public FlagshipHelper get() {
    return newInstance();
  }

  public static FlagshipHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlagshipHelper newInstance() {
    return new FlagshipHelper();
  }

  /**
   * The holder class loads only when create first reads INSTANCE, so the JVM builds the shared
   * factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FlagshipHelper_Factory INSTANCE = new FlagshipHelper_Factory();
  }
}
