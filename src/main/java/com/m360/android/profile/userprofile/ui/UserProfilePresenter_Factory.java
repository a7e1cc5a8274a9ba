/*
 * Creates UserProfilePresenter instances for injection: each get pulls the view, coroutine scope,
 * interactor, mapper and feed helper from their providers and passes them to newInstance, which
 * calls the constructor. The factory keeps no instance, so one presenter per activity has to come
 * from the scoping of the component that uses it, not from here.
 */
package com.m360.android.profile.userprofile.ui;

import com.m360.android.feed.ui.presenter.FeedPresenterHelper;
import com.m360.android.profile.userprofile.UserProfileContract;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<UserProfileContract.View> viewProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LoadDetailedUserInteractor> loadDetailedUserInteractorProvider;

  private final Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider;

  private final Provider<FeedPresenterHelper> feedHelperProvider;

  /**
   * Stores the five providers without calling them; nothing resolves until get.
   */
  public UserProfilePresenter_Factory(Provider<UserProfileContract.View> viewProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<LoadDetailedUserInteractor> loadDetailedUserInteractorProvider,
      Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider,
      Provider<FeedPresenterHelper> feedHelperProvider) {
    this.viewProvider = viewProvider;
    this.scopeProvider = scopeProvider;
    this.loadDetailedUserInteractorProvider = loadDetailedUserInteractorProvider;
    this.userHeaderUiModelMapperProvider = userHeaderUiModelMapperProvider;
    this.feedHelperProvider = feedHelperProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Values are resolved in constructor order: view, scope, interactor, mapper, helper. The
    // presenter's init hands the view to the helper at once, so both must be usable by then.
    return newInstance(viewProvider.get(), scopeProvider.get(), loadDetailedUserInteractorProvider.get(), userHeaderUiModelMapperProvider.get(), feedHelperProvider.get());
  }

  public static UserProfilePresenter_Factory create(Provider<UserProfileContract.View> viewProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<LoadDetailedUserInteractor> loadDetailedUserInteractorProvider,
      Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider,
      Provider<FeedPresenterHelper> feedHelperProvider) {
    return new UserProfilePresenter_Factory(viewProvider, scopeProvider, loadDetailedUserInteractorProvider, userHeaderUiModelMapperProvider, feedHelperProvider);
  }

  /**
   * Builds a presenter from ready values, skipping the providers.
   */
  public static UserProfilePresenter newInstance(UserProfileContract.View view,
      CoroutineScope scope, LoadDetailedUserInteractor loadDetailedUserInteractor,
      UserHeaderUiModelMapper userHeaderUiModelMapper, FeedPresenterHelper feedHelper) {
    return new UserProfilePresenter(view, scope, loadDetailedUserInteractor, userHeaderUiModelMapper, feedHelper);
  }
}
