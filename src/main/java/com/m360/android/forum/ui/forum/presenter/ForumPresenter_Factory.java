/*
 * Builds a ForumPresenter for Dagger from seven providers, one per constructor argument and in the
 * same order. get asks every provider afresh on each call and passes the results to newInstance,
 * which calls the constructor directly. create wraps the providers in a new factory. The factory
 * holds no presenter, so any reuse of one presenter comes from the FragmentScoped binding in
 * ForumFragmentModule.
 */
package com.m360.android.forum.ui.forum.presenter;

import com.m360.android.core.account.core.interactor.GetAccountUserInteractor;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.forum.core.interactor.GetForumInteractor;
import com.m360.android.forum.core.interactor.LikeForumInteractor;
import com.m360.android.forum.ui.forum.ForumContract;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ForumPresenter_Factory implements Factory<ForumPresenter> {
  /**
   * Resolved through the module's binding of ForumFragment as ForumContract.View.
   */
  private final Provider<ForumContract.View> viewProvider;

  /**
   * Resolved through ForumFragmentModule.providePresenterScope, so the presenter's coroutines
   * follow the fragment's ON_DESTROY event.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<GetForumInteractor> getForumInteractorProvider;

  private final Provider<GetAccountUserInteractor> getAccountUserInteractorProvider;

  private final Provider<LikeForumInteractor> likeForumInteractorProvider;

  private final Provider<UpdateAchievementInteractor> updateAchievementInteractorProvider;

  private final Provider<Service360Interface> backendProvider;

  public ForumPresenter_Factory(Provider<ForumContract.View> viewProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<GetForumInteractor> getForumInteractorProvider,
      Provider<GetAccountUserInteractor> getAccountUserInteractorProvider,
      Provider<LikeForumInteractor> likeForumInteractorProvider,
      Provider<UpdateAchievementInteractor> updateAchievementInteractorProvider,
      Provider<Service360Interface> backendProvider) {
    this.viewProvider = viewProvider;
    this.scopeProvider = scopeProvider;
    this.getForumInteractorProvider = getForumInteractorProvider;
    this.getAccountUserInteractorProvider = getAccountUserInteractorProvider;
    this.likeForumInteractorProvider = likeForumInteractorProvider;
    this.updateAchievementInteractorProvider = updateAchievementInteractorProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public ForumPresenter get() {
    // Providers are read in constructor order. A provider that builds a new object each time hands
    // each new presenter its own.
    return newInstance(viewProvider.get(), scopeProvider.get(), getForumInteractorProvider.get(), getAccountUserInteractorProvider.get(), likeForumInteractorProvider.get(), updateAchievementInteractorProvider.get(), backendProvider.get());
  }

  public static ForumPresenter_Factory create(Provider<ForumContract.View> viewProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<GetForumInteractor> getForumInteractorProvider,
      Provider<GetAccountUserInteractor> getAccountUserInteractorProvider,
      Provider<LikeForumInteractor> likeForumInteractorProvider,
      Provider<UpdateAchievementInteractor> updateAchievementInteractorProvider,
      Provider<Service360Interface> backendProvider) {
    return new ForumPresenter_Factory(viewProvider, scopeProvider, getForumInteractorProvider, getAccountUserInteractorProvider, likeForumInteractorProvider, updateAchievementInteractorProvider, backendProvider);
  }

  /**
   * Arguments are passed on by position, so their order must match the ForumPresenter constructor
   * exactly.
   */
  public static ForumPresenter newInstance(ForumContract.View view, CoroutineScope scope,
      GetForumInteractor getForumInteractor, GetAccountUserInteractor getAccountUserInteractor,
      LikeForumInteractor likeForumInteractor,
      UpdateAchievementInteractor updateAchievementInteractor, Service360Interface backend) {
    return new ForumPresenter(view, scope, getForumInteractor, getAccountUserInteractor, likeForumInteractor, updateAchievementInteractor, backend);
  }
}
