package com.m360.android.di;
import androidx.lifecycle.Lifecycle;
import com.m360.android.M360Application;
import com.m360.android.M360Application_MembersInjector;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.UploadTokenInteractor;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.core.group.ui.image.GroupImageFactory;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.player.courseelements.data.OfflineQuestionsRepository;
import com.m360.android.player.courseelements.data.QuestionChecker;
import com.m360.android.player.courseelements.data.dao.QuestionsDao;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor;
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.android.player.courseplayer.data.dao.AttemptDao;
import com.m360.android.player.courseplayer.data.offline.AttemptResultCalculator;
import com.m360.android.player.courseplayer.data.offline.OfflineAttemptRepository;
import com.m360.android.player.courseplayer.data.online.OnlineAttemptRepository;
import com.m360.android.player.courseplayer.di.AttemptRepositoryModule;
import com.m360.android.player.courseplayer.di.AttemptRepositoryModule_ProvideAttemptRepositoryFactory;
import com.m360.android.player.courseplayer.ui.presenter.Heartbeater;
import com.m360.android.push.MessagingService;
import com.m360.android.push.MessagingService_MembersInjector;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.core.boundary.ScormRepository;
import com.m360.android.scorm.core.boundary.ScormServer;
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor;
import com.m360.android.scorm.core.interactor.resource.GetScormResourceInteractor;
import com.m360.android.scorm.core.interactor.update.ScormAttemptUpdater;
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor;
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor;
import com.m360.android.scorm.core.interactor.update.UpdateScormLastActivityInteractor;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.scorm.data.resource.OnlineScormRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideCoroutineScopeFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideLifecycleFactory;
import com.m360.android.scorm.ui.player.presenter.ScormPlayerPresenter;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import com.m360.android.search.analytics.SearchAnalytics;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.core.interactor.GetSearchResultsCountInteractor;
import com.m360.android.search.core.interactor.SearchInteractor;
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.search.ui.filter.di.SearchFiltersModule_ProvidesPresenterScopeFactory;
import com.m360.android.search.ui.filter.presenter.FiltersListUiModelMapper;
import com.m360.android.search.ui.filter.presenter.SearchFilterUiModelMapper;
import com.m360.android.search.ui.filter.presenter.SearchFiltersPresenter;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity_MembersInjector;
import com.m360.android.search.ui.main.di.SearchMainModule_ProvidesCoroutineScopeFactory;
import com.m360.android.search.ui.main.presenter.ActivityUiModelMapper;
import com.m360.android.search.ui.main.presenter.GroupUiModelMapper;
import com.m360.android.search.ui.main.presenter.SearchMainUiModelMapper;
import com.m360.android.search.ui.main.presenter.SearchPresenter;
import com.m360.android.search.ui.main.presenter.TrainingUiModelMapper;
import com.m360.android.search.ui.main.presenter.UserUiModelMapper;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.search.ui.main.view.SearchFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Application-wide graph. Everything held in a Provider field is read through get() by the nested
 * subcomponents, which reach it with DaggerAppComponent.this. Objects built by the private methods
 * are new on every call.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<DebugRepository> bindDebugRepositoryProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<SearchFilterRepository> bindSearchFilterRepositoryProvider;

  private Provider<MediaPathProvider> mediaPathProvider;

  private Provider<Api> provideApiProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  @Override
  public void inject(M360Application application) {
    injectM360Application(application);
  }

  /**
   * Fills the application's injected members and returns the same instance it was given. The
   * android injector and the Api are set before the Koin initializer is built and stored.
   */
  private M360Application injectM360Application(M360Application instance) {
    M360Application_MembersInjector.injectAndroidInjectorField(instance, dispatchingAndroidInjectorOfObject());
    M360Application_MembersInjector.injectApi(instance, provideApiProvider.get());
    M360Application_MembersInjector.injectKoinInitializer(instance, koinInitializer());
    return instance;
  }

  /**
   * The service argument is not kept. Nothing built here depends on which MessagingService is
   * being injected.
   */
  private final class MessagingServiceSubcomponentImpl implements ServiceBindingModule_MessagingService.MessagingServiceSubcomponent {
    private MessagingServiceSubcomponentImpl(MessagingService service) {
    }

    /**
     * A new interactor is built on each call. The account repository comes from the
     * application-level provider.
     */
    private UploadTokenInteractor uploadTokenInteractor() {
      return new UploadTokenInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.service360Interface());
    }

    @Override
    public void inject(MessagingService service) {
      injectMessagingService(service);
    }

    private MessagingService injectMessagingService(MessagingService instance) {
      MessagingService_MembersInjector.injectNotificationCenter(instance, DaggerAppComponent.this.notificationCenterImpl());
      MessagingService_MembersInjector.injectTokenUploader(instance, uploadTokenInteractor());
      return instance;
    }
  }

  private final class MessagingServiceSubcomponentFactory implements ServiceBindingModule_MessagingService.MessagingServiceSubcomponent.Factory {
    @Override
    public ServiceBindingModule_MessagingService.MessagingServiceSubcomponent create(MessagingService service) {
      // A null service fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(service);
      return new MessagingServiceSubcomponentImpl(service);
    }
  }

  /**
   * Graph for one SearchFiltersActivity. The activity is kept in arg0 so the scope and presenter
   * can be built from it.
   */
  private final class SearchFiltersActivitySubcomponentImpl implements SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent {
    private final SearchFiltersActivity arg0;

    private SearchFiltersActivitySubcomponentImpl(SearchFiltersActivity activity) {
      arg0 = activity;
    }

    private CoroutineScope coroutineScope() {
      // The module derives the coroutine scope from this activity, so the scope belongs to this
      // activity.
      return SearchFiltersModule_ProvidesPresenterScopeFactory.providesPresenterScope(arg0);
    }

    private GetSearchResultsCountInteractor getSearchResultsCountInteractor() {
      return new GetSearchResultsCountInteractor(DaggerAppComponent.this.provideSearchRepositoryProvider.get());
    }

    private SetSearchFiltersInteractor setSearchFiltersInteractor() {
      return new SetSearchFiltersInteractor(DaggerAppComponent.this.bindSearchFilterRepositoryProvider.get());
    }

    private SearchFilterUiModelMapper searchFilterUiModelMapper() {
      return new SearchFilterUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    /**
     * Builds its own SearchFilterUiModelMapper. Two calls give two unrelated mapper chains.
     */
    private FiltersListUiModelMapper filtersListUiModelMapper() {
      return new FiltersListUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), searchFilterUiModelMapper());
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    /**
     * The activity fills both the first and the third constructor slots. A new presenter and a new
     * set of interactors and mappers are built on each call.
     */
    private SearchFiltersPresenter searchFiltersPresenter() {
      return new SearchFiltersPresenter(arg0, coroutineScope(), arg0, getSearchResultsCountInteractor(), DaggerAppComponent.this.bindSearchFilterRepositoryProvider.get(), setSearchFiltersInteractor(), filtersListUiModelMapper(), searchAnalytics());
    }

    @Override
    public void inject(SearchFiltersActivity activity) {
      injectSearchFiltersActivity(activity);
    }

    private SearchFiltersActivity injectSearchFiltersActivity(SearchFiltersActivity instance) {
      // The android injector is set before the presenter. Both come from this subcomponent's
      // single inject call.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SearchFiltersActivity_MembersInjector.injectPresenter(instance, searchFiltersPresenter());
      return instance;
    }
  }

  private final class SearchFiltersActivitySubcomponentFactory implements SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory {
    @Override
    public SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent create(SearchFiltersActivity activity) {
      // A null activity is rejected here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SearchFiltersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for one SearchFragment. Helper methods build new objects on every call. For example,
   * userImageFactory() runs three times for one presenter: once each in the training helper, the
   * user mapper and the group helper.
   */
  private final class SearchFragmentSubcomponentImpl implements SearchModule_SearchFragment.SearchFragmentSubcomponent {
    private final SearchFragment arg0;

    private SearchFragmentSubcomponentImpl(SearchFragment fragment) {
      arg0 = fragment;
    }

    private CoroutineScope coroutineScope() {
      // The coroutine scope comes from the fragment, not from the application.
      return SearchMainModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(arg0);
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

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      // A new ExternalContentLabelMapper is made for each helper. Nothing from the application
      // graph is involved in it.
      return new TrainingUiModelMapperHelper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), courseImageFactory(), programImageFactory(), pathImageFactory(), userImageFactory(), new ExternalContentLabelMapper());
    }

    private TrainingUiModelMapper trainingUiModelMapper() {
      return new TrainingUiModelMapper(trainingUiModelMapperHelper());
    }

    private UserUiModelMapper userUiModelMapper() {
      return new UserUiModelMapper(userImageFactory());
    }

    private GroupImageFactory groupImageFactory() {
      return new GroupImageFactory(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get());
    }

    private GroupUiModelMapperHelper groupUiModelMapperHelper() {
      return new GroupUiModelMapperHelper(groupImageFactory(), userImageFactory(), DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private GroupUiModelMapper groupUiModelMapper() {
      return new GroupUiModelMapper(groupUiModelMapperHelper());
    }

    private SearchMainUiModelMapper searchMainUiModelMapper() {
      return new SearchMainUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), trainingUiModelMapper(), userUiModelMapper(), groupUiModelMapper(), new ActivityUiModelMapper());
    }

    private SearchInteractor searchInteractor() {
      return new SearchInteractor(DaggerAppComponent.this.provideSearchRepositoryProvider.get(), DaggerAppComponent.this.bindSearchFilterRepositoryProvider.get());
    }

    /**
     * This has the same shape as the filters screen's interactor. Both read the search filter
     * repository through the same outer provider, so any sharing between the two screens depends
     * on that provider.
     */
    private SetSearchFiltersInteractor setSearchFiltersInteractor() {
      return new SetSearchFiltersInteractor(DaggerAppComponent.this.bindSearchFilterRepositoryProvider.get());
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private SearchPresenter searchPresenter() {
      return new SearchPresenter(arg0, coroutineScope(), searchMainUiModelMapper(), searchInteractor(), setSearchFiltersInteractor(), searchAnalytics());
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // The presenter is injected before the flow controller and analytics.
      SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      SearchFragment_MembersInjector.injectFlowController(instance, DaggerAppComponent.this.flowController());
      // This is a second SearchAnalytics, separate from the one handed to the presenter two lines
      // up. The fragment and the presenter each hold their own.
      SearchFragment_MembersInjector.injectAnalytics(instance, searchAnalytics());
      return instance;
    }
  }

  private final class SearchFragmentSubcomponentFactory implements SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public SearchModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment fragment) {
      // A null fragment is rejected here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Graph for one ScormPlayerActivity. The Provider fields are set in initialize. The remaining
   * objects are rebuilt on each method call.
   */
  private final class ScormPlayerActivitySubcomponentImpl implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent {
    private Provider<ScormPlayerActivity> arg0Provider;

    private Provider<DownloadListenerFactory> provideDownloadListenerFactoryProvider;

    private Provider<Boolean> provideOfflineProvider;

    private Provider<OfflineScormRepository> provideOfflineScormRepository$lib_releaseProvider;

    private Provider<OnlineScormRepository> provideOnlineScormRepository$lib_releaseProvider;

    private Provider<ScormAttemptRepository> provideScormAttemptRepository$lib_releaseProvider;

    private Provider<ScormAttemptTemplateRepository> provideScormAttemptTemplateRepositoryProvider;

    private Provider<ScormRepository> provideScormRepository$lib_releaseProvider;

    private Provider<ScormServer> provideScormServerProvider;

    private final ScormPlayerActivity arg0;

    private final AttemptRepositoryModule attemptRepositoryModule;

    private ScormPlayerActivitySubcomponentImpl(AttemptRepositoryModule attemptRepositoryModuleParam, ScormPlayerActivity activity) {
      // Both final fields are assigned before initialize runs, so anything created there can
      // already read arg0 and the module.
      arg0 = activity;
      attemptRepositoryModule = attemptRepositoryModuleParam;
      initialize(attemptRepositoryModuleParam, activity);
    }

    private OnlineAttemptRepository onlineAttemptRepository() {
      // Each call creates its own AttemptDao. The online and offline repositories never share one.
      return new OnlineAttemptRepository(DaggerAppComponent.this.attemptApi(), new AttemptDao(), DaggerAppComponent.this.bindCourseElementRepositoryProvider.get(), DaggerAppComponent.this.questionAnswerRepositoryImpl(), DaggerAppComponent.this.bindProgramRepositoryProvider.get());
    }

    private OfflineQuestionsRepository offlineQuestionsRepository() {
      // The offline chain builds its own QuestionsDao and QuestionChecker each time it is
      // requested.
      return new OfflineQuestionsRepository(new QuestionsDao(), new QuestionChecker());
    }

    private AttemptResultCalculator attemptResultCalculator() {
      return new AttemptResultCalculator(offlineQuestionsRepository());
    }

    private OfflineAttemptRepository offlineAttemptRepository() {
      return new OfflineAttemptRepository(new AttemptDao(), DaggerAppComponent.this.bindProgramRepositoryProvider.get(), DaggerAppComponent.this.bindCourseElementRepositoryProvider.get(), attemptResultCalculator());
    }

    // The module chooses the online or offline repository from the offline flag.
    private com.m360.android.player.courseplayer.core.boundary.AttemptRepository attemptRepository() {
      // Both candidates are built on every call, even though only one is returned. The offline
      // flag is read once per call. One presenter triggers this method six times: the stop
      // interactor, three heartbeat helpers, and the launch and update interactors. That creates
      // 12 repositories.
      return AttemptRepositoryModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(attemptRepositoryModule, provideOfflineProvider.get(), onlineAttemptRepository(), offlineAttemptRepository());
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      return new StopCoursePlayerInteractor(attemptRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
    }

    private CoroutineScope namedCoroutineScope() {
      return ScormPlayerModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private Lifecycle lifecycle() {
      return ScormPlayerModule_ProvideLifecycleFactory.provideLifecycle(arg0);
    }

    private HeartbeatHelper heartbeatHelper() {
      // Each call asks for a new attempt repository. The launch, update and heartbeat paths
      // therefore hold different repository objects.
      return new HeartbeatHelper(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), attemptRepository());
    }

    private RandomErrorPicker randomErrorPicker() {
      // The error picker is built from the debug repository held at application level.
      return new RandomErrorPicker(DaggerAppComponent.this.bindDebugRepositoryProvider.get());
    }

    private HeartbeatInteractor heartbeatInteractor() {
      return new HeartbeatInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), heartbeatHelper(), randomErrorPicker());
    }

    private Heartbeater heartbeater() {
      // The scope and lifecycle both come from the activity through the module, so heartbeats
      // follow this activity's lifecycle.
      return new Heartbeater(namedCoroutineScope(), lifecycle(), heartbeatInteractor());
    }

    private LaunchScormInteractor launchScormInteractor() {
      // The SCORM repositories come from this subcomponent's providers. The account and course
      // player repositories come from the application graph.
      return new LaunchScormInteractor(provideScormRepository$lib_releaseProvider.get(), provideScormAttemptRepository$lib_releaseProvider.get(), provideScormAttemptTemplateRepositoryProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), attemptRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), heartbeatHelper());
    }

    private ScormAttemptUpdater scormAttemptUpdater() {
      // A new ScormScoreExtractor is created each time an updater is built.
      return new ScormAttemptUpdater(new ScormScoreExtractor());
    }

    private UpdateScormDataInteractor updateScormDataInteractor() {
      return new UpdateScormDataInteractor(provideScormAttemptRepository$lib_releaseProvider.get(), scormAttemptUpdater(), attemptRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), heartbeatHelper());
    }

    private UpdateScormLastActivityInteractor updateScormLastActivityInteractor() {
      return new UpdateScormLastActivityInteractor(provideScormAttemptRepository$lib_releaseProvider.get());
    }

    private GetScormResourceInteractor getScormResourceInteractor() {
      return new GetScormResourceInteractor(provideScormRepository$lib_releaseProvider.get());
    }

    private ScormPlayerPresenter scormPlayerPresenter() {
      // The activity is the first argument. namedCoroutineScope() is called here a second time,
      // apart from the heartbeater's call, so each gets whatever the module returns for that call.
      return new ScormPlayerPresenter(arg0, stopCoursePlayerInteractor(), heartbeater(), launchScormInteractor(), updateScormDataInteractor(), updateScormLastActivityInteractor(), getScormResourceInteractor(), provideScormServerProvider.get(), namedCoroutineScope());
    }
  }
}
