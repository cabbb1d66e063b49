/*
 * Dagger factory for PlayerTrackingHelperImpl, whose constructor takes no arguments. create
 * returns one shared factory that is built on first use, while get makes a new helper on every
 * call.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking;

import dagger.internal.Factory;

public final class PlayerTrackingHelperImpl_Factory implements Factory<PlayerTrackingHelperImpl> {
  @Override
  public PlayerTrackingHelperImpl get() {
    return newInstance();
  }

  public static PlayerTrackingHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerTrackingHelperImpl newInstance() {
    return new PlayerTrackingHelperImpl();
  }

  private static final class InstanceHolder {
    private static final PlayerTrackingHelperImpl_Factory INSTANCE = new PlayerTrackingHelperImpl_Factory();
  }
}
