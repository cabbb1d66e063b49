/*
 * Supplies RemoteDataSourcesModule objects by passing the Android Application and a ServicesModule
 * to its constructor. Both providers are kept at creation and asked for values only inside get(),
 * so every call resolves both dependencies again and builds a new module.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source;

import android.app.Application;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services.ServicesModule;

import javax.inject.Provider;

public final class RemoteDataSourcesModule_Factory implements Factory<RemoteDataSourcesModule> {
  private final Provider<Application> applicationProvider;

  private final Provider<ServicesModule> servicesModuleProvider;

  public RemoteDataSourcesModule_Factory(Provider<Application> applicationProvider,
      Provider<ServicesModule> servicesModuleProvider) {
    this.applicationProvider = applicationProvider;
    this.servicesModuleProvider = servicesModuleProvider;
  }

  @Override
  public RemoteDataSourcesModule get() {
    // Java evaluates the arguments left to right, so the Application is fetched before the
    // ServicesModule; if either provider throws, no module is built.
    return newInstance(applicationProvider.get(), servicesModuleProvider.get());
  }

  public static RemoteDataSourcesModule_Factory create(Provider<Application> applicationProvider,
      Provider<ServicesModule> servicesModuleProvider) {
    return new RemoteDataSourcesModule_Factory(applicationProvider, servicesModuleProvider);
  }

  public static RemoteDataSourcesModule newInstance(Application application,
      ServicesModule servicesModule) {
    return new RemoteDataSourcesModule(application, servicesModule);
  }
}
