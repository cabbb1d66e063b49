/*
 * Builds UsabillaInitializer instances for Dagger from five dependencies, each held behind its own
 * Provider. The constructor and create only store the providers, so nothing is resolved until get
 * runs. get then pulls one value from every provider and passes them to newInstance, which calls
 * the UsabillaInitializer constructor in the same fixed order. Callers that already hold the five
 * values can call newInstance directly and skip the providers.
 */
package fr.telrobex.francetvsport.arch.presentation.nps;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration;
import fr.telrobex.francetvsport.arch.domain.usecases.nps.GetLaunchCounterUseCase;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.StateFlow;

public final class UsabillaInitializer_Factory implements Factory<UsabillaInitializer> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetLaunchCounterUseCase> getLaunchCounterUseCaseProvider;

  private final Provider<CmpConfiguration> cmpConfigurationProvider;

  /**
   * Typed as StateFlow<Boolean>, so the graph must bind exactly that generic type; a binding for a
   * plain Boolean or another Flow type would not match this key.
   */
  private final Provider<StateFlow<Boolean>> connectionStateProvider;

  private final Provider<UsabillaHelper> usabillaHelperProvider;

  public UsabillaInitializer_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetLaunchCounterUseCase> getLaunchCounterUseCaseProvider,
      Provider<CmpConfiguration> cmpConfigurationProvider,
      Provider<StateFlow<Boolean>> connectionStateProvider,
      Provider<UsabillaHelper> usabillaHelperProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getLaunchCounterUseCaseProvider = getLaunchCounterUseCaseProvider;
    this.cmpConfigurationProvider = cmpConfigurationProvider;
    this.connectionStateProvider = connectionStateProvider;
    this.usabillaHelperProvider = usabillaHelperProvider;
  }

  @Override
  public UsabillaInitializer get() {
    // The providers are resolved again on every call, so whether the initializer gets shared or
    // fresh dependencies depends on how each Provider is scoped.
    return newInstance(coroutineContextProvider.get(), getLaunchCounterUseCaseProvider.get(), cmpConfigurationProvider.get(), connectionStateProvider.get(), usabillaHelperProvider.get());
  }

  public static UsabillaInitializer_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetLaunchCounterUseCase> getLaunchCounterUseCaseProvider,
      Provider<CmpConfiguration> cmpConfigurationProvider,
      Provider<StateFlow<Boolean>> connectionStateProvider,
      Provider<UsabillaHelper> usabillaHelperProvider) {
    return new UsabillaInitializer_Factory(coroutineContextProvider, getLaunchCounterUseCaseProvider, cmpConfigurationProvider, connectionStateProvider, usabillaHelperProvider);
  }

  public static UsabillaInitializer newInstance(CoroutineContext coroutineContext,
      GetLaunchCounterUseCase getLaunchCounterUseCase, CmpConfiguration cmpConfiguration,
      StateFlow<Boolean> connectionState, UsabillaHelper usabillaHelper) {
    // The argument order must match the UsabillaInitializer constructor's parameter order, because
    // the types alone do not select the parameters.
    return new UsabillaInitializer(coroutineContext, getLaunchCounterUseCase, cmpConfiguration, connectionState, usabillaHelper);
  }
}
