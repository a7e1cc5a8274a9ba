package com.m360.android.di;

import android.app.Application;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.amplitude.OfflineAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramMembersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.program.core.interactor.util.LoadProgramStatus;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper;
import com.m360.android.core.training.ui.image.VideoImageFactory;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.utils.time.TimeToTextMapper;
import com.m360.android.feed.core.interactor.FeedDependencyLoader;
import com.m360.android.feed.core.interactor.LikeInteractor;
import com.m360.android.feed.core.interactor.LoadFeedInteractor;
import com.m360.android.feed.core.interactor.UnlikeInteractor;
import com.m360.android.feed.ui.presenter.FeedPresenterHelper;
import com.m360.android.feed.ui.presenter.mapper.CourseElementFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.CourseFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.PostFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.ProgramFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper;
import com.m360.android.feed.ui.view.FeedAdapterListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowController;
import com.m360.android.flowcontroller.PlayerIntentFactory;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import com.m360.android.media.core.interactor.LoadMediaInteractor;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.main.view.ProgramModulesAdapter;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity_MembersInjector;
import com.m360.android.navigation.user.members.presenter.MemberListPresenter;
import com.m360.android.navigation.user.members.presenter.MemberListUiModelMapper;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.android.richtext.MediaViewerLauncherImpl;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  /**
   * The outer Provider fields are read by the inner subcomponents through get(), so they must be
   * non-null before any subcomponent method builds an object.
   */
  private Provider<Api> provideApiProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<GroupRepository> provideGroupRepositoryProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<ProgramUserRepository> bindProgramUserRepositoryProvider;

  private Provider<BestGroupForPublishingRepository> provideBestGroupForPublishingRepositoryProvider;

  private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  /**
   * Inner, non-static class so the subcomponent can reach the outer component's providers and
   * application.
   */
  private final class ProgramMemberListActivitySubcomponentFactory implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent create(ProgramMemberListActivity programMemberListActivity) {
      // A null activity fails here with a NullPointerException, before any subcomponent or module
      // is created.
      Preconditions.checkNotNull(programMemberListActivity);
      // A fresh LifecycleBoundScopeModule per activity instance, so no module object is shared
      // between two activities.
      return new ProgramMemberListActivitySubcomponentImpl(new LifecycleBoundScopeModule(), programMemberListActivity);
    }
  }

  private final class ProgramMemberListActivitySubcomponentImpl implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent {
    private final ProgramMemberListActivity arg0;

    private ProgramMemberListActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModule, ProgramMemberListActivity programMemberListActivityParam) {
      this.arg0 = programMemberListActivityParam;
    }

    /**
     * Built anew on each call; the repositories come from the outer providers, so whether those
     * are shared depends on how the providers were set up.
     */
    private LoadProgramMembersInteractor loadProgramMembersInteractor() {
      return new LoadProgramMembersInteractor(bindProgramRepositoryProvider.get(), bindProgramUserRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    private RoleUiModelMapper roleUiModelMapper() {
      return new RoleUiModelMapper(bindResourcesRepositoryProvider.get());
    }

    /**
     * Each call makes a new factory from the current Api; the same construction is repeated in the
     * program subcomponent.
     */
    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private MemberListUiModelMapper memberListUiModelMapper() {
      return new MemberListUiModelMapper(roleUiModelMapper(), userImageFactory());
    }

    private MemberListPresenter memberListPresenter() {
      // The presenter receives the activity itself as its first argument, alongside a scope
      // obtained for that activity.
      return new MemberListPresenter(arg0, coroutineScope(), loadProgramMembersInteractor(), memberListUiModelMapper());
    }

    @Override
    public void inject(ProgramMemberListActivity programMemberListActivity) {
      injectProgramMemberListActivity(programMemberListActivity);
    }

    /**
     * The Android injector is set before the presenter; both are written straight into the
     * instance, which is returned so calls can be chained.
     */
    private ProgramMemberListActivity injectProgramMemberListActivity(ProgramMemberListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ProgramMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
      return instance;
    }
  }

  private final class ProgramActivitySubcomponentImpl implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent {
    /**
     * Kept as a field because coroutineScope() needs the module on every call, not just during
     * construction.
     */
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ProgramActivity arg0;

    private Provider<ProgramActivity> arg0Provider;

    private Provider<ProgramMainPresenter> programMainPresenterProvider;

    private Provider<TrainingUiModelMapperHelper> trainingUiModelMapperHelperProvider;

    private Provider<LoadDetailedProgramInteractor> loadDetailedProgramInteractorProvider;

    private Provider<LoadProgramStatus> loadProgramStatusProvider;

    private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

    private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

    private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;

    private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;

    private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;

    private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;

    private Provider<FeedUiModelMapper> feedUiModelMapperProvider;

    private Provider<FeedPresenterHelper> feedPresenterHelperProvider;

    private Provider<ProgramMainUiMapper> programMainUiMapperProvider;

    private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;

    private Provider<LoadFeedInteractor> loadFeedInteractorProvider;

    private Provider<LoadProgramUsersInteractor> loadProgramUsersInteractorProvider;

    private Provider<TimeToTextMapper> timeToTextMapperProvider;

    private Provider<LikeInteractor> likeInteractorProvider;

    private Provider<UnlikeInteractor> unlikeInteractorProvider;

    private Provider<FeedFlowController> feedFlowControllerProvider;

    private Provider<GetRegistrationStateInteractor> getRegistrationStateInteractorProvider;

    private Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationInteractorProvider;

    /**
     * Fully qualified because the imported LoadMediaInteractor is a different class from the media
     * package; this one is the course element interactor.
     */
    private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor> loadMediaInteractorProvider;

    private Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationInteractorProvider;

    private Provider<LoadRegistrationState> loadRegistrationStateProvider;

    private Provider<ProgramDownloadInteractor> programDownloadInteractorProvider;

    private Provider<UserImageFactory> userImageFactoryProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<OfflineAnalytics> offlineAnalyticsProvider;

    private Provider<PathImageFactory> pathImageFactoryProvider;

    private Provider<VideoImageFactory> videoImageFactoryProvider;

    private Provider<ProgramImageFactory> programImageFactoryProvider;

    private Provider<CourseImageFactory> courseImageFactoryProvider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private ProgramActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModule, ProgramActivity programActivityParam) {
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = programActivityParam;
      // The fields are assigned before initialize so that anything it wires which later reads
      // lifecycleBoundScopeModule or arg0 finds them already set.
      initialize(lifecycleBoundScopeModule, programActivityParam);
    }

    private CoroutineScope coroutineScope() {
      // Nothing is cached here: each caller gets whatever provideUiScope returns for this
      // activity, so the presenters and the media launcher each make their own call.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaViewerLauncherImpl mediaViewerLauncherImpl() {
      return new MediaViewerLauncherImpl(coroutineScope(), bindCourseElementRepositoryProvider.get(), mediaHandlerFactory());
    }

    private ProgramModulesAdapter programModulesAdapter() {
      return new ProgramModulesAdapter(arg0);
    }

    private FeedFlowController feedFlowController() {
      // Unlike feedFlowControllerProvider, this method builds a new controller and a new
      // PlayerIntentFactory on every call.
      return new FeedFlowController(arg0, imageManagerFactoryImpl(), new PlayerIntentFactory());
    }

    private FeedAdapterListener feedAdapterListener() {
      // The presenter comes from programMainPresenterProvider, while the flow controller is built
      // new, so each listener gets its own controller.
      return new FeedAdapterListener(programMainPresenterProvider.get(), feedFlowController(), bindResourcesRepositoryProvider.get());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      // Every adapter gets its own listener chain; calling this twice yields two independent
      // listeners and flow controllers.
      return new FeedRecyclerAdapter(feedAdapterListener());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      // The argument order must match the LoadCreatePostInteractor constructor: account, user
      // repository, user images, groups, then the best group for publishing.
      return new LoadCreatePostInteractor(bindAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), userImageFactory(), provideGroupRepositoryProvider.get(), provideBestGroupForPublishingRepositoryProvider.get());
    }

    private CreatePostBarPresenter createPostBarPresenter() {
      // The post bar presenter uses its own call to coroutineScope(), separate from the one made
      // for the media launcher.
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
    }

    private FeatureAnalytics featureAnalytics() {
      // Uses the outer component's application, not the activity, so the analytics object is tied
      // to the application context.
      return new FeatureAnalytics(application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }
  }
}
