package com.m360.android.di;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.OfflineAnalytics;
import com.m360.android.core.amplitude.OfflineAnalytics_Factory;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics_Factory;
import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.course.ui.image.CourseImageFactory_Factory;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.path.ui.image.PathImageFactory_Factory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor_Factory;
import com.m360.android.core.program.core.interactor.util.LoadProgramStatus;
import com.m360.android.core.program.core.interactor.util.LoadProgramStatus_Factory;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState_Factory;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory_Factory;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor_Factory;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor_Factory;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.training.ui.image.VideoImageFactory;
import com.m360.android.core.training.ui.image.VideoImageFactory_Factory;
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper_Factory;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper_Factory;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.user.ui.image.UserImageFactory_Factory;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.time.TimeToTextMapper;
import com.m360.android.core.utils.time.TimeToTextMapper_Factory;
import com.m360.android.feed.core.boundary.FeedRepository;
import com.m360.android.feed.core.interactor.FatFeedItemMapper_Factory;
import com.m360.android.feed.core.interactor.FeedDependencyLoader;
import com.m360.android.feed.core.interactor.FeedDependencyLoader_Factory;
import com.m360.android.feed.core.interactor.LikeInteractor;
import com.m360.android.feed.core.interactor.LikeInteractor_Factory;
import com.m360.android.feed.core.interactor.LoadFeedInteractor;
import com.m360.android.feed.core.interactor.LoadFeedInteractor_Factory;
import com.m360.android.feed.core.interactor.UnlikeInteractor;
import com.m360.android.feed.core.interactor.UnlikeInteractor_Factory;
import com.m360.android.feed.ui.image.WebsitePreviewFactory_Factory;
import com.m360.android.feed.ui.presenter.FeedPresenterHelper;
import com.m360.android.feed.ui.presenter.FeedPresenterHelper_Factory;
import com.m360.android.feed.ui.presenter.mapper.CourseElementFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.CourseElementFeedItemUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.CourseFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.CourseFeedItemUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.PostFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.PostFeedItemUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.ProgramFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.ProgramFeedItemUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper_Factory;
import com.m360.android.flowcontroller.FeedFlowController;
import com.m360.android.flowcontroller.FeedFlowController_Factory;
import com.m360.android.flowcontroller.PlayerIntentFactory;
import com.m360.android.flowcontroller.PlayerIntentFactory_Factory;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter_Factory;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper_Factory;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity_MembersInjector;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.android.offline.download.core.ProgramDownloadInteractor_Factory;
import com.m360.android.util.ImageManagerFactoryImpl;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.media.factory.MediaHandlerFactory;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.util.network.NetworkChecker;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component. The fields below are the application-wide providers that every activity
 * subcomponent reads through DaggerAppComponent.this, so all ProgramActivity subcomponents share
 * these same provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Repository and service providers kept at the root. Subcomponents only read these fields and
   * never reassign them.
   */
  private Provider<SessionWorkspaceRepository> provideSessionWorkspaceRepositoryProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<CourseRepository> bindCourseRepositoryProvider;

  private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<Api> provideApiProvider;

  private Provider<ImageManagerFactoryImpl> imageManagerFactoryImplProvider;

  private Provider<AttemptRepository> bindAttemptRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<MediaPathProvider> mediaPathProvider;

  private Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

  private Provider<DownloadCenter> bindDownloadCenterProvider;

  private Provider<Service360Interface> provideBackendProvider;

  private Provider<FeedRepository> bindFeedRepositoryProvider;

  private Provider<NetworkChecker> providesNetworkCheckerProvider;

  private Provider<UpdateAchievementInteractor> provideUpdateAchievementInteractorProvider;

  private Provider<ProgramRegistrator> bindProgramRegistratorProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<ProgramUserRepository> bindProgramUserRepositoryProvider;

  /**
   * Builds one subcomponent per ProgramActivity instance. Each call gets its own
   * LifecycleBoundScopeModule, so no UI scope wiring is shared between two activities.
   */
  private final class ProgramActivitySubcomponentFactory
      implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent create(ProgramActivity instance) {
      // A null activity throws a NullPointerException here, before any wiring happens.
      Preconditions.checkNotNull(instance);
      return new ProgramActivitySubcomponentImpl(new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Per-activity graph. Bindings declared here can depend on the ProgramActivity instance, which
   * the root component cannot supply.
   */
  private final class ProgramActivitySubcomponentImpl
      implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent {
    /**
     * Wraps the activity passed to create. Every get returns that same object.
     */
    private Provider<ProgramActivity> arg0Provider;

    private Provider<LoadProgramStatus> loadProgramStatusProvider;

    private Provider<LoadRegistrationState> loadRegistrationStateProvider;

    private Provider<LoadDetailedProgramInteractor> loadDetailedProgramInteractorProvider;

    private Provider<GetRegistrationStateInteractor> getRegistrationStateInteractorProvider;

    private Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationInteractorProvider;

    private Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationInteractorProvider;

    private Provider<LoadProgramUsersInteractor> loadProgramUsersInteractorProvider;

    private Provider<OfflineAnalytics> offlineAnalyticsProvider;

    /**
     * Not wrapped in DoubleCheck, so each get calls the module method again. Whether the
     * presenter, the download interactor and the feed helper share one scope depends on that
     * method.
     */
    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<ProgramDownloadInteractor> programDownloadInteractorProvider;

    private Provider<ProgramImageFactory> programImageFactoryProvider;

    private Provider<UserImageFactory> userImageFactoryProvider;

    private Provider<VideoImageFactory> videoImageFactoryProvider;

    private Provider<CourseImageFactory> courseImageFactoryProvider;

    private Provider<PathImageFactory> pathImageFactoryProvider;

    private Provider<TrainingUiModelMapperHelper> trainingUiModelMapperHelperProvider;

    private Provider<ProgramMainUiMapper> programMainUiMapperProvider;

    private Provider<FeedFlowController> feedFlowControllerProvider;

    private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;

    private Provider<LoadFeedInteractor> loadFeedInteractorProvider;

    private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor> loadMediaInteractorProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<LikeInteractor> likeInteractorProvider;

    private Provider<UnlikeInteractor> unlikeInteractorProvider;

    private Provider<TimeToTextMapper> timeToTextMapperProvider;

    private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

    private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;

    private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;

    private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

    private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;

    private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;

    private Provider<FeedUiModelMapper> feedUiModelMapperProvider;

    private Provider<FeedPresenterHelper> feedPresenterHelperProvider;

    private Provider<ProgramMainPresenter> programMainPresenterProvider;

    /**
     * All providers are wired in the constructor, so they exist before inject is first called.
     */
    private ProgramActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModule,
        ProgramActivity instance) {

      initialize(lifecycleBoundScopeModule, instance);

    }

    /**
     * The order of these assignments matters. Each factory captures the Provider reference it is
     * given at creation time. If a field were used as an argument before it is assigned, the
     * factory would hold null, and the failure would only show up on the first get. For example,
     * loadProgramStatusProvider and loadRegistrationStateProvider must be set before the
     * LoadDetailedProgramInteractor factory uses them.
     */
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModule,
        final ProgramActivity instance) {
      this.arg0Provider = InstanceFactory.create(instance);
      // None of the interactors or mappers from here down to the feed helper are cached. Each get
      // builds a new instance. In practice most are built once, because the cached presenter pulls
      // them in only once.
      this.loadProgramStatusProvider = LoadProgramStatus_Factory.create(DaggerAppComponent.this.bindProgramRepositoryProvider);
      this.loadRegistrationStateProvider = LoadRegistrationState_Factory.create(DaggerAppComponent.this.provideSessionWorkspaceRepositoryProvider, DaggerAppComponent.this.bindAccountRepositoryProvider);
      this.loadDetailedProgramInteractorProvider = LoadDetailedProgramInteractor_Factory.create(DaggerAppComponent.this.bindProgramRepositoryProvider, DaggerAppComponent.this.bindCourseRepositoryProvider, DaggerAppComponent.this.bindCourseElementRepositoryProvider, DaggerAppComponent.this.provideUserRepositoryProvider, DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.bindAttemptRepositoryProvider, loadProgramStatusProvider, loadRegistrationStateProvider);
      this.getRegistrationStateInteractorProvider = GetRegistrationStateInteractor_Factory.create(loadRegistrationStateProvider);
      this.requestProgramRegistrationInteractorProvider = RequestProgramRegistrationInteractor_Factory.create(DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.bindProgramRegistratorProvider, DaggerAppComponent.this.bindProgramRepositoryProvider);
      this.cancelProgramRegistrationInteractorProvider = CancelProgramRegistrationInteractor_Factory.create(DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.bindProgramRegistratorProvider, DaggerAppComponent.this.bindProgramRepositoryProvider);
      this.loadProgramUsersInteractorProvider = LoadProgramUsersInteractor_Factory.create(DaggerAppComponent.this.bindProgramRepositoryProvider, DaggerAppComponent.this.bindProgramUserRepositoryProvider);
      // The offline analytics and the social analytics below each get a separate amplitude manager
      // factory instance. Whether they end up sharing a manager is decided by that factory, not
      // here.
      this.offlineAnalyticsProvider = OfflineAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
      // The raw cast passes the ProgramActivity provider where the module expects a provider of a
      // different declared type. It only works while ProgramActivity stays assignable to that
      // type.
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModule, (Provider) arg0Provider);
      // Takes the activity-bound UI scope, so the download work this interactor starts is tied to
      // the activity's scope.
      this.programDownloadInteractorProvider = ProgramDownloadInteractor_Factory.create(DaggerAppComponent.this.bindDownloadCenterProvider, offlineAnalyticsProvider, DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.bindProgramRepositoryProvider, provideUiScopeProvider);
      this.programImageFactoryProvider = ProgramImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.mediaPathProvider);
      this.userImageFactoryProvider = UserImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider);
      this.videoImageFactoryProvider = VideoImageFactory_Factory.create(DaggerAppComponent.this.mediaHandlerFactoryProvider);
      this.courseImageFactoryProvider = CourseImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.mediaPathProvider);
      this.pathImageFactoryProvider = PathImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.mediaPathProvider);
      this.trainingUiModelMapperHelperProvider = TrainingUiModelMapperHelper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider, courseImageFactoryProvider, programImageFactoryProvider, pathImageFactoryProvider, userImageFactoryProvider, ExternalContentLabelMapper_Factory.create());
      this.programMainUiMapperProvider = ProgramMainUiMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider, programImageFactoryProvider, userImageFactoryProvider, videoImageFactoryProvider, trainingUiModelMapperHelperProvider, DaggerAppComponent.this.provideApiProvider);
      // Also built from the activity provider through a raw cast. The PlayerIntentFactory inside
      // this controller is its own instance, separate from the one injected into the activity.
      this.feedFlowControllerProvider = FeedFlowController_Factory.create((Provider) arg0Provider, DaggerAppComponent.this.imageManagerFactoryImplProvider, PlayerIntentFactory_Factory.create());
      this.feedDependencyLoaderProvider = FeedDependencyLoader_Factory.create(DaggerAppComponent.this.provideUserRepositoryProvider, DaggerAppComponent.this.bindCourseRepositoryProvider, DaggerAppComponent.this.bindProgramRepositoryProvider);
      this.loadFeedInteractorProvider = LoadFeedInteractor_Factory.create(DaggerAppComponent.this.bindFeedRepositoryProvider, feedDependencyLoaderProvider, FatFeedItemMapper_Factory.create());
      this.loadMediaInteractorProvider = com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor_Factory.create(DaggerAppComponent.this.bindCourseElementRepositoryProvider);
      this.socialAnalyticsProvider = SocialAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
      this.likeInteractorProvider = LikeInteractor_Factory.create(DaggerAppComponent.this.provideBackendProvider, socialAnalyticsProvider);
      this.unlikeInteractorProvider = UnlikeInteractor_Factory.create(DaggerAppComponent.this.provideBackendProvider);
      this.timeToTextMapperProvider = TimeToTextMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider);
      this.headbandUiModelMapperProvider = HeadbandUiModelMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider);
      // Each LikeToggleDataMapper_Factory.create() call here and below produces an independent
      // factory. The course, program and post mappers do not share one toggle mapper.
      this.courseFeedItemUiModelMapperProvider = CourseFeedItemUiModelMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider, userImageFactoryProvider, courseImageFactoryProvider, timeToTextMapperProvider, headbandUiModelMapperProvider, LikeToggleDataMapper_Factory.create());
      this.courseElementFeedItemUiModelMapperProvider = CourseElementFeedItemUiModelMapper_Factory.create(headbandUiModelMapperProvider, DaggerAppComponent.this.bindResourcesRepositoryProvider);
      this.authorUiModelMapperProvider = AuthorUiModelMapper_Factory.create(userImageFactoryProvider, timeToTextMapperProvider);
      this.programFeedItemUiModelMapperProvider = ProgramFeedItemUiModelMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider, headbandUiModelMapperProvider, authorUiModelMapperProvider, programImageFactoryProvider, LikeToggleDataMapper_Factory.create());
      this.postFeedItemUiModelMapperProvider = PostFeedItemUiModelMapper_Factory.create(authorUiModelMapperProvider, DaggerAppComponent.this.mediaHandlerFactoryProvider, userImageFactoryProvider, courseImageFactoryProvider, programImageFactoryProvider, WebsitePreviewFactory_Factory.create(), timeToTextMapperProvider, LikeToggleDataMapper_Factory.create());
      this.feedUiModelMapperProvider = FeedUiModelMapper_Factory.create(courseFeedItemUiModelMapperProvider, courseElementFeedItemUiModelMapperProvider, programFeedItemUiModelMapperProvider, postFeedItemUiModelMapperProvider);
      // The raw cast on the flow controller provider lets it be passed where the helper declares a
      // different provider type. The helper gets the same UI scope provider as the presenter and
      // the download interactor.
      this.feedPresenterHelperProvider = FeedPresenterHelper_Factory.create((Provider) feedFlowControllerProvider, provideUiScopeProvider, loadFeedInteractorProvider, loadMediaInteractorProvider, likeInteractorProvider, unlikeInteractorProvider, DaggerAppComponent.this.provideUpdateAchievementInteractorProvider, feedUiModelMapperProvider);
      // DoubleCheck caches the presenter, so it is the only binding in this subcomponent that is
      // created once. If inject is called twice on the same subcomponent, both calls receive the
      // same presenter, while the per-call members (for example, the new PlayerIntentFactory)
      // differ. Each new ProgramActivity gets a new subcomponent and therefore a new presenter.
      this.programMainPresenterProvider = DoubleCheck.provider(ProgramMainPresenter_Factory.create((Provider) arg0Provider, loadDetailedProgramInteractorProvider, getRegistrationStateInteractorProvider, requestProgramRegistrationInteractorProvider, cancelProgramRegistrationInteractorProvider, DaggerAppComponent.this.bindProgramRepositoryProvider, loadProgramUsersInteractorProvider, programDownloadInteractorProvider, programMainUiMapperProvider, feedPresenterHelperProvider, DaggerAppComponent.this.providesNetworkCheckerProvider, provideUiScopeProvider));
    }

    /**
     * Members are set on the activity that is passed in. It can be a different object from the one
     * given to create, but the presenter and the flow controller provider were built around the
     * activity given to create.
     */
    @Override
    public void inject(ProgramActivity instance) {
      injectProgramActivity(instance);
    }

    /**
     * The dispatching Android injector is set first, as the base activity injection. The remaining
     * members follow and are independent of each other.
     */
    private ProgramActivity injectProgramActivity(ProgramActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Always the cached presenter. The dependencies listed in initialize are resolved on the
      // first call only.
      ProgramActivity_MembersInjector.injectPresenter(instance, programMainPresenterProvider.get());
      // Constructed directly, so each injection creates a new PlayerIntentFactory.
      ProgramActivity_MembersInjector.injectPlayerIntentFactory(instance, new PlayerIntentFactory());
      ProgramActivity_MembersInjector.injectMediaHandlerFactory(instance, mediaHandlerFactory());
      ProgramActivity_MembersInjector.injectMediaViewerLauncher(instance, mediaViewerLauncherImpl());
      ProgramActivity_MembersInjector.injectModuleAdapter(instance, programModulesAdapter());
      ProgramActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      ProgramActivity_MembersInjector.injectFlowController(instance, feedFlowController());
      ProgramActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      ProgramActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      // Returns the same object it was given, with its members now set.
      return instance;
    }
  }
}
