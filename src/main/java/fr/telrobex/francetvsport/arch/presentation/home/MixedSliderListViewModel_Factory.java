/*
 * Creates MixedSliderListViewModel instances for Dagger from a mixed slider use case and a
 * coroutine dispatcher provider. The factory stores both Providers, get resolves them in order,
 * and newInstance passes the values to the view model constructor. Each get call returns a new
 * view model.
 */
package fr.telrobex.francetvsport.arch.presentation.home;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMixedSliderUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixedSliderListViewModel_Factory implements Factory<MixedSliderListViewModel> {
  private final Provider<GetMixedSliderUseCase> useCaseProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public MixedSliderListViewModel_Factory(Provider<GetMixedSliderUseCase> useCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MixedSliderListViewModel get() {
    return newInstance(useCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MixedSliderListViewModel_Factory create(
      Provider<GetMixedSliderUseCase> useCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new MixedSliderListViewModel_Factory(useCaseProvider, coroutineDispatcherProvider);
  }

  // Keeps the use case first and the dispatcher source second, the order the
  // MixedSliderListViewModel constructor takes them; it can be used directly with resolved values.
  public static MixedSliderListViewModel newInstance(GetMixedSliderUseCase useCase,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new MixedSliderListViewModel(useCase, coroutineDispatcherProvider);
  }
}
