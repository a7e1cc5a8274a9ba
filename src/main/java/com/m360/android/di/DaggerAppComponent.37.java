package com.m360.android.di;
import android.app.Application;

import androidx.fragment.app.FragmentManager;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.core.interactor.catalog.CatalogTrainingFilterer;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor;
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress;
import com.m360.android.catalog.ui.main.presenter.CatalogPresenter;
import com.m360.android.catalog.ui.main.presenter.CatalogUiModelMapper;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.catalog.ui.main.view.CatalogFragment_MembersInjector;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.core.config.core.boundary.ConfigRepository;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.training.core.interactor.GetCourseProgress;
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.utils.file.MediaPathProvider;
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
import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.home.di.HomeModule_CatalogFragment;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.presenter.HomePresenter;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.home.view.HomeActivity_MembersInjector;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter;
import com.m360.android.search.navigation.FragmentSearchNavigator;
import com.m360.android.util.di.ActivityModule;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.FragmentManagerActivityModule_ProvideFragmentManagerFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Application-wide component. The Application instance and the repository and Api providers live
 * here, and every nested subcomponent reads them directly through the outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MediaPathProvider> mediaPathProvider;

  private Provider<Api> provideApiProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<GroupRepository> provideGroupRepositoryProvider;

  private Provider<BestGroupForPublishingRepository> provideBestGroupForPublishingRepositoryProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<DebugRepository> bindDebugRepositoryProvider;

  private Provider<CatalogRepository> bindCatalogRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<AttemptRepository> bindAttemptRepositoryProvider;

  private final Application application;

  /**
   * One instance per injected HomeActivity. It is a non-static inner class, so fragment
   * subcomponents inside it reach both activity-level and application-level bindings.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private final HomeActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final FragmentManagerActivityModule fragmentManagerActivityModule;

    private Provider<HomeActivity> arg0Provider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory> mainFeedFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new HomePresenter on every call. It is called once per inject, so each injected
     * activity gets its own presenter bound to arg0. Debug repository comes from the
     * application-level provider.
     */
    private HomePresenter homePresenter() {
      return new HomePresenter(arg0, bindDebugRepositoryProvider.get(), uploadTokenInteractor(), launchOfflineServiceInteractor(), permissionChecker(), checkHasCatalogInteractor(), checkPrivacyPolicyAgreementInteractor(), agreeToPrivacyPolicyInteractor(), getActionableTrainingsNumberInteractor(), getPendingValidationCountInteractor(), hasAccessToValidationsInteractor(), restoreAmplitudeSessionIfNeededInteractor());
    }

    private FeatureAnalytics featureAnalytics() {
      // The Amplitude manager comes from a static module method, while the Application is the
      // component's own.
      return new FeatureAnalytics(application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private CoroutineScope coroutineScope() {
      // Asks the module again with the same activity on every call. HomeActivity injection does
      // not use this; the create-post bar and catalog presenters take their scope from here rather
      // than from provideUiScopeProvider.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private FragmentManager fragmentManager() {
      return FragmentManagerActivityModule_ProvideFragmentManagerFactory.provideFragmentManager(fragmentManagerActivityModule, arg0);
    }

    private FragmentSearchNavigator fragmentSearchNavigator() {
      return new FragmentSearchNavigator(fragmentManager());
    }

    private void initialize(final FragmentManagerActivityModule fragmentManagerActivityModuleParam,
        final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final ActivityModule activityModuleParam, final HomeActivity arg0Param) {
      // Wraps the given activity so provider-based bindings can depend on it.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // This reads arg0Provider, so arg0Provider must be assigned first. If the two lines are
      // swapped, the scope provider is created with a null activity provider.
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModuleParam, this.arg0Provider);
      // Each get() returns a new factory. Nothing is cached, so holding one factory and reusing it
      // is equivalent to calling get() again.
      this.mainFeedFragmentSubcomponentFactoryProvider = new Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory get() {
          return new MainFeedFragmentSubcomponentFactory();
        }
      };
      this.catalogFragmentSubcomponentFactoryProvider = new Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory get() {
          return new CatalogFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * Sets the dispatching injector first so it is in place on the instance along with presenter,
     * analytics and config. The same instance is returned for chaining.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectPresenter(instance, homePresenter());
      HomeActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      HomeActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    private final class CatalogFragmentSubcomponentFactory implements HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory {
      @Override
      public HomeModule_CatalogFragment.CatalogFragmentSubcomponent create(
          CatalogFragment catalogFragment) {
        // Throws NullPointerException for a null fragment before any subcomponent is built.
        Preconditions.checkNotNull(catalogFragment);
        return new CatalogFragmentSubcomponentImpl(catalogFragment);
      }
    }

    /**
     * One instance per MainFeedFragment. Its provider fields are filled by initialize, called from
     * the constructor.
     */
    private final class MainFeedFragmentSubcomponentImpl implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent {
      private final MainFeedFragment arg0;

      private Provider<MainFeedFragment> arg0Provider;

      private Provider<UserImageFactory> userImageFactoryProvider;

      private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

      private Provider<ProgramImageFactory> programImageFactoryProvider;

      private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;

      private Provider<CourseImageFactory> courseImageFactoryProvider;

      private Provider<SocialAnalytics> socialAnalyticsProvider;

      private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;

      private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;

      private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

      private Provider<TimeToTextMapper> timeToTextMapperProvider;

      private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;

      private Provider<FeedUiModelMapper> feedUiModelMapperProvider;

      private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;

      private Provider<LoadFeedInteractor> loadFeedInteractorProvider;

      private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor> loadMediaInteractorProvider;

      private Provider<LikeInteractor> likeInteractorProvider;

      private Provider<UnlikeInteractor> unlikeInteractorProvider;

      private Provider<FeedPresenterHelper> feedPresenterHelperProvider;

      private Provider<MainFeedPresenter> mainFeedPresenterProvider;

      private Provider<FeedFlowController> feedFlowControllerProvider;

      /**
       * arg0 is stored before initialize runs, so the helper methods below that pass arg0 never
       * see an unset field.
       */
      private MainFeedFragmentSubcomponentImpl(MainFeedFragment mainFeedFragmentParam) {
        this.arg0 = mainFeedFragmentParam;
        initialize(mainFeedFragmentParam);

      }

      /**
       * Builds a new factory on every call from the shared Api provider. The catalog subcomponent
       * has its own identical helper.
       */
      private UserImageFactory userImageFactory() {
        return new UserImageFactory(provideApiProvider.get());
      }

      private LoadCreatePostInteractor loadCreatePostInteractor() {
        return new LoadCreatePostInteractor(bindAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), userImageFactory(), provideGroupRepositoryProvider.get(), provideBestGroupForPublishingRepositoryProvider.get());
      }

      private CreatePostBarPresenter createPostBarPresenter() {
        return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
      }

      private FeedFlowController feedFlowController() {
        return new FeedFlowController(arg0, imageManagerFactoryImpl(), new PlayerIntentFactory());
      }

      private FeedAdapterListener feedAdapterListener() {
        // The presenter is obtained through mainFeedPresenterProvider rather than constructed
        // here. The resources repository is the application-level one.
        return new FeedAdapterListener(mainFeedPresenterProvider.get(), feedFlowController(), bindResourcesRepositoryProvider.get());
      }

      private FeedRecyclerAdapter feedRecyclerAdapter() {
        return new FeedRecyclerAdapter(feedAdapterListener());
      }
    }

    /**
     * One instance per CatalogFragment. It keeps no provider fields, so every dependency below is
     * constructed anew on each call.
     */
    private final class CatalogFragmentSubcomponentImpl implements HomeModule_CatalogFragment.CatalogFragmentSubcomponent {
      private final CatalogFragment arg0;

      private CatalogFragmentSubcomponentImpl(CatalogFragment catalogFragmentParam) {
        this.arg0 = catalogFragmentParam;

      }

      private GetCourseProgress getCourseProgress() {
        return new GetCourseProgress(bindAttemptRepositoryProvider.get());
      }

      private UpgradeTrainingProgress upgradeTrainingProgress() {
        // Program progress is built by the enclosing activity subcomponent. Course progress and
        // account data are built here per call.
        return new UpgradeTrainingProgress(getCourseProgress(), HomeActivitySubcomponentImpl.this.getProgramProgress(), bindAccountRepositoryProvider.get());
      }

      private LoadCatalogInteractor loadCatalogInteractor() {
        return new LoadCatalogInteractor(bindCatalogRepositoryProvider.get(), upgradeTrainingProgress(), new CatalogTrainingFilterer());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(provideApiProvider.get());
      }

      private CourseImageFactory courseImageFactory() {
        // Course, program and path image factories take the same three inputs: Api, account
        // repository and media path provider.
        return new CourseImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
      }

      private ProgramImageFactory programImageFactory() {
        return new ProgramImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
      }

      private PathImageFactory pathImageFactory() {
        return new PathImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
      }

      private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
        // The image factories and ExternalContentLabelMapper are new per call. Two
        // catalogUiModelMapper calls therefore share none of them.
        return new TrainingUiModelMapperHelper(bindResourcesRepositoryProvider.get(), courseImageFactory(), programImageFactory(), pathImageFactory(), userImageFactory(), new ExternalContentLabelMapper());
      }

      private com.m360.android.catalog.ui.TrainingUiModelMapper trainingUiModelMapper() {
        return new com.m360.android.catalog.ui.TrainingUiModelMapper(trainingUiModelMapperHelper());
      }

      private CatalogUiModelMapper catalogUiModelMapper() {
        // userImageFactory is called here and again inside trainingUiModelMapperHelper, so two
        // separate instances end up in one mapper graph.
        return new CatalogUiModelMapper(bindResourcesRepositoryProvider.get(), userImageFactory(), trainingUiModelMapper());
      }

      private CatalogPresenter catalogPresenter() {
        // The presenter takes the activity's coroutine scope and search navigator, not objects
        // tied to the fragment. Search navigation therefore runs on the FragmentManager from
        // fragmentManagerActivityModule for arg0.
        return new CatalogPresenter(arg0, HomeActivitySubcomponentImpl.this.coroutineScope(), loadCatalogInteractor(), catalogUiModelMapper(), HomeActivitySubcomponentImpl.this.fragmentSearchNavigator());
      }

      @Override
      public void inject(CatalogFragment catalogFragment) {
        injectCatalogFragment(catalogFragment);
      }

      /**
       * The android injector comes from the activity subcomponent and the flow controller and
       * locale finder from the application component. Only the presenter is built from this
       * subcomponent's own graph.
       */
      private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CatalogFragment_MembersInjector.injectPresenter(instance, catalogPresenter());
        CatalogFragment_MembersInjector.injectFlowController(instance, DaggerAppComponent.this.flowController());
        CatalogFragment_MembersInjector.injectLocaleFinder(instance, DaggerAppComponent.this.localeFinder());
        return instance;
      }
    }
  }
}
