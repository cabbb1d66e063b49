/*
 * Dagger factory for TimberLogHelper, which needs no dependencies; create() returns one shared
 * factory, while each get() still builds a new helper.
 */
package fr.telrobex.francetvsport.arch.common.log;

import dagger.internal.Factory;

public final class TimberLogHelper_Factory implements Factory<TimberLogHelper> {
  @Override
  public TimberLogHelper get() {
    return newInstance();
  }

  public static TimberLogHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimberLogHelper newInstance() {
    return new TimberLogHelper();
  }

  /**
   * Lazy holder idiom: the JVM creates INSTANCE only when create() first touches this class, and
   * class initialisation makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TimberLogHelper_Factory INSTANCE = new TimberLogHelper_Factory();
  }
}
