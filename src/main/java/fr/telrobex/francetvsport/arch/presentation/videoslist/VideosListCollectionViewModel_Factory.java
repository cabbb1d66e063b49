/*
 * Builds VideosListCollectionViewModel instances from a provider of
 * GetAllClipsForCollectionUseCase. get() asks the provider for a use case each time and passes it
 * to newInstance, so every call yields a new ViewModel. create wraps a provider in a factory.
 */
package fr.telrobex.francetvsport.arch.presentation.videoslist;

import dagger.internal.Factory;

import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetAllClipsForCollectionUseCase;

import javax.inject.Provider;

public final class VideosListCollectionViewModel_Factory implements Factory<VideosListCollectionViewModel> {
  private final Provider<GetAllClipsForCollectionUseCase> getAllClipsForCollectionUseCaseProvider;

  public VideosListCollectionViewModel_Factory(Provider<GetAllClipsForCollectionUseCase> getAllClipsForCollectionUseCaseProvider) {
    this.getAllClipsForCollectionUseCaseProvider = getAllClipsForCollectionUseCaseProvider;
  }

  @Override
  public VideosListCollectionViewModel get() {
    return newInstance(getAllClipsForCollectionUseCaseProvider.get());
  }

  public static VideosListCollectionViewModel_Factory create(Provider<GetAllClipsForCollectionUseCase> getAllClipsForCollectionUseCaseProvider) {
    return new VideosListCollectionViewModel_Factory(getAllClipsForCollectionUseCaseProvider);
  }

  /**
   * Static route that builds the ViewModel from a use case already obtained, without going through
   * the provider.
   */
  public static VideosListCollectionViewModel newInstance(GetAllClipsForCollectionUseCase getAllClipsForCollectionUseCase) {
    return new VideosListCollectionViewModel(getAllClipsForCollectionUseCase);
  }
}
