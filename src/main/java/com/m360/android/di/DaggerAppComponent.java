package com.m360.android.di;

import android.app.Application;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.data.api.CatalogApi;
import com.m360.android.catalog.data.api.NetworkCatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.android.catalog.data.cache.LoadCatalogOffline;
import com.m360.android.catalog.di.CatalogModule_CatalogFiltersActivity;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.LogoutInteractor;
import com.m360.android.core.account.data.api.AccountUserApiProvider;
import com.m360.android.core.account.data.cache.CachedAccountRepository;
import com.m360.android.core.account.data.prefs.PrefsAccountDao;
import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.core.attempt.data.AttemptRepositoryImpl;
import com.m360.android.core.attempt.data.api.AttemptNetworkRepository;
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository;
import com.m360.android.core.backoffice.data.BackOfficeRepositoryImpl;
import com.m360.android.core.backoffice.data.api.BackOfficeApi;
import com.m360.android.core.company.core.boundary.CompanyRepository;
import com.m360.android.core.company.data.api.CompanyApi;
import com.m360.android.core.company.data.api.NetworkCompanyDataSource;
import com.m360.android.core.company.data.cached.CachedCompanyRepository;
import com.m360.android.core.config.core.boundary.ConfigRepository;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.course.data.cache.CourseRepositoryImpl;
import com.m360.android.core.course.data.realm.CourseRealmRepository;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.courseelement.data.CachedCourseElementRepository;
import com.m360.android.core.courseelement.data.api.CourseElementNetworkDataSource;
import com.m360.android.core.courseelement.data.realm.CourseElementRealmDataSource;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.group.data.api.NetworkGroupRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.api.ApiConfig;
import com.m360.android.core.network.api.ApiErrorReporter;
import com.m360.android.core.network.api.HttpLogger;
import com.m360.android.core.network.api.OkHttpClientType;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.network.interceptor.AuthenticationInterceptor;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor;
import com.m360.android.core.network.interceptor.LanguageInterceptor;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeAccountRepository;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource;
import com.m360.android.core.program.core.boundary.ParentProgramRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.data.ProgramRepositoryImpl;
import com.m360.android.core.program.data.api.ProgramNetworkRepository;
import com.m360.android.core.program.data.mapper.ProgramMapper;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper;
import com.m360.android.core.program.data.realm.ProgramRealmRepository;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource;
import com.m360.android.core.reactions.core.boundary.ReactionsRepository;
import com.m360.android.core.reactions.data.api.NetworkReactionsRepository;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.stats.core.boundary.StatsRepository;
import com.m360.android.core.stats.data.api.NetworkStatsRepository;
import com.m360.android.core.user.data.api.NetworkUserRepository;
import com.m360.android.core.utils.cache.CacheContainerRegistry;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.network.AppNetworkChecker;
import com.m360.android.core.utils.notification.NotificationCenterImpl;
import com.m360.android.feed.core.boundary.FeedRepository;
import com.m360.android.feed.data.api.FeedApi;
import com.m360.android.feed.data.api.NetworkFeedRepository;
import com.m360.android.feed.data.api.mapper.ApiCourseFeedItemMapper;
import com.m360.android.feed.data.api.mapper.ApiFeedMapper;
import com.m360.android.feed.data.api.mapper.ApiLikesFeedItemMapper;
import com.m360.android.feed.data.api.mapper.ApiPostFeedItemMapper;
import com.m360.android.feed.data.api.mapper.ApiProgramFeedItemMapper;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.data.api.ForumNetworkRepository;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import com.m360.android.login.core.boundary.AuthRepository;
import com.m360.android.login.di.LoginModule_AccountCreationActivity;
import com.m360.android.login.di.LoginModule_LoginActivity;
import com.m360.android.media.data.CachedMediaRepository;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.download.DownloadCenterImpl;
import com.m360.android.offline.download.FileManager;
import com.m360.android.offline.download.GlobalDownloadNotificationHandlerImpl;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.ElementDownloader;
import com.m360.android.offline.download.downloaders.ProgramDownloader;
import com.m360.android.offline.download.utils.DiskSpaceUtils;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import com.m360.android.offline.sync.service.OfflineServiceLauncherImpl;
import com.m360.android.player.analytics.AmplitudePlayerAnalytics;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.data.api.NetworkSearchRepository;
import com.m360.android.search.data.cache.CachedSearchRepository;
import com.m360.android.util.ApiVersionInterceptorDelegate;
import com.m360.android.util.AuthenticationDelegate;
import com.m360.android.util.ImageManagerFactoryImpl;
import com.m360.android.util.file.MediaFolderProvider;
import com.m360.android.util.media.factory.MediaHandlerFactory;
import com.m360.mobile.path.core.boundary.PathRepository;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by holding every dependency behind a javax.inject.Provider. A consumer
 * obtains an instance only when it calls get(), so no dependency is built just because a field
 * exists. All fields are private, so only this class reads them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One subcomponent factory is held per activity, fragment or service. Each factory type is
   * nested in that screen's binding module class, so a renamed module changes the type written
   * here.
   */
  private Provider<LoginModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent.Factory> accountCreationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

  private Provider<DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory> myTrainingsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent.Factory> myProfileFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory> mediaPreviewListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory> correctionDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent.Factory> catalogFilterActivitySubcomponentFactoryProvider;

  private Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory> catalogSectionActivitySubcomponentFactoryProvider;

  /**
   * The downloaders sit among the factory fields but hold plain downloader objects. Calling get()
   * on them yields a downloader, not a subcomponent factory.
   */
  private Provider<ProgramDownloader> programDownloaderProvider;

  private Provider<CourseDownloader> courseDownloaderProvider;

  private Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory> myGroupsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory> groupActivitySubcomponentFactoryProvider;

  private Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory> newsFeedForumActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory> groupMemberListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory> programActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory> programMemberListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory> courseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory> programModulesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory> playerForumActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory> pdfViewerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent.Factory> debugToolsActivitySubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_MessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory> cleanStorageJobServiceSubcomponentFactoryProvider;

  private Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory> coursePlayerActivitySubcomponentFactoryProvider;

  private Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory> elementViewerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;

  /**
   * The interface and the concrete AmplitudePlayerAnalytics each have their own field. A consumer
   * that needs the PlayerAnalytics boundary reads this one, not the concrete provider below.
   */
  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  private Provider<AmplitudePlayerAnalytics> amplitudePlayerAnalyticsProvider;

  private Provider<GlobalDownloadNotificationHandlerImpl> globalDownloadNotificationHandlerImplProvider;

  /**
   * Api, ApiConfig, HttpLogger and ApiErrorReporter each sit behind their own Provider. Any one of
   * them can be bound again without touching the others.
   */
  private Provider<Api> provideApiProvider;

  /**
   * This map is keyed by OkHttpClientType, so each client type owns one entry. A second client for
   * the same key would replace the first rather than sit beside it.
   */
  private Provider<Map<OkHttpClientType, OkHttpClient>> mapOfOkHttpClientTypeAndOkHttpClientProvider;

  /**
   * This field, provideBasicIntoMapProvider and provideBasicClientProvider all yield an
   * OkHttpClient. Since they share a type, the compiler cannot catch a swap between them, and only
   * the field name shows which client each one returns.
   */
  private Provider<OkHttpClient> provideComplexClientProvider;

  /**
   * This is kept apart from provideBasicClientProvider even though both return OkHttpClient.
   * Repointing one of them does not change the other.
   */
  private Provider<OkHttpClient> provideBasicIntoMapProvider;

  private Provider<ApiErrorReporter> provideApiErrorReporterProvider;

  private Provider<DebugRepository> bindDebugRepositoryProvider;

  /**
   * This holds the nested AuthenticationInterceptor.Delegate type. It is a separate field from
   * authenticationDelegateProvider, so changing one binding leaves the other untouched.
   */
  private Provider<AuthenticationInterceptor.Delegate> provideAuthenticationDelegateProvider;

  private Provider<PrefsAccountDao> prefsAccountDaoProvider;

  private Provider<HttpLogger> provideApiLoggerProvider;

  private Provider<ApiConfig> provideApiConfigProvider;

  private Provider<OkHttpClient> provideBasicClientProvider;

  private Provider<ApiVersionInterceptorDelegate> apiVersionInterceptorDelegateProvider;

  /**
   * This is the util AuthenticationDelegate type, which is distinct from
   * AuthenticationInterceptor.Delegate held above. The two names differ only by package and
   * nesting.
   */
  private Provider<AuthenticationDelegate> authenticationDelegateProvider;

  private Provider<LanguageInterceptor> languageInterceptorProvider;

  private Provider<Service360Interface> provideBackendProvider;

  /**
   * As with m360ScormUserNameProvider, get() here returns the AccountUserApiProvider itself. The
   * caller still has to ask that object for what it supplies.
   */
  private Provider<AccountUserApiProvider> accountUserApiProvider;

  private Provider<LogoutInteractor> logoutInteractorProvider;

  private Provider<CachedMediaRepository> cachedMediaRepositoryProvider;

  private Provider<NetworkUserRepository> networkUserRepositoryProvider;

  private Provider<CachedAccountRepository> cachedAccountRepositoryProvider;

  private Provider<DownloadCenterImpl> downloadCenterImplProvider;

  private Provider<FlowController> flowControllerProvider;

  private Provider<NotificationCenterImpl> notificationCenterImplProvider;

  private Provider<ProgramRegistratorImpl> programRegistratorImplProvider;

  /**
   * The wrapped type already ends in "Provider", so get() returns an M360ScormUserNameProvider
   * object, not a user name. The field drops the extra suffix that the other fields carry.
   */
  private Provider<M360ScormUserNameProvider> m360ScormUserNameProvider;

  private Provider<OfflineServiceLauncherImpl> offlineServiceLauncherImplProvider;

  private Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  private Provider<CacheContainerRegistry> provideCacheContainerRegistryProvider;

  private Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  private Provider<DeleteOfflineElement> deleteOfflineElementProvider;

  private Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider;

  private Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider;

  /**
   * Fields prefixed "bind" are typed as the boundary interface, while the matching concrete class
   * has its own field typed as the class. A new binding of this kind needs both fields so that
   * interface and class stay separate.
   */
  private Provider<SharedModeAccountRepository> bindOfflineAccountRepositoryProvider;

  private Provider<CatalogRepository> bindCatalogRepositoryProvider;

  private Provider<OfflineRepository> bindOfflineRepositoryProvider;

  private Provider<DiskSpaceUtils> diskSpaceUtilsProvider;

  private Provider<ApiCourseFeedItemMapper> apiCourseFeedItemMapperProvider;

  private Provider<ApiFeedMapper> apiFeedMapperProvider;

  private Provider<ApiLikesFeedItemMapper> apiLikesFeedItemMapperProvider;

  private Provider<ApiPostFeedItemMapper> apiPostFeedItemMapperProvider;

  private Provider<ApiProgramFeedItemMapper> apiProgramFeedItemMapperProvider;

  private Provider<AppNetworkChecker> appNetworkCheckerProvider;

  /**
   * The Application is held behind a Provider like every other dependency. A consumer calls get()
   * on it instead of holding the Application directly.
   */
  private Provider<Application> applicationProvider;

  private Provider<AttemptNetworkRepository> attemptNetworkRepositoryProvider;

  private Provider<AttemptRepositoryImpl> attemptRepositoryImplProvider;

  private Provider<BackOfficeRepositoryImpl> backOfficeRepositoryImplProvider;

  /**
   * This is the AccountRepository imported from the core.account package. The other
   * AccountRepository is held in bindAccountRepositoryProvider2.
   */
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  /**
   * The imported AccountRepository lives in another package, so this second repository type is
   * written fully qualified and the field takes the "2" suffix. Both names must stay distinct,
   * because the two types are not interchangeable even though their simple names match.
   */
  private Provider<com.m360.mobile.account.core.boundary.AccountRepository> bindAccountRepositoryProvider2;

  private Provider<AttemptRepository> bindAttemptRepositoryProvider;

  private Provider<CompanyRepository> bindCompanyRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<CourseRepository> bindCourseRepositoryProvider;

  private Provider<DownloadCenter> bindDownloadCenterProvider;

  private Provider<FeedRepository> bindFeedRepositoryProvider;

  private Provider<ParentProgramRepository> bindParentProgramRepositoryProvider;

  private Provider<PathRepository> bindPathRepositoryProvider;

  private Provider<ProgramRegistrator> bindProgramRegistratorProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<ProgramUserRepository> bindProgramUserRepositoryProvider;

  private Provider<ReactionsRepository> bindReactionsRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<SearchFilterRepository> bindSearchFilterRepositoryProvider;

  private Provider<StatsRepository> bindStatsRepositoryProvider;

  private Provider<CachedCatalogRepository> cachedCatalogRepositoryProvider;

  private Provider<CachedCompanyRepository> cachedCompanyRepositoryProvider;

  private Provider<CachedCourseElementRepository> cachedCourseElementRepositoryProvider;

  private Provider<CachedSearchRepository> cachedSearchRepositoryProvider;

  private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private Provider<CourseElementNetworkDataSource> courseElementNetworkDataSourceProvider;

  private Provider<CourseElementRealmDataSource> courseElementRealmDataSourceProvider;

  private Provider<CourseRealmRepository> courseRealmRepositoryProvider;

  private Provider<CourseRepositoryImpl> courseRepositoryImplProvider;

  /**
   * The CreatePostActivity factory comes from ForumModule, like the forum fragment factory. The
   * difference is that it appears here among the dependency fields rather than with the other
   * screen factories.
   */
  private Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;

  private Provider<ElementDownloader> elementDownloaderProvider;

  private Provider<ForumEntityMapper> forumEntityMapperProvider;

  private Provider<ForumNetworkRepository> forumNetworkRepositoryProvider;

  private Provider<ImageManagerFactoryImpl> imageManagerFactoryImplProvider;

  private Provider<LoadCatalogOffline> loadCatalogOfflineProvider;

  /**
   * get() returns a MediaFolderProvider object, not a folder. The same applies to
   * mediaPathProvider below.
   */
  private Provider<MediaFolderProvider> mediaFolderProvider;

  private Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

  private Provider<MediaPathProvider> mediaPathProvider;

  private Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider;

  private Provider<NetworkCompanyDataSource> networkCompanyDataSourceProvider;

  private Provider<NetworkFeedRepository> networkFeedRepositoryProvider;

  private Provider<NetworkGroupRepository> networkGroupRepositoryProvider;

  private Provider<NetworkReactionsRepository> networkReactionsRepositoryProvider;

  private Provider<NetworkScormAttemptRepository> networkScormAttemptRepositoryProvider;

  private Provider<NetworkSearchRepository> networkSearchRepositoryProvider;

  private Provider<NetworkSharedModeSource> networkSharedModeSourceProvider;

  private Provider<NetworkStatsRepository> networkStatsRepositoryProvider;

  private Provider<ProgramMapper> programMapperProvider;

  private Provider<ProgramNetworkRepository> programNetworkRepositoryProvider;

  private Provider<ProgramRealmRepository> programRealmRepositoryProvider;

  private Provider<ProgramRepositoryImpl> programRepositoryImplProvider;

  private Provider<ProgramStatusMapper> programStatusMapperProvider;

  private Provider<ProgramUserNetworkDataSource> programUserNetworkDataSourceProvider;

  private Provider<ProgramUserRepositoryImpl> programUserRepositoryImplProvider;

  /**
   * Fields prefixed "provide" come from provider methods rather than binds, and they are typed as
   * the value each method returns. Examples are AuthRepository, BackOfficeRepository and the
   * feature API types.
   */
  private Provider<AuthRepository> provideAuthRepositoryProvider;

  /**
   * The BackOfficeRepository boundary and BackOfficeRepositoryImpl are held in separate fields,
   * like the other boundary and class pairs. Here the boundary field carries the "provide" prefix
   * rather than "bind".
   */
  private Provider<BackOfficeRepository> provideBackOfficeRepositoryProvider;

  private Provider<BackOfficeApi> provideBackofficeApiProvider;

  private Provider<BestGroupForPublishingRepository> provideBestGroupForPublishingRepositoryProvider;

  private Provider<CatalogApi> provideCatalogApiProvider;

  private Provider<CompanyApi> provideCompanyApiProvider;

  /**
   * DownloadManager and FileManager are reached only through these providers. They sit beside
   * DownloadCenter and DownloadCenterImpl, which also each have their own field.
   */
  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<FeedApi> provideFeedApiProvider;

  private Provider<FileManager> provideFileManagerProvider;

  /**
   * The type is nested in OfflineScormRepository, and get() returns that FileProvider object
   * rather than a file. The field name ends in "Provider" for that reason and not because of a
   * "provide" binding.
   */
  private Provider<OfflineScormRepository.FileProvider> provideFileProvider;

  private Provider<ForumApi> provideForumApiProvider;

  private Provider<GroupRepository> provideGroupRepositoryProvider;

}
