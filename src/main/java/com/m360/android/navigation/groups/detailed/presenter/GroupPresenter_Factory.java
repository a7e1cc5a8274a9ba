/*
 * Makes GroupPresenter instances for Dagger from six providers, one for each constructor argument,
 * in the constructor's order. get() asks every provider for a value on each call and passes the
 * values to newInstance, which calls the constructor. create only stores the providers, so nothing
 * is resolved until get runs. The presenter's init hands a view to the feed helper, so each get
 * also wires the helper it received to the new presenter.
 */
package com.m360.android.navigation.groups.detailed.presenter;

import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor;
import com.m360.android.feed.ui.presenter.FeedPresenterHelper;
import com.m360.android.navigation.groups.detailed.GroupContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
  private final Provider<GroupContract.View> viewProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<GroupUiModelMapper> mapperProvider;

  private final Provider<LoadGroupInteractor> loadGroupInteractorProvider;

  private final Provider<HideGroupMessageInteractor> hideGroupMessageInteractorProvider;

  private final Provider<FeedPresenterHelper> feedHelperProvider;

  /**
   * The providers are stored as given; none is asked for a value here.
   */
  public GroupPresenter_Factory(Provider<GroupContract.View> viewProvider,
      Provider<CoroutineScope> scopeProvider, Provider<GroupUiModelMapper> mapperProvider,
      Provider<LoadGroupInteractor> loadGroupInteractorProvider,
      Provider<HideGroupMessageInteractor> hideGroupMessageInteractorProvider,
      Provider<FeedPresenterHelper> feedHelperProvider) {
    this.viewProvider = viewProvider;
    this.scopeProvider = scopeProvider;
    this.mapperProvider = mapperProvider;
    this.loadGroupInteractorProvider = loadGroupInteractorProvider;
    this.hideGroupMessageInteractorProvider = hideGroupMessageInteractorProvider;
    this.feedHelperProvider = feedHelperProvider;
  }

  /**
   * All six providers are asked each time, in argument order, so every call builds a presenter
   * with freshly fetched dependencies.
   */
  @Override
  public GroupPresenter get() {
    return newInstance(viewProvider.get(), scopeProvider.get(), mapperProvider.get(), loadGroupInteractorProvider.get(), hideGroupMessageInteractorProvider.get(), feedHelperProvider.get());
  }

  /**
   * The same as the constructor, offered as a static entry point.
   */
  public static GroupPresenter_Factory create(Provider<GroupContract.View> viewProvider,
      Provider<CoroutineScope> scopeProvider, Provider<GroupUiModelMapper> mapperProvider,
      Provider<LoadGroupInteractor> loadGroupInteractorProvider,
      Provider<HideGroupMessageInteractor> hideGroupMessageInteractorProvider,
      Provider<FeedPresenterHelper> feedHelperProvider) {
    return new GroupPresenter_Factory(viewProvider, scopeProvider, mapperProvider, loadGroupInteractorProvider, hideGroupMessageInteractorProvider, feedHelperProvider);
  }

  /**
   * Builds a presenter straight from values the caller already holds; no provider is involved.
   */
  public static GroupPresenter newInstance(GroupContract.View view, CoroutineScope scope,
      GroupUiModelMapper mapper, LoadGroupInteractor loadGroupInteractor,
      HideGroupMessageInteractor hideGroupMessageInteractor, FeedPresenterHelper feedHelper) {
    return new GroupPresenter(view, scope, mapper, loadGroupInteractor, hideGroupMessageInteractor, feedHelper);
  }
}
