package com.m360.android.di;

import android.app.Application;
import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.GetPrivacyPolicyInteractor;
import com.m360.android.core.account.core.interactor.GetSharedModeEnabledInteractor;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.core.company.core.boundary.CompanyRepository;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.training.core.entity.Progress;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.core.interactor.LoadUserListInteractor;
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
import com.m360.android.flowcontroller.FeedFlowController;
import com.m360.android.flowcontroller.PlayerIntentFactory;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor;
import com.m360.android.mytrainings.core.interactor.helper.GetMyPaths;
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions;
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsUiModelMapper;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment_MembersInjector;
import com.m360.android.navigation.settings.presenter.SettingsPresenter;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.settings.view.SettingsActivity_MembersInjector;
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity;
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity_MembersInjector;
import com.m360.android.navigation.user.list.presenter.UserListPresenter;
import com.m360.android.navigation.user.list.presenter.UserListUiModelMapper;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.user.list.view.UserListActivity_MembersInjector;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter;
import com.m360.android.offline.sync.core.interactor.SetSharedModeEnabledInteractor;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.path.core.boundary.PathRepository;
import com.m360.mobile.util.network.NetworkChecker;
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component. It holds the application-wide providers and builds one subcomponent for each
 * injected activity or fragment. The inner subcomponents read these fields through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  /**
   * Every subcomponent shares these providers. Whether get() returns one shared instance or a new
   * one depends on how each provider is built.
   */
  private Provider<GroupRepository> provideGroupRepositoryProvider;

  private Provider<BestGroupForPublishingRepository> provideBestGroupForPublishingRepositoryProvider;

  private Provider<SessionWorkspaceRepository> provideSessionWorkspaceRepositoryProvider;

  private Provider<PathWorkspaceRepository> providePathWorkspaceRepositoryProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<AttemptRepository> bindAttemptRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<PathRepository> bindPathRepositoryProvider;

  private Provider<CompanyRepository> bindCompanyRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<MediaPathProvider> mediaPathProvider;

  private Provider<Api> provideApiProvider;

  private Provider<NetworkChecker> providesNetworkCheckerProvider;

  /**
   * Factory for the user list screen. Each create call builds a new LifecycleBoundScopeModule, so
   * two activity instances never share a scope module.
   */
  private final class UserListActivitySubcomponentFactory implements ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_UserListActivity.UserListActivitySubcomponent create(UserListActivity activity) {
      // A null activity fails here with a NullPointerException, before it can reach the presenter
      // or the coroutine scope.
      Preconditions.checkNotNull(activity);
      return new UserListActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
    }
  }

  /**
   * Serves one UserListActivity. That activity is both the presenter's view and the lifecycle
   * owner of its coroutine scope.
   */
  private final class UserListActivitySubcomponentImpl implements ActivityBindingModule_UserListActivity.UserListActivitySubcomponent {
    private final UserListActivity activity;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private UserListActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        UserListActivity activityParam) {
      this.activity = activityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Each call asks the module again. Whether the same activity gets back one scope or several is
     * up to provideUiScope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, activity);
    }

    private LoadUserListInteractor loadUserListInteractor() {
      return new LoadUserListInteractor(DaggerAppComponent.this.provideUserRepositoryProvider.get());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    private UserListUiModelMapper userListUiModelMapper() {
      return new UserListUiModelMapper(userImageFactory());
    }

    /**
     * Builds a new presenter, interactor, mapper and image factory on every call. inject calls it
     * once, so each activity gets its own chain.
     */
    private UserListPresenter userListPresenter() {
      return new UserListPresenter(activity, coroutineScope(), loadUserListInteractor(), userListUiModelMapper());
    }

    @Override
    public void inject(UserListActivity activity) {
      injectUserListActivity(activity);
    }

    /**
     * The Android injector is set before the presenter, the same order the other injectors use.
     * The method returns the instance it was given.
     */
    private UserListActivity injectUserListActivity(UserListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      UserListActivity_MembersInjector.injectPresenter(instance, userListPresenter());
      return instance;
    }
  }

  /**
   * Same shape as the user list factory: a null check, then a new LifecycleBoundScopeModule for
   * each activity.
   */
  private final class TrainingHistoryActivitySubcomponentFactory implements ActivityBindingModule_TrainingHistoryActivity.TrainingHistoryActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TrainingHistoryActivity.TrainingHistoryActivitySubcomponent create(
        TrainingHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TrainingHistoryActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
    }
  }

  private final class TrainingHistoryActivitySubcomponentImpl implements ActivityBindingModule_TrainingHistoryActivity.TrainingHistoryActivitySubcomponent {
    private TrainingHistoryActivity injectTrainingHistoryActivity(TrainingHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TrainingHistoryActivity_MembersInjector.injectPresenter(instance, trainingHistoryPresenter());
      // Each activity gets its own new PlayerIntentFactory. Nothing else here holds it.
      TrainingHistoryActivity_MembersInjector.injectPlayerIntentFactory(instance, new PlayerIntentFactory());
      return instance;
    }
  }

  private final class MyTrainingsFragmentSubcomponentFactory implements ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory {
    @Override
    public ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent create(
        MyTrainingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new scope module per fragment, so each fragment instance has its own UI scope binding.
      return new MyTrainingsFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
    }
  }

  private final class MyTrainingsFragmentSubcomponentImpl implements ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent {
    private final MyTrainingsFragment fragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private MyTrainingsFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MyTrainingsFragment fragmentParam) {
      this.fragment = fragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The scope is bound to the fragment, not to the activity that hosts it.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, fragment);
    }

    /**
     * Program progress needs both the program definitions and the user's attempts.
     */
    private GetProgramProgress getProgramProgress() {
      return new GetProgramProgress(DaggerAppComponent.this.bindProgramRepositoryProvider.get(), DaggerAppComponent.this.bindAttemptRepositoryProvider.get());
    }

    private GetMySessions getMySessions() {
      // Arguments must follow the GetMySessions constructor order. GetProgramProgress and
      // Progress.Comparator are newly built on every call.
      return new GetMySessions(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.bindProgramRepositoryProvider.get(), DaggerAppComponent.this.provideSessionWorkspaceRepositoryProvider.get(), DaggerAppComponent.this.sharedModeRepository(), getProgramProgress(), new Progress.Comparator());
    }

    private GetMyPaths getMyPaths() {
      return new GetMyPaths(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.bindPathRepositoryProvider.get(), DaggerAppComponent.this.providePathWorkspaceRepositoryProvider.get());
    }

    private GetMyTrainings getMyTrainings() {
      // Sessions and paths are built independently. Each call repeats all of their repository
      // get() calls.
      return new GetMyTrainings(getMySessions(), getMyPaths());
    }

    private GetMyTrainingsInteractor getMyTrainingsInteractor() {
      return new GetMyTrainingsInteractor(getMyTrainings());
    }

    private CheckHasCatalogInteractor checkHasCatalogInteractor() {
      return new CheckHasCatalogInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.bindCompanyRepositoryProvider.get());
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.mediaPathProvider.get());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.mediaPathProvider.get());
    }

    private PathImageFactory pathImageFactory() {
      return new PathImageFactory(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.mediaPathProvider.get());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    /**
     * The course, program and path image factories take the same Api, account repository and media
     * path provider. The user image factory needs only the Api.
     */
    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), courseImageFactory(), programImageFactory(), pathImageFactory(), userImageFactory(), new ExternalContentLabelMapper());
    }

    private com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper(trainingUiModelMapperHelper());
    }

    private MyTrainingsUiModelMapper myTrainingsUiModelMapper() {
      return new MyTrainingsUiModelMapper(trainingUiModelMapper(), DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private MyTrainingsPresenter myTrainingsPresenter() {
      // The presenter gets new interactors and a new mapper. The network checker comes straight
      // from the root provider.
      return new MyTrainingsPresenter(fragment, coroutineScope(), getMyTrainingsInteractor(), checkHasCatalogInteractor(), myTrainingsUiModelMapper(), DaggerAppComponent.this.providesNetworkCheckerProvider.get());
    }

    private MyTrainingsFragment injectMyTrainingsFragment(MyTrainingsFragment instance) {
      // Uses the fragment members injector, not the activity one, because the target is a
      // fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MyTrainingsFragment_MembersInjector.injectPresenter(instance, myTrainingsPresenter());
      return instance;
    }

    @Override
    public void inject(MyTrainingsFragment fragment) {
      injectMyTrainingsFragment(fragment);
    }
  }

  private final class SettingsActivitySubcomponentFactory implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      // No LifecycleBoundScopeModule is created, since nothing in this subcomponent takes a
      // coroutine scope.
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivity activity;

    private SettingsActivitySubcomponentImpl(SettingsActivity activityParam) {
      this.activity = activityParam;
    }

    private GetSharedModeEnabledInteractor getSharedModeEnabledInteractor() {
      return new GetSharedModeEnabledInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get());
    }

    private SetSharedModeEnabledInteractor setSharedModeEnabledInteractor() {
      // Changing shared mode needs the offline service launcher as well as the account repository.
      return new SetSharedModeEnabledInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.offlineServiceLauncherImpl());
    }

    private GetPrivacyPolicyInteractor getPrivacyPolicyInteractor() {
      return new GetPrivacyPolicyInteractor(DaggerAppComponent.this.service360Interface());
    }

    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(activity, getSharedModeEnabledInteractor(), setSharedModeEnabledInteractor(), getPrivacyPolicyInteractor(), DaggerAppComponent.this.logoutInteractor());
    }

    private FeatureAnalytics featureAnalytics() {
      // Built per activity from the application and an amplitude manager taken from
      // ApplicationModule's static factory method.
      return new FeatureAnalytics(DaggerAppComponent.this.application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The presenter and the analytics are both set on the same instance. The presenter goes
      // first, as in the other injectors.
      SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps Provider fields. Nothing before initialize in
   * the constructor assigns them.
   */
  private final class UserProfileActivitySubcomponentImpl implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent {
    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<UserImageFactory> userImageFactoryProvider;

    private Provider<LoadDetailedUserInteractor> loadDetailedUserInteractorProvider;

    private Provider<ProgramImageFactory> programImageFactoryProvider;

    private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;

    private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

    private Provider<CourseImageFactory> courseImageFactoryProvider;

    private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

    private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;

    private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;

    private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;

    private Provider<FeedUiModelMapper> feedUiModelMapperProvider;

    private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;

    private Provider<LoadFeedInteractor> loadFeedInteractorProvider;

    private Provider<TimeToTextMapper> timeToTextMapperProvider;

    private Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider;

    private Provider<LikeInteractor> likeInteractorProvider;

    private Provider<UnlikeInteractor> unlikeInteractorProvider;

    private Provider<FeedPresenterHelper> feedPresenterHelperProvider;

    private Provider<UserProfilePresenter> userProfilePresenterProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<FeedFlowController> feedFlowControllerProvider;

    private Provider<UserProfileActivity> arg0Provider;

    private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor> loadMediaInteractorProvider;

    private final UserProfileActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private UserProfileActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        UserProfileActivity arg0Param) {
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      // Called after arg0 and the module are stored. The Provider fields stay null until it
      // returns, so nothing may call get() on them during construction.
      initialize(lifecycleBoundScopeModuleParam, arg0Param);
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      // Arguments must follow the LoadCreatePostInteractor constructor order. The user image
      // factory passed in is a new one.
      return new LoadCreatePostInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), userImageFactory(), DaggerAppComponent.this.provideGroupRepositoryProvider.get(), DaggerAppComponent.this.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CreatePostBarPresenter createPostBarPresenter() {
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
    }

    private FeedFlowController feedFlowController() {
      // Each call builds a new FeedFlowController with a new PlayerIntentFactory. Only the image
      // manager factory comes from the root component.
      return new FeedFlowController(arg0, DaggerAppComponent.this.imageManagerFactoryImpl(), new PlayerIntentFactory());
    }

    private FeedAdapterListener feedAdapterListener() {
      // The presenter comes through userProfilePresenterProvider, which is only usable after
      // initialize. The flow controller passed here comes from feedFlowController() and is newly
      // built on each call.
      return new FeedAdapterListener(userProfilePresenterProvider.get(), feedFlowController(), DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }
  }
}
