/*
 * Builds a CreatePostBarPresenter for Dagger from providers of its view, interactor and UI scope.
 * get() resolves all three on every call and yields a new presenter each time, unless the binding
 * that uses this factory caches the result. newInstance lets other code build a presenter from
 * values already in hand.
 */
package com.m360.android.navigation.utils.createpostbar;

import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class CreatePostBarPresenter_Factory implements Factory<CreatePostBarPresenter> {
  private final Provider<CreatePostBarContract.View> viewProvider;

  private final Provider<LoadCreatePostInteractor> loadCreatePostInteractorProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  public CreatePostBarPresenter_Factory(Provider<CreatePostBarContract.View> viewProvider,
      Provider<LoadCreatePostInteractor> loadCreatePostInteractorProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    this.viewProvider = viewProvider;
    this.loadCreatePostInteractorProvider = loadCreatePostInteractorProvider;
    this.uiScopeProvider = uiScopeProvider;
  }

  @Override
  public CreatePostBarPresenter get() {
    // Providers are read in constructor order, and the scope handed over is the one the presenter
    // delegates its launches to.
    return newInstance(viewProvider.get(), loadCreatePostInteractorProvider.get(), uiScopeProvider.get());
  }

  public static CreatePostBarPresenter_Factory create(Provider<CreatePostBarContract.View> viewProvider,
      Provider<LoadCreatePostInteractor> loadCreatePostInteractorProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    return new CreatePostBarPresenter_Factory(viewProvider, loadCreatePostInteractorProvider, uiScopeProvider);
  }

  /**
   * No null checks here: the constructor's Kotlin non-null parameters make it throw on a null
   * argument.
   */
  public static CreatePostBarPresenter newInstance(CreatePostBarContract.View view,
      LoadCreatePostInteractor loadCreatePostInteractor,
      CoroutineScope uiScope) {
    return new CreatePostBarPresenter(view, loadCreatePostInteractor, uiScope);
  }
}
