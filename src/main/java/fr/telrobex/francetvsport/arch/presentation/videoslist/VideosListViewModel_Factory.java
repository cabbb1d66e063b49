/*
 * Builds VideosListViewModel instances from providers of GetAllVideosUseCase and
 * CoroutineDispatcherProvider. get() pulls one value from each provider on every call and passes
 * them to newInstance, so each call yields a new ViewModel. create wraps the two providers in a
 * factory.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider;
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetAllVideosUseCase;

import javax.inject.Provider;

public final class VideosListViewModel_Factory implements Factory<VideosListViewModel> {
  private final Provider<GetAllVideosUseCase> getVideosUseCaseProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider;

  public VideosListViewModel_Factory(Provider<GetAllVideosUseCase> getVideosUseCaseProvider, Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider) {
    this.getVideosUseCaseProvider = getVideosUseCaseProvider;
    this.coroutineDispatcherProviderProvider = coroutineDispatcherProviderProvider;
  }

  @Override
  public VideosListViewModel get() {
    // The arguments follow the constructor's order: the use case first, then the dispatcher
    // provider.
    return newInstance(getVideosUseCaseProvider.get(), coroutineDispatcherProviderProvider.get());
  }

  public static VideosListViewModel_Factory create(Provider<GetAllVideosUseCase> getVideosUseCaseProvider, Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider) {
    return new VideosListViewModel_Factory(getVideosUseCaseProvider, coroutineDispatcherProviderProvider);
  }

  /**
   * Static route that builds the ViewModel from values already obtained, without going through
   * either provider.
   */
  public static VideosListViewModel newInstance(GetAllVideosUseCase getVideosUseCase, CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new VideosListViewModel(getVideosUseCase, coroutineDispatcherProvider);
  }
}
