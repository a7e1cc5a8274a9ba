/*
 * Builds FeedPresenterHelper instances for Dagger from eight providers, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until get
 * is called. get pulls one value from each provider in constructor order and hands them to
 * newInstance. newInstance is the single place that calls the FeedPresenterHelper constructor, so
 * its parameter order must follow that constructor exactly.
 */
package com.m360.android.feed.ui.presenter;

import com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor;
import com.m360.android.feed.core.interactor.LikeInteractor;
import com.m360.android.feed.core.interactor.LoadFeedInteractor;
import com.m360.android.feed.core.interactor.UnlikeInteractor;
import com.m360.android.feed.ui.FeedContract;
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class FeedPresenterHelper_Factory implements Factory<FeedPresenterHelper> {
  /**
   * Kept as providers rather than values, so each dependency is obtained only when get runs, not
   * when the factory is built.
   */
  private final Provider<FeedContract.FlowController> flowControllerProvider;

  /**
   * Supplies the coroutine scope handed to the helper; the factory itself does not start or cancel
   * anything in it.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<LoadFeedInteractor> loadFeedInteractorProvider;

  private final Provider<LoadMediaInteractor> loadMediaInteractorProvider;

  private final Provider<LikeInteractor> likeInteractorProvider;

  private final Provider<UnlikeInteractor> unlikeInteractorProvider;

  private final Provider<UpdateAchievementInteractor> updateAchievementInteractorProvider;

  private final Provider<FeedUiModelMapper> feedUiModelMapperProvider;

  public FeedPresenterHelper_Factory(Provider<FeedContract.FlowController> flowControllerProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<LoadFeedInteractor> loadFeedInteractorProvider,
      Provider<LoadMediaInteractor> loadMediaInteractorProvider,
      Provider<LikeInteractor> likeInteractorProvider,
      Provider<UnlikeInteractor> unlikeInteractorProvider,
      Provider<UpdateAchievementInteractor> updateAchievementInteractorProvider,
      Provider<FeedUiModelMapper> feedUiModelMapperProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.loadFeedInteractorProvider = loadFeedInteractorProvider;
    this.loadMediaInteractorProvider = loadMediaInteractorProvider;
    this.likeInteractorProvider = likeInteractorProvider;
    this.unlikeInteractorProvider = unlikeInteractorProvider;
    this.updateAchievementInteractorProvider = updateAchievementInteractorProvider;
    this.feedUiModelMapperProvider = feedUiModelMapperProvider;
  }

  /**
   * Each call asks every provider again and builds a new FeedPresenterHelper. Whether the
   * dependencies are shared between calls depends on how each provider is scoped, not on this
   * class.
   */
  @Override
  public FeedPresenterHelper get() {
    return newInstance(flowControllerProvider.get(), uiScopeProvider.get(), loadFeedInteractorProvider.get(), loadMediaInteractorProvider.get(), likeInteractorProvider.get(), unlikeInteractorProvider.get(), updateAchievementInteractorProvider.get(), feedUiModelMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a factory that still holds unresolved
   * providers.
   */
  public static FeedPresenterHelper_Factory create(Provider<FeedContract.FlowController> flowControllerProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<LoadFeedInteractor> loadFeedInteractorProvider,
      Provider<LoadMediaInteractor> loadMediaInteractorProvider,
      Provider<LikeInteractor> likeInteractorProvider,
      Provider<UnlikeInteractor> unlikeInteractorProvider,
      Provider<UpdateAchievementInteractor> updateAchievementInteractorProvider,
      Provider<FeedUiModelMapper> feedUiModelMapperProvider) {
    return new FeedPresenterHelper_Factory(flowControllerProvider, uiScopeProvider, loadFeedInteractorProvider, loadMediaInteractorProvider, likeInteractorProvider, unlikeInteractorProvider, updateAchievementInteractorProvider, feedUiModelMapperProvider);
  }

  /**
   * Builds the helper directly from ready values without going through the providers. get relies
   * on it, and it can also be called on its own when the dependencies are already at hand.
   */
  public static FeedPresenterHelper newInstance(FeedContract.FlowController flowController,
      CoroutineScope uiScope,
      LoadFeedInteractor loadFeedInteractor,
      LoadMediaInteractor loadMediaInteractor,
      LikeInteractor likeInteractor,
      UnlikeInteractor unlikeInteractor,
      UpdateAchievementInteractor updateAchievementInteractor,
      FeedUiModelMapper feedUiModelMapper) {
    return new FeedPresenterHelper(flowController, uiScope, loadFeedInteractor, loadMediaInteractor, likeInteractor, unlikeInteractor, updateAchievementInteractor, feedUiModelMapper);
  }
}
