/*
 * Creates CoroutineScopeProvider objects, which need no dependencies. get() builds a new instance
 * on every call, while create() always returns the one factory held by the nested holder class.
 */
package fr.telrobex.francetvsport.arch.application;

import dagger.internal.Factory;

public final class CoroutineScopeProvider_Factory implements Factory<CoroutineScopeProvider> {
  @Override
  public CoroutineScopeProvider get() {
    return newInstance();
  }

  public static CoroutineScopeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScopeProvider newInstance() {
    return new CoroutineScopeProvider();
  }

  private static final class InstanceHolder {
    private static final CoroutineScopeProvider_Factory INSTANCE = new CoroutineScopeProvider_Factory();
  }
}
