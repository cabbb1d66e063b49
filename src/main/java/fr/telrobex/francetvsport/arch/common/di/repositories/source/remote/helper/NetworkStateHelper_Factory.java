/*
 * Creates NetworkStateHelper objects, which need no dependencies. get() returns a new helper on
 * each call, and create() hands out the single factory that the nested holder class builds when it
 * is first loaded.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.helper;

import dagger.internal.Factory;

public final class NetworkStateHelper_Factory implements Factory<NetworkStateHelper> {
  @Override
  public NetworkStateHelper get() {
    return newInstance();
  }

  public static NetworkStateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkStateHelper newInstance() {
    return new NetworkStateHelper();
  }

  private static final class InstanceHolder {
    private static final NetworkStateHelper_Factory INSTANCE = new NetworkStateHelper_Factory();
  }
}
