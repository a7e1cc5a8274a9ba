package com.m360.android.di;
import android.app.Application;
import com.m360.android.apitests.ApiModule;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics_Factory;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.course.ui.image.CourseImageFactory_Factory;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.di.OkHttpModule;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory_Factory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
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
import com.m360.android.flowcontroller.PlayerIntentFactory_Factory;
import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter;
import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter_Factory;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.feed.main.view.MainFeedFragment_MembersInjector;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.util.ImageManagerFactoryImpl;
import com.m360.android.util.di.ActivityModule;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.media.factory.MediaHandlerFactory;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root graph built around the Application. The nested activity and fragment subcomponents read the
 * provider fields below through the enclosing instance, so those fields must be assigned before
 * any subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These are non-final so they can be assigned after construction. Everything built under this
   * component shares them.
   */
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

  private Provider<CourseRepository> bindCourseRepositoryProvider;

  private Provider<FeedRepository> bindFeedRepositoryProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<ImageManagerFactoryImpl> imageManagerFactoryImplProvider;

  private Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

  private Provider<MediaPathProvider> mediaPathProvider;

  private Provider<Api> provideApiProvider;

  private Provider<Service360Interface> provideBackendProvider;

  private Provider<UpdateAchievementInteractor> provideUpdateAchievementInteractorProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * This is the only required input. The builder refuses to build without it.
   */
  private final Application application;

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null application is rejected here with a NullPointerException, not later at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called on this builder.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Module instances are created fresh on each build, so two builds yield two independent
      // graphs that share nothing.
      return new DaggerAppComponent(new ApiConfigModule(), new ApiModule(), new OkHttpModule(), application);
    }
  }

  /**
   * One subcomponent is made per HomeActivity instance it is asked for.
   */
  private final class HomeActivitySubcomponentFactory implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_HomeActivity.HomeActivitySubcomponent create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      // New module instances per activity, so the lifecycle-bound scope and fragment-manager
      // bindings never leak from one HomeActivity to another.
      return new HomeActivitySubcomponentImpl(new FragmentManagerActivityModule(), new LifecycleBoundScopeModule(), new ActivityModule(), instance);
    }
  }

  private final class HomeActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private Provider<HomeActivity> arg0Provider;

    /**
     * This is held at activity level, so every fragment subcomponent under the same HomeActivity
     * receives this same UI scope provider.
     */
    private Provider<CoroutineScope> provideUiScopeProvider;

    /**
     * This is an inner class, so it reaches both the activity's providers and the root component's
     * providers without copying them.
     */
    private final class MainFeedFragmentSubcomponentImpl implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent {
      private Provider<MainFeedFragment> arg0Provider;

      private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

      private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;

      private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;

      private Provider<CourseImageFactory> courseImageFactoryProvider;

      private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;

      private Provider<FeedFlowController> feedFlowControllerProvider;

      private Provider<FeedPresenterHelper> feedPresenterHelperProvider;

      private Provider<FeedUiModelMapper> feedUiModelMapperProvider;

      private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

      private Provider<LikeInteractor> likeInteractorProvider;

      private Provider<LoadFeedInteractor> loadFeedInteractorProvider;

      private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor> loadMediaInteractorProvider;

      private Provider<MainFeedPresenter> mainFeedPresenterProvider;

      private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;

      private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;

      private Provider<ProgramImageFactory> programImageFactoryProvider;

      private Provider<SocialAnalytics> socialAnalyticsProvider;

      private Provider<TimeToTextMapper> timeToTextMapperProvider;

      private Provider<UnlikeInteractor> unlikeInteractorProvider;

      private Provider<UserImageFactory> userImageFactoryProvider;

      /**
       * Order matters. Each factory captures the Provider fields at the moment create() runs. A
       * field that has not been assigned yet would be captured as null, so every provider must be
       * set before the lines that pass it on. For example, feedDependencyLoaderProvider is set
       * before loadFeedInteractorProvider.
       */
      private void initialize(final MainFeedFragment instance) {
        // Wraps the fragment so it can be passed where a Provider is expected. Every get() returns
        // this same fragment.
        this.arg0Provider = InstanceFactory.create(instance);
        // The flow controller is tied to this fragment instance.
        this.feedFlowControllerProvider = FeedFlowController_Factory.create(arg0Provider, imageManagerFactoryImplProvider, PlayerIntentFactory_Factory.create());
        this.feedDependencyLoaderProvider = FeedDependencyLoader_Factory.create(provideUserRepositoryProvider, bindCourseRepositoryProvider, bindProgramRepositoryProvider);
        this.loadFeedInteractorProvider = LoadFeedInteractor_Factory.create(bindFeedRepositoryProvider, feedDependencyLoaderProvider, FatFeedItemMapper_Factory.create());
        this.loadMediaInteractorProvider = com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor_Factory.create(bindCourseElementRepositoryProvider);
        // This is unscoped. Each LikeInteractor that is built gets its own SocialAnalytics.
        this.socialAnalyticsProvider = SocialAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
        this.likeInteractorProvider = LikeInteractor_Factory.create(provideBackendProvider, socialAnalyticsProvider);
        this.unlikeInteractorProvider = UnlikeInteractor_Factory.create(provideBackendProvider);
        this.userImageFactoryProvider = UserImageFactory_Factory.create(provideApiProvider);
        this.courseImageFactoryProvider = CourseImageFactory_Factory.create(provideApiProvider, bindAccountRepositoryProvider, mediaPathProvider);
        this.timeToTextMapperProvider = TimeToTextMapper_Factory.create(bindResourcesRepositoryProvider);
        this.headbandUiModelMapperProvider = HeadbandUiModelMapper_Factory.create(bindResourcesRepositoryProvider);
        // The headband, time and image providers above are shared by reference across the course,
        // program and post mappers. Each get() still builds new objects, because none of them is
        // scoped.
        this.courseFeedItemUiModelMapperProvider = CourseFeedItemUiModelMapper_Factory.create(bindResourcesRepositoryProvider, userImageFactoryProvider, courseImageFactoryProvider, timeToTextMapperProvider, headbandUiModelMapperProvider, LikeToggleDataMapper_Factory.create());
        this.courseElementFeedItemUiModelMapperProvider = CourseElementFeedItemUiModelMapper_Factory.create(headbandUiModelMapperProvider, bindResourcesRepositoryProvider);
        this.authorUiModelMapperProvider = AuthorUiModelMapper_Factory.create(userImageFactoryProvider, timeToTextMapperProvider);
        this.programImageFactoryProvider = ProgramImageFactory_Factory.create(provideApiProvider, bindAccountRepositoryProvider, mediaPathProvider);
        this.programFeedItemUiModelMapperProvider = ProgramFeedItemUiModelMapper_Factory.create(bindResourcesRepositoryProvider, headbandUiModelMapperProvider, authorUiModelMapperProvider, programImageFactoryProvider, LikeToggleDataMapper_Factory.create());
        this.postFeedItemUiModelMapperProvider = PostFeedItemUiModelMapper_Factory.create(authorUiModelMapperProvider, mediaHandlerFactoryProvider, userImageFactoryProvider, courseImageFactoryProvider, programImageFactoryProvider, WebsitePreviewFactory_Factory.create(), timeToTextMapperProvider, LikeToggleDataMapper_Factory.create());
        this.feedUiModelMapperProvider = FeedUiModelMapper_Factory.create(courseFeedItemUiModelMapperProvider, courseElementFeedItemUiModelMapperProvider, programFeedItemUiModelMapperProvider, postFeedItemUiModelMapperProvider);
        // The helper uses the activity-level UI scope, so its coroutines follow the HomeActivity's
        // scope rather than this fragment's own.
        this.feedPresenterHelperProvider = FeedPresenterHelper_Factory.create((Provider) feedFlowControllerProvider, provideUiScopeProvider, loadFeedInteractorProvider, loadMediaInteractorProvider, likeInteractorProvider, unlikeInteractorProvider, provideUpdateAchievementInteractorProvider, feedUiModelMapperProvider);
        // DoubleCheck caches the first presenter. Repeated get() calls on this subcomponent return
        // that one instance, while feedPresenterHelperProvider itself stays unscoped.
        this.mainFeedPresenterProvider = DoubleCheck.provider(MainFeedPresenter_Factory.create((Provider) arg0Provider, feedPresenterHelperProvider));
      }

      @Override
      public void inject(MainFeedFragment mainFeedFragment) {
        injectMainFeedFragment(mainFeedFragment);
      }

      /**
       * Members are set in this order. The android injector comes first, so that whatever is
       * injected later can rely on it, and then the presenter, the create-post-bar presenter, the
       * adapter and the flow controller. The same instance is returned.
       */
      private MainFeedFragment injectMainFeedFragment(MainFeedFragment instance) {
        // Uses the enclosing activity's dispatching injector, so children of this fragment are
        // resolved through HomeActivity's graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Injecting the same fragment twice through this subcomponent reuses the cached presenter.
        MainFeedFragment_MembersInjector.injectFeedPresenter(instance, mainFeedPresenterProvider.get());
        MainFeedFragment_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
        MainFeedFragment_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
        MainFeedFragment_MembersInjector.injectFlowController(instance, feedFlowController());
        return instance;
      }
    }

    private final class MainFeedFragmentSubcomponentFactory implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory {
      @Override
      public HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent create(MainFeedFragment instance) {
        // A null fragment is rejected before a subcomponent is built for it.
        Preconditions.checkNotNull(instance);
        return new MainFeedFragmentSubcomponentImpl(instance);
      }
    }
  }
}
