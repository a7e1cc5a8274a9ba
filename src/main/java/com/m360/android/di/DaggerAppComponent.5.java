package com.m360.android.di;
import android.app.Application;
import com.m360.android.achievements.di.AchievementDaggerHelper_Factory;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementInteractorFactory;
import com.m360.android.apitests.ApiModule;
import com.m360.android.apitests.ApiModule_ProvideCatalogApiFactory;
import com.m360.android.apitests.ApiModule_ProvideFeedApiFactory;
import com.m360.android.apitests.ApiModule_ProvideForumApiFactory;
import com.m360.android.apitests.ApiModule_ProvideScormApiFactory;
import com.m360.android.apitests.ApiModule_ProvideSearchApiFactory;
import com.m360.android.apitests.ApiModule_ProvideTokenInterfaceFactory;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.data.api.NetworkCatalogRepository;
import com.m360.android.catalog.data.api.NetworkCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.LoadCatalogOffline;
import com.m360.android.catalog.data.cache.LoadCatalogOffline_Factory;
import com.m360.android.catalog.data.cache.UpdateOfflineCatalog_Factory;
import com.m360.android.catalog.di.CatalogModule_Companion_BindCatalogRepositoryFactory;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.data.cache.CachedAccountRepository;
import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.core.attempt.data.AttemptRepositoryImpl;
import com.m360.android.core.attempt.data.AttemptRepositoryImpl_Factory;
import com.m360.android.core.attempt.data.QuestionAnswerRepositoryImpl_Factory;
import com.m360.android.core.attempt.data.api.AttemptNetworkRepository;
import com.m360.android.core.attempt.data.api.AttemptNetworkRepository_Factory;
import com.m360.android.core.attempt.data.api.QuestionAnswerNetworkRepository_Factory;
import com.m360.android.core.attempt.data.realm.AttemptRealmRepository_Factory;
import com.m360.android.core.attempt.data.realm.QuestionAnswerRealmRepository_Factory;
import com.m360.android.core.config.core.boundary.ConfigRepository;
import com.m360.android.core.config.data.RemoteConfigRepository_Factory;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.course.data.cache.CourseRepositoryImpl;
import com.m360.android.core.course.data.cache.CourseRepositoryImpl_Factory;
import com.m360.android.core.course.data.realm.CourseRealmRepository;
import com.m360.android.core.course.data.realm.CourseRealmRepository_Factory;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.core.di.OkHttpModule;
import com.m360.android.core.group.data.api.NetworkGroupRepository;
import com.m360.android.core.group.data.api.NetworkGroupRepository_Factory;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeAccountRepository;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource_Factory;
import com.m360.android.core.offline.data.cache.CachedOfflineRepository_Factory;
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl_Factory;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource_Factory;
import com.m360.android.core.program.core.boundary.ParentProgramRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.data.ProgramRepositoryImpl_Factory;
import com.m360.android.core.program.data.api.ProgramNetworkRepository_Factory;
import com.m360.android.core.program.data.realm.ProgramRealmRepository_Factory;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl_Factory;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl_Factory;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource_Factory;
import com.m360.android.core.reactions.core.boundary.ReactionsRepository;
import com.m360.android.core.reactions.data.api.NetworkReactionsRepository;
import com.m360.android.core.reactions.data.api.NetworkReactionsRepository_Factory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.resources.data.ResourcesRepositoryImpl_Factory;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.scorm.M360ScormUserNameProvider_Factory;
import com.m360.android.core.stats.core.boundary.StatsRepository;
import com.m360.android.core.stats.data.api.NetworkStatsRepository_Factory;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.notification.NotificationCenterImpl_Factory;
import com.m360.android.core.utils.time.TimeFromIdExtractor_Factory;
import com.m360.android.di.migrationhelper.AccountRepositoryModule_BindAccountRepositoryFactory;
import com.m360.android.di.migrationhelper.PathRepositoryModule_BindPathRepositoryFactory;
import com.m360.android.di.migrationhelper.WorkspaceRepositoryModule_ProvidePathWorkspaceRepositoryFactory;
import com.m360.android.di.migrationhelper.WorkspaceRepositoryModule_ProvideSessionWorkspaceRepositoryFactory;
import com.m360.android.feed.core.boundary.FeedRepository;
import com.m360.android.feed.data.api.NetworkFeedRepository;
import com.m360.android.feed.data.api.NetworkFeedRepository_Factory;
import com.m360.android.feed.data.api.mapper.ApiCourseFeedItemMapper;
import com.m360.android.feed.data.api.mapper.ApiCourseFeedItemMapper_Factory;
import com.m360.android.feed.data.api.mapper.ApiFeedMapper;
import com.m360.android.feed.data.api.mapper.ApiFeedMapper_Factory;
import com.m360.android.feed.data.api.mapper.ApiLikesFeedItemMapper;
import com.m360.android.feed.data.api.mapper.ApiLikesFeedItemMapper_Factory;
import com.m360.android.feed.data.api.mapper.ApiPostFeedItemMapper;
import com.m360.android.feed.data.api.mapper.ApiPostFeedItemMapper_Factory;
import com.m360.android.feed.data.api.mapper.ApiProgramFeedItemMapper;
import com.m360.android.feed.data.api.mapper.ApiProgramFeedItemMapper_Factory;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.flowcontroller.FlowController_Factory;
import com.m360.android.flowcontroller.PlayerIntentFactory_Factory;
import com.m360.android.forum.data.api.ForumNetworkRepository;
import com.m360.android.forum.data.api.ForumNetworkRepository_Factory;
import com.m360.android.forum.data.api.mapper.ApiToModelMentionMapper_Factory;
import com.m360.android.forum.di.ForumModule_ProvideBestGroupForPublishingRepositoryFactory;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper_Factory;
import com.m360.android.login.di.LoginModule_ProvideAuthRepositoryFactory;
import com.m360.android.media.data.CachedMediaRepository;
import com.m360.android.media.data.CachedMediaRepository_Factory;
import com.m360.android.offline.di.OfflineModule_ProvideDownloadManagerFactory;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.download.DownloadCenterImpl;
import com.m360.android.offline.download.DownloadCenterImpl_Factory;
import com.m360.android.offline.download.GlobalDownloadNotificationHandlerImpl;
import com.m360.android.offline.download.GlobalDownloadNotificationHandlerImpl_Factory;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.CourseDownloader_Factory;
import com.m360.android.offline.download.downloaders.ElementDownloader;
import com.m360.android.offline.download.downloaders.ElementDownloader_Factory;
import com.m360.android.offline.download.downloaders.ProgramDownloader_Factory;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader_Factory;
import com.m360.android.offline.download.utils.DiskSpaceUtils;
import com.m360.android.offline.download.utils.DiskSpaceUtils_Factory;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.download.utils.DiskSpaceWatcher_Factory;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse_Factory;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms_Factory;
import com.m360.android.player.analytics.AmplitudePlayerAnalytics;
import com.m360.android.player.analytics.AmplitudePlayerAnalytics_Factory;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl_Factory;
import com.m360.android.player.di.PlayerModule_Companion_ProvideMediaApiFactory;
import com.m360.android.richtext.RichTextParser_Factory;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository_Factory;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository_Factory;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.data.api.NetworkSearchRepository_Factory;
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper_Factory;
import com.m360.android.search.data.api.mapper.SearchResultsMapper_Factory;
import com.m360.android.search.data.cache.CachedSearchFilterRepository_Factory;
import com.m360.android.search.data.cache.CachedSearchRepository;
import com.m360.android.search.data.cache.CachedSearchRepository_Factory;
import com.m360.android.search.di.SearchModule_ProvideSearchRepositoryFactory;
import com.m360.android.util.ImageManagerFactoryImpl;
import com.m360.android.util.ImageManagerFactoryImpl_Factory;
import com.m360.android.util.file.MediaFolderProvider;
import com.m360.android.util.file.MediaFolderProvider_Factory;
import com.m360.android.util.media.factory.MediaHandlerFactory;
import com.m360.android.util.media.factory.MediaHandlerFactory_Factory;
import com.m360.mobile.path.core.boundary.PathRepository;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one Provider per binding of the AppComponent graph. A provider wrapped in
 * DoubleCheck.provider returns the same instance on every get() for the life of this component. A
 * bare Factory.create provider builds a new instance on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AmplitudePlayerAnalytics> amplitudePlayerAnalyticsProvider;

  private Provider<ApiCourseFeedItemMapper> apiCourseFeedItemMapperProvider;

  private Provider<ApiFeedMapper> apiFeedMapperProvider;

  private Provider<ApiLikesFeedItemMapper> apiLikesFeedItemMapperProvider;

  private Provider<ApiPostFeedItemMapper> apiPostFeedItemMapperProvider;

  private Provider<ApiProgramFeedItemMapper> apiProgramFeedItemMapperProvider;

  private Provider<Application> applicationProvider;

  private Provider<AttemptNetworkRepository> attemptNetworkRepositoryProvider;

  private Provider<AttemptRepositoryImpl> attemptRepositoryImplProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  /**
   * This AccountRepository is a different type from the one in bindAccountRepositoryProvider. The
   * suffix only keeps the two fields apart. Passing one where the other is expected is a type
   * error, not a silent swap.
   */
  private Provider<com.m360.mobile.account.core.boundary.AccountRepository> bindAccountRepositoryProvider2;

  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  private Provider<AttemptRepository> bindAttemptRepositoryProvider;

  private Provider<CatalogRepository> bindCatalogRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<CourseRepository> bindCourseRepositoryProvider;

  private Provider<DebugRepository> bindDebugRepositoryProvider;

  private Provider<DownloadCenter> bindDownloadCenterProvider;

  private Provider<FeedRepository> bindFeedRepositoryProvider;

  private Provider<SharedModeAccountRepository> bindOfflineAccountRepositoryProvider;

  private Provider<OfflineRepository> bindOfflineRepositoryProvider;

  private Provider<ParentProgramRepository> bindParentProgramRepositoryProvider;

  private Provider<PathRepository> bindPathRepositoryProvider;

  private Provider<ProgramRegistrator> bindProgramRegistratorProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<ProgramUserRepository> bindProgramUserRepositoryProvider;

  private Provider<ReactionsRepository> bindReactionsRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<SearchFilterRepository> bindSearchFilterRepositoryProvider;

  private Provider<StatsRepository> bindStatsRepositoryProvider;

  private Provider<CachedAccountRepository> cachedAccountRepositoryProvider;

  private Provider<CachedCatalogRepository> cachedCatalogRepositoryProvider;

  private Provider<CachedMediaRepository> cachedMediaRepositoryProvider;

  private Provider<CachedSearchRepository> cachedSearchRepositoryProvider;

  private Provider<CourseDownloader> courseDownloaderProvider;

  private Provider<CourseRealmRepository> courseRealmRepositoryProvider;

  private Provider<CourseRepositoryImpl> courseRepositoryImplProvider;

  private Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  private Provider<DeleteOfflineElement> deleteOfflineElementProvider;

  private Provider<DiskSpaceUtils> diskSpaceUtilsProvider;

  private Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  private Provider<DownloadCenterImpl> downloadCenterImplProvider;

  private Provider<ElementDownloader> elementDownloaderProvider;

  private Provider<FlowController> flowControllerProvider;

  private Provider<ForumEntityMapper> forumEntityMapperProvider;

  private Provider<ForumNetworkRepository> forumNetworkRepositoryProvider;

  private Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider;

  private Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider;

  private Provider<GlobalDownloadNotificationHandlerImpl> globalDownloadNotificationHandlerImplProvider;

  private Provider<ImageManagerFactoryImpl> imageManagerFactoryImplProvider;

  private Provider<LoadCatalogOffline> loadCatalogOfflineProvider;

  private Provider<M360ScormUserNameProvider> m360ScormUserNameProvider;

  private Provider<MediaFolderProvider> mediaFolderProvider;

  private Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

  private Provider<MediaPathProvider> mediaPathProvider;

  private Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider;

  private Provider<NetworkFeedRepository> networkFeedRepositoryProvider;

  private Provider<NetworkGroupRepository> networkGroupRepositoryProvider;

  private Provider<NetworkReactionsRepository> networkReactionsRepositoryProvider;

  private Provider<NetworkScormAttemptRepository> networkScormAttemptRepositoryProvider;

  /**
   * Each create(...) call receives the value a field holds at that moment, because Java passes the
   * reference, not the field. A provider field must therefore be assigned above every line that
   * passes it on. If it is assigned later, the factory built here keeps the earlier value, which
   * is null for a field not yet set. Fields read here but not assigned here must already be set
   * when this method runs. Examples are provideBackendProvider, provideApiProvider,
   * bindAccountRepositoryProvider, provideUserRepositoryProvider, mediaPathProvider and
   * provideFileManagerProvider. When reordering, check every later use of a field before moving
   * its assignment down.
   */
  private void initialize2(final ApiConfigModule apiConfigModuleParam, final ApiModule apiModuleParam,
      final OkHttpModule okHttpModuleParam, final Application applicationParam) {
    this.programRealmRepositoryProvider = ProgramRealmRepository_Factory.create(bindAccountRepositoryProvider, provideSessionWorkspaceDaoProvider, programStatusMapperProvider, programMapperProvider, summarizedProgramMapperProvider);
    this.programNetworkRepositoryProvider = ProgramNetworkRepository_Factory.create(provideBackendProvider);
    // RealmInstanceProviderImpl is created inline and not kept in a field. The resulting
    // realmSharedModeSourceProvider is passed both to ProgramRepositoryImpl and to the shared-mode
    // repository below. It is not wrapped in DoubleCheck, so each consumer gets its own source
    // instance.
    this.realmSharedModeSourceProvider = RealmSharedModeSource_Factory.create(((Provider) RealmInstanceProviderImpl_Factory.create()));
    this.programRepositoryImplProvider = ProgramRepositoryImpl_Factory.create(bindAccountRepositoryProvider, provideSessionWorkspaceDaoProvider, programRealmRepositoryProvider, programNetworkRepositoryProvider, realmSharedModeSourceProvider, summarizedProgramMapperProvider, providesNetworkCheckerProvider);
    // The raw Provider cast widens Provider<ProgramRepositoryImpl> to Provider<ProgramRepository>.
    // This compiles only as an unchecked conversion. It is correct only while
    // ProgramRepositoryImpl implements ProgramRepository. This field must be set before
    // UpdateOfflineCatalog, GetOfflineCatalogPrograms, ProgramDownloader and
    // NetworkSearchRepository are created further down.
    this.bindProgramRepositoryProvider = DoubleCheck.provider(((Provider) programRepositoryImplProvider));
    // Must precede UpdateOfflineCatalog, which captures this provider.
    this.provideSessionWorkspaceRepositoryProvider = DoubleCheck.provider(WorkspaceRepositoryModule_ProvideSessionWorkspaceRepositoryFactory.create());
    this.attemptNetworkRepositoryProvider = AttemptNetworkRepository_Factory.create(provideBackendProvider);
    // attemptRepositoryImplProvider is unscoped. Code that needs the shared instance goes through
    // bindAttemptRepositoryProvider on the next line.
    this.attemptRepositoryImplProvider = AttemptRepositoryImpl_Factory.create(attemptNetworkRepositoryProvider, AttemptRealmRepository_Factory.create());
    this.bindAttemptRepositoryProvider = DoubleCheck.provider(((Provider) attemptRepositoryImplProvider));
    this.bindPathRepositoryProvider = DoubleCheck.provider(PathRepositoryModule_BindPathRepositoryFactory.create());
    this.providePathWorkspaceRepositoryProvider = DoubleCheck.provider(WorkspaceRepositoryModule_ProvidePathWorkspaceRepositoryFactory.create());
    this.networkGroupRepositoryProvider = NetworkGroupRepository_Factory.create(provideBackendProvider);
    this.provideGroupRepositoryProvider = DoubleCheck.provider(RepositoriesModule_Companion_ProvideGroupRepositoryFactory.create(networkGroupRepositoryProvider));
    this.remoteConfigRepositoryProvider = RemoteConfigRepository_Factory.create(sharedPreferencesDebugRepositoryProvider);
    // RemoteConfigRepository reads sharedPreferencesDebugRepositoryProvider, so that field has to
    // be assigned before this method runs.
    this.bindConfigRepositoryProvider = DoubleCheck.provider(((Provider) remoteConfigRepositoryProvider));
    this.mediaHandlerFactoryProvider = MediaHandlerFactory_Factory.create(provideFileManagerProvider, provideApiProvider);
    // mediaHandlerFactoryProvider is assigned on the line above because this factory captures it.
    // ImageManagerFactoryImpl is unscoped, so each downloader that asks for it gets a new factory.
    this.imageManagerFactoryImplProvider = ImageManagerFactoryImpl_Factory.create(mediaPathProvider, bindAccountRepositoryProvider, provideApiProvider, mediaHandlerFactoryProvider);
    // ApiModule provisions take the module instance apiModuleParam. Every API below built from it
    // (feed, forum, catalog, scorm, search, token) uses that same module object.
    this.provideFeedApiProvider = ApiModule_ProvideFeedApiFactory.create(apiModuleParam, provideApiProvider);
    this.apiPostFeedItemMapperProvider = ApiPostFeedItemMapper_Factory.create(ApiToModelMentionMapper_Factory.create());
    // TimeFromIdExtractor_Factory.create() is called once per mapper. Each feed item mapper
    // therefore holds its own extractor provider rather than a shared field.
    this.apiLikesFeedItemMapperProvider = ApiLikesFeedItemMapper_Factory.create(TimeFromIdExtractor_Factory.create());
    this.apiCourseFeedItemMapperProvider = ApiCourseFeedItemMapper_Factory.create(TimeFromIdExtractor_Factory.create());
    this.apiProgramFeedItemMapperProvider = ApiProgramFeedItemMapper_Factory.create(TimeFromIdExtractor_Factory.create());
    // All four item mappers must be assigned above this line, since ApiFeedMapper captures each of
    // them.
    this.apiFeedMapperProvider = ApiFeedMapper_Factory.create(apiPostFeedItemMapperProvider, apiLikesFeedItemMapperProvider, apiCourseFeedItemMapperProvider, apiProgramFeedItemMapperProvider);
    this.networkFeedRepositoryProvider = NetworkFeedRepository_Factory.create(provideFeedApiProvider, apiFeedMapperProvider);
    this.bindFeedRepositoryProvider = DoubleCheck.provider(((Provider) networkFeedRepositoryProvider));
    this.courseRealmRepositoryProvider = CourseRealmRepository_Factory.create(bindAccountRepositoryProvider, provideLocaleFinderProvider);
    this.courseRepositoryImplProvider = CourseRepositoryImpl_Factory.create(provideBackendProvider, courseRealmRepositoryProvider);
    this.bindCourseRepositoryProvider = DoubleCheck.provider(((Provider) courseRepositoryImplProvider));
    this.provideUpdateAchievementInteractorProvider = AchievementsModule_ProvideUpdateAchievementInteractorFactory.create(AchievementDaggerHelper_Factory.create());
    this.resourcesRepositoryImplProvider = ResourcesRepositoryImpl_Factory.create(((Provider) applicationProvider));
    this.bindResourcesRepositoryProvider = DoubleCheck.provider(((Provider) resourcesRepositoryImplProvider));
    this.provideForumApiProvider = ApiModule_ProvideForumApiFactory.create(apiModuleParam, provideApiProvider);
    // Singleton so that one BestGroupForPublishing repository is tied to the cache container
    // registry. Unscoped, each injection point would get a separate repository.
    this.provideBestGroupForPublishingRepositoryProvider = DoubleCheck.provider(ForumModule_ProvideBestGroupForPublishingRepositoryFactory.create(provideForumApiProvider, provideCacheContainerRegistryProvider));
    this.provideCatalogApiProvider = ApiModule_ProvideCatalogApiFactory.create(apiModuleParam, provideApiProvider);
    this.networkCatalogRepositoryProvider = NetworkCatalogRepository_Factory.create(provideCatalogApiProvider, provideUserRepositoryProvider);
    // Captures the singleton workspace, account, course and program repositories. Those three bind
    // fields must be assigned before this line, which is why the course and program bindings
    // appear earlier.
    this.updateOfflineCatalogProvider = UpdateOfflineCatalog_Factory.create(provideSessionWorkspaceRepositoryProvider, bindAccountRepositoryProvider, bindCourseRepositoryProvider, bindProgramRepositoryProvider);
    this.networkSharedModeSourceProvider = NetworkSharedModeSource_Factory.create(provideOfflineApiProvider);
    this.provideSharedModeRepositoryProvider = RepositoriesModule_Companion_ProvideSharedModeRepositoryFactory.create(networkSharedModeSourceProvider, realmSharedModeSourceProvider);
    this.getOfflineCatalogProgramsProvider = GetOfflineCatalogPrograms_Factory.create(bindAccountRepositoryProvider, bindProgramRepositoryProvider, provideSharedModeRepositoryProvider);
    // Wraps cachedAccountRepositoryProvider, which is not assigned in this method and must already
    // be set. SharedModeAccountRepository callers get one instance. That instance is separate from
    // any other DoubleCheck built over the same cached provider.
    this.bindOfflineAccountRepositoryProvider = DoubleCheck.provider(((Provider) cachedAccountRepositoryProvider));
    // Needs bindOfflineAccountRepositoryProvider from the line above. Moving that assignment below
    // this one would hand the factory a null provider.
    this.getOfflineCatalogCoursesProvider = GetOfflineCatalogCourses_Factory.create(bindCourseRepositoryProvider, provideSharedModeRepositoryProvider, bindOfflineAccountRepositoryProvider);
    this.loadCatalogOfflineProvider = LoadCatalogOffline_Factory.create(bindAccountRepositoryProvider, provideUserRepositoryProvider, getOfflineCatalogProgramsProvider, getOfflineCatalogCoursesProvider);
    // CachedCatalogRepository combines the network source with the offline update and offline load
    // paths. All three must be built first.
    this.cachedCatalogRepositoryProvider = CachedCatalogRepository_Factory.create(networkCatalogRepositoryProvider, updateOfflineCatalogProvider, loadCatalogOfflineProvider);
    // The module method receives the cache container registry along with the cached repository.
    // The result is a single CatalogRepository per component.
    this.bindCatalogRepositoryProvider = DoubleCheck.provider(CatalogModule_Companion_BindCatalogRepositoryFactory.create(cachedCatalogRepositoryProvider, provideCacheContainerRegistryProvider));
    this.networkStatsRepositoryProvider = NetworkStatsRepository_Factory.create(provideBackendProvider);
    this.bindStatsRepositoryProvider = DoubleCheck.provider(((Provider) networkStatsRepositoryProvider));
    this.programRegistratorImplProvider = ProgramRegistratorImpl_Factory.create(provideBackendProvider);
    this.bindProgramRegistratorProvider = DoubleCheck.provider(((Provider) programRegistratorImplProvider));
    this.programUserNetworkDataSourceProvider = ProgramUserNetworkDataSource_Factory.create(provideBackendProvider);
    this.programUserRepositoryImplProvider = ProgramUserRepositoryImpl_Factory.create(programUserNetworkDataSourceProvider);
    this.bindProgramUserRepositoryProvider = DoubleCheck.provider(((Provider) programUserRepositoryImplProvider));
    this.notificationCenterImplProvider = NotificationCenterImpl_Factory.create(((Provider) applicationProvider));
    // One notification handler for the whole component. The download manager, ElementDownloader,
    // CourseDownloader, ProgramDownloader and DownloadCenterImpl all capture this same provider,
    // so they report into one handler. It must be assigned before provideDownloadManagerProvider
    // and every downloader below.
    this.globalDownloadNotificationHandlerImplProvider = DoubleCheck.provider(GlobalDownloadNotificationHandlerImpl_Factory.create(bindResourcesRepositoryProvider, ((Provider) notificationCenterImplProvider)));
    // bindDebugRepositoryProvider is read here and must already be set. This provider is unscoped,
    // so each get() yields a new download manager built around the shared notification handler.
    this.provideDownloadManagerProvider = OfflineModule_ProvideDownloadManagerFactory.create(globalDownloadNotificationHandlerImplProvider, bindDebugRepositoryProvider);
    this.richTextParserProvider = RichTextParser_Factory.create(mediaPathProvider, providesNetworkCheckerProvider);
    this.questionAnswerNetworkRepositoryProvider = QuestionAnswerNetworkRepository_Factory.create(provideBackendProvider);
    this.questionAnswerRepositoryImplProvider = QuestionAnswerRepositoryImpl_Factory.create(questionAnswerNetworkRepositoryProvider, QuestionAnswerRealmRepository_Factory.create());
    // Offline repository singleton captured by ElementDownloader, CourseDownloader,
    // DeleteOfflineElement, DeleteOfflineCourse and ProgramDownloader. All of them must be created
    // after this line.
    this.bindOfflineRepositoryProvider = DoubleCheck.provider(((Provider) CachedOfflineRepository_Factory.create()));
    this.provideScormApiProvider = ApiModule_ProvideScormApiFactory.create(apiModuleParam, provideApiProvider);
    this.networkScormAttemptRepositoryProvider = NetworkScormAttemptRepository_Factory.create(provideScormApiProvider);
    this.m360ScormUserNameProvider = M360ScormUserNameProvider_Factory.create(provideUserRepositoryProvider);
    // The scorm user name comes from provideUserRepositoryProvider through
    // M360ScormUserNameProvider. The template repository therefore depends on the user repository
    // being set.
    this.realmScormAttemptTemplateRepositoryProvider = RealmScormAttemptTemplateRepository_Factory.create(m360ScormUserNameProvider);
    this.scormAttemptTemplateDownloaderProvider = ScormAttemptTemplateDownloader_Factory.create(networkScormAttemptRepositoryProvider, realmScormAttemptTemplateRepositoryProvider);
    this.mediaFolderProvider = MediaFolderProvider_Factory.create(((Provider) applicationProvider));
    this.diskSpaceUtilsProvider = DiskSpaceUtils_Factory.create(mediaFolderProvider);
    // The chain runs MediaFolderProvider, then DiskSpaceUtils, then DiskSpaceWatcher. Each step
    // captures the previous one, so these three lines must stay in this order. All downloaders
    // below take diskSpaceWatcherProvider.
    this.diskSpaceWatcherProvider = DiskSpaceWatcher_Factory.create(diskSpaceUtilsProvider);
    // ElementDownloader is unscoped, so each get() builds a new one. CourseDownloader and
    // ProgramDownloader both capture this provider, so it must be assigned before them.
    // bindCourseElementRepositoryProvider is read here and must already be set.
    this.elementDownloaderProvider = ElementDownloader_Factory.create(provideApiProvider, bindCourseElementRepositoryProvider, ((Provider) questionAnswerRepositoryImplProvider), bindOfflineRepositoryProvider, ((Provider) imageManagerFactoryImplProvider), provideFileManagerProvider, provideDownloadManagerProvider, scormAttemptTemplateDownloaderProvider, ((Provider) globalDownloadNotificationHandlerImplProvider), mediaPathProvider, providesNetworkCheckerProvider, diskSpaceWatcherProvider);
    // Needs elementDownloaderProvider and richTextParserProvider from above. ProgramDownloader
    // captures this provider in turn.
    this.courseDownloaderProvider = CourseDownloader_Factory.create(provideApiProvider, ((Provider) imageManagerFactoryImplProvider), richTextParserProvider, bindCourseRepositoryProvider, elementDownloaderProvider, provideDownloadManagerProvider, ((Provider) globalDownloadNotificationHandlerImplProvider), bindAccountRepositoryProvider, bindOfflineRepositoryProvider, provideFileManagerProvider, diskSpaceWatcherProvider);
    this.deleteOfflineElementProvider = DeleteOfflineElement_Factory.create(bindCourseElementRepositoryProvider, bindOfflineRepositoryProvider, scormAttemptTemplateDownloaderProvider, provideFileManagerProvider);
    // DeleteOfflineCourse captures deleteOfflineElementProvider, so element deletion is built
    // first.
    this.deleteOfflineCourseProvider = DeleteOfflineCourse_Factory.create(bindCourseRepositoryProvider, provideSharedModeRepositoryProvider, bindOfflineRepositoryProvider, bindAccountRepositoryProvider, deleteOfflineElementProvider, provideFileManagerProvider);
    // ProgramDownloader depends on the course downloader, element downloader and course deletion
    // providers. All three must be assigned above this line.
    this.programDownloaderProvider = ProgramDownloader_Factory.create(provideApiProvider, ((Provider) imageManagerFactoryImplProvider), richTextParserProvider, bindProgramRepositoryProvider, bindAttemptRepositoryProvider, bindOfflineRepositoryProvider, provideSharedModeRepositoryProvider, courseDownloaderProvider, elementDownloaderProvider, provideDownloadManagerProvider, ((Provider) globalDownloadNotificationHandlerImplProvider), bindAccountRepositoryProvider, provideFileManagerProvider, deleteOfflineCourseProvider, diskSpaceWatcherProvider);
    // DownloadCenterImpl is the last link in the download chain. It needs the notification
    // handler, the download manager and both the course and program downloaders.
    this.downloadCenterImplProvider = DownloadCenterImpl_Factory.create(((Provider) globalDownloadNotificationHandlerImplProvider), provideDownloadManagerProvider, courseDownloaderProvider, programDownloaderProvider);
    // Single DownloadCenter per component, so all callers share one download queue and state.
    this.bindDownloadCenterProvider = DoubleCheck.provider(((Provider) downloadCenterImplProvider));
    this.networkReactionsRepositoryProvider = NetworkReactionsRepository_Factory.create(provideBackendProvider);
    this.bindReactionsRepositoryProvider = DoubleCheck.provider(((Provider) networkReactionsRepositoryProvider));
    // Token interface singleton. Its arguments (config, error reporter, Moshi, no-token client,
    // basic client) are read from fields that must already be assigned when this method runs.
    this.provideTokenInterfaceProvider = DoubleCheck.provider(ApiModule_ProvideTokenInterfaceFactory.create(apiModuleParam, provideApiConfigProvider, provideApiErrorReporterProvider, provideMoshiProvider, provideNoTokenClientProvider, provideBasicClientProvider));
    this.provideAuthRepositoryProvider = DoubleCheck.provider(LoginModule_ProvideAuthRepositoryFactory.create());
    this.cachedMediaRepositoryProvider = CachedMediaRepository_Factory.create(bindCourseElementRepositoryProvider);
    this.flowControllerProvider = FlowController_Factory.create(PlayerIntentFactory_Factory.create());
    this.bindCoursePlayerRepositoryProvider = DoubleCheck.provider(((Provider) CoursePlayerRepositoryImpl_Factory.create()));
    // A second DoubleCheck over the same programRepositoryImplProvider. ParentProgramRepository
    // callers get one cached instance, and ProgramRepository callers get a different one from
    // bindProgramRepositoryProvider. The two do not share state held inside the instance.
    this.bindParentProgramRepositoryProvider = DoubleCheck.provider(((Provider) programRepositoryImplProvider));
    this.amplitudePlayerAnalyticsProvider = AmplitudePlayerAnalytics_Factory.create(((Provider) applicationProvider), ApplicationModule_ProvideAmplitudeManagerFactory.create());
    // Single PlayerAnalytics per component. It is built from the application provider and an
    // Amplitude manager factory created inline.
    this.bindAnalyticsProvider = DoubleCheck.provider(((Provider) amplitudePlayerAnalyticsProvider));
    this.forumEntityMapperProvider = ForumEntityMapper_Factory.create(provideUserRepositoryProvider);
    this.forumNetworkRepositoryProvider = ForumNetworkRepository_Factory.create(forumEntityMapperProvider, provideForumApiProvider);
    this.provideMediaApiProvider = PlayerModule_Companion_ProvideMediaApiFactory.create(provideApiProvider);
    this.provideScormBaseUrlProvider = ScormAppModule_ProvideScormBaseUrlFactory.create(provideApiProvider);
    this.provideFileProvider = ScormAppModule_ProvideFileProviderFactory.create(mediaPathProvider);
    this.provideSearchApiProvider = ApiModule_ProvideSearchApiFactory.create(apiModuleParam, provideApiProvider);
    // Must be assigned before NetworkSearchRepository on the next lines, which captures it.
    this.bindAccountRepositoryProvider2 = DoubleCheck.provider(AccountRepositoryModule_BindAccountRepositoryFactory.create());
    // Must precede NetworkSearchRepository, which reads the filter repository singleton.
    this.bindSearchFilterRepositoryProvider = DoubleCheck.provider(((Provider) CachedSearchFilterRepository_Factory.create()));
    // Reads the program and path repository singletons assigned near the top of this method, along
    // with provideUserRepositoryProvider. The result and filter mappers are created inline and not
    // kept in fields.
    this.networkSearchRepositoryProvider = NetworkSearchRepository_Factory.create(provideSearchApiProvider, bindAccountRepositoryProvider2, bindProgramRepositoryProvider, bindPathRepositoryProvider, bindSearchFilterRepositoryProvider, provideUserRepositoryProvider, SearchResultsMapper_Factory.create(), ApiSearchFilterMapper_Factory.create());
    this.cachedSearchRepositoryProvider = CachedSearchRepository_Factory.create(networkSearchRepositoryProvider);
    // Last assignment in this method. The search repository is bound through the module together
    // with the cache container registry, giving one instance per component.
    this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(cachedSearchRepositoryProvider, provideCacheContainerRegistryProvider));
  }

}
