/*
 * Supplies AppDataBaseModule objects built from an Android Context. get() reads the Context
 * provider once and constructs a new module on every call, so any sharing of one module depends on
 * how this factory is bound.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataBaseModule_Factory implements Factory<AppDataBaseModule> {
  private final Provider<Context> contextProvider;

  public AppDataBaseModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBaseModule get() {
    return newInstance(contextProvider.get());
  }

  public static AppDataBaseModule_Factory create(Provider<Context> contextProvider) {
    return new AppDataBaseModule_Factory(contextProvider);
  }

  public static AppDataBaseModule newInstance(Context context) {
    return new AppDataBaseModule(context);
  }
}
