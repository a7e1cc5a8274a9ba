package com.m360.android.di;
import android.app.Application;
import android.content.ContentResolver;
import com.m360.android.achievements.di.AchievementDaggerHelper;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementHelperFactory;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementInteractorFactory;
import com.m360.android.apitests.ApiModule;
import com.m360.android.apitests.ApiModule_ProvideAttemptApiFactory;
import com.m360.android.apitests.ApiModule_ProvideBackofficeApiFactory;
import com.m360.android.apitests.ApiModule_ProvideForumApiFactory;
import com.m360.android.apitests.ApiModule_ProvideOfflineApiFactory;
import com.m360.android.apitests.ApiModule_ProvideQuestionsApiFactory;
import com.m360.android.apitests.ApiModule_ProvideScormApiFactory;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.LogoutInteractor;
import com.m360.android.core.attempt.data.QuestionAnswerRepositoryImpl;
import com.m360.android.core.attempt.data.api.QuestionAnswerNetworkRepository;
import com.m360.android.core.attempt.data.realm.QuestionAnswerRealmRepository;
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository;
import com.m360.android.core.backoffice.data.BackOfficeRepositoryImpl;
import com.m360.android.core.backoffice.data.api.BackOfficeApi;
import com.m360.android.core.config.data.RemoteConfigRepository;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.debug.data.prefs.SharedPreferencesDebugRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource;
import com.m360.android.core.offline.data.api.OfflineApi;
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.utils.LocaleFinder;
import com.m360.android.core.utils.cache.CacheContainerRegistry;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.notification.NotificationCenterImpl;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.flowcontroller.PlayerIntentFactory;
import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.data.api.ForumNetworkRepository;
import com.m360.android.forum.data.api.NetworkMentionRepository;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import com.m360.android.media.data.CachedMediaContentRepository;
import com.m360.android.media.data.CachedMediaRepository;
import com.m360.android.offline.download.FileManager;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.offline.sync.service.OfflineServiceLauncherImpl;
import com.m360.android.player.analytics.AmplitudePlayerAnalytics;
import com.m360.android.player.courseelements.data.CachedCourseElementEntityRepository;
import com.m360.android.player.courseelements.data.api.QuestionsApi;
import com.m360.android.player.courseplayer.data.api.AttemptApi;
import com.m360.android.player.di.PlayerModule_Companion_ProvideMediaApiFactory;
import com.m360.android.richtext.RichTextParser;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.api.ScormApi;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;
import com.m360.android.util.ImageManagerFactoryImpl;
import com.m360.android.util.file.MediaFolderProvider;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;
import com.m360.mobile.util.network.NetworkChecker;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.koin.core.Koin;

/*
 * Dagger component that wires the app's dependencies. The private factory
 * methods build and return individual collaborators, such as repositories,
 * APIs, helpers and interactors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to many factories below as the Android context; it is final, so every method sees the
   * same application.
   */
  private final Application application;
  private final ApiModule apiModule;
  /**
   * These Provider fields are not final and are read with get() inside the factory methods below.
   * Each must be assigned before any of those methods runs, or the call fails with a
   * NullPointerException.
   */
  private Provider<Api> provideApiProvider;
  private Provider<AccountRepository> bindAccountRepositoryProvider;
  private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;
  private Provider<CourseRepository> bindCourseRepositoryProvider;
  private Provider<OfflineRepository> bindOfflineRepositoryProvider;
  private Provider<M360ScormUserNameProvider> m360ScormUserNameProvider;
  private Provider<MediaFolderProvider> mediaFolderProvider;
  private Provider<MediaPathProvider> mediaPathProvider;
  private Provider<CacheContainerRegistry> provideCacheContainerRegistryProvider;
  private Provider<FileManager> provideFileManagerProvider;
  private Provider<OkHttpClient> provideNoTokenClientProvider;
  private Provider<UserRepository> provideUserRepositoryProvider;
  private Provider<NetworkChecker> providesNetworkCheckerProvider;

  private RealmScormAttemptTemplateRepository realmScormAttemptTemplateRepository() {
    // Calls the m360ScormUserNameProvider() method, not the field of the same name, so every
    // repository gets a newly built name provider over the user repository from
    // provideUserRepositoryProvider.
    return new RealmScormAttemptTemplateRepository(m360ScormUserNameProvider());
  }

  private M360ScormUserNameProvider m360ScormUserNameProvider() {
    return new M360ScormUserNameProvider(provideUserRepositoryProvider.get());
  }

  private NetworkScormAttemptRepository networkScormAttemptRepository() {
    return new NetworkScormAttemptRepository(scormApi());
  }

  private ScormApi scormApi() {
    // Every Api-derived factory (scorm, offline, questions, forum, attempt, backoffice) takes the
    // same apiModule and the Api from provideApiProvider, so a change to either reaches all of
    // them.
    return ApiModule_ProvideScormApiFactory.provideScormApi(apiModule, provideApiProvider.get());
  }

  private CachedCourseElementEntityRepository cachedCourseElementEntityRepository() {
    return new CachedCourseElementEntityRepository(bindCourseElementRepositoryProvider.get());
  }

  private DeleteOfflineCourse deleteOfflineCourse() {
    // Each call builds a whole new deletion graph: its own DeleteOfflineElement, which in turn
    // builds its own ScormAttemptTemplateDownloader with fresh network and Realm template
    // repositories. Only values read from the Provider fields can be shared between calls.
    return new DeleteOfflineCourse(bindCourseRepositoryProvider.get(), sharedModeRepository(), bindOfflineRepositoryProvider.get(), bindAccountRepositoryProvider.get(), deleteOfflineElement(), provideFileManagerProvider.get());
  }

  private DeleteOfflineElement deleteOfflineElement() {
    // The file manager and offline repository come from Provider fields, while the downloader is
    // built fresh here.
    return new DeleteOfflineElement(bindCourseElementRepositoryProvider.get(), bindOfflineRepositoryProvider.get(), scormAttemptTemplateDownloader(), provideFileManagerProvider.get());
  }

  private ScormAttemptTemplateDownloader scormAttemptTemplateDownloader() {
    return new ScormAttemptTemplateDownloader(networkScormAttemptRepository(), realmScormAttemptTemplateRepository());
  }

  private SharedModeRepository sharedModeRepository() {
    // Pairs the network-backed and Realm-backed shared-mode sources; both are rebuilt on every
    // call.
    return RepositoriesModule_Companion_ProvideSharedModeRepositoryFactory.provideSharedModeRepository(networkSharedModeSource(), realmSharedModeSource());
  }

  private RealmSharedModeSource realmSharedModeSource() {
    // A new RealmInstanceProviderImpl is created for each source rather than shared.
    return new RealmSharedModeSource(new RealmInstanceProviderImpl());
  }

  private NetworkSharedModeSource networkSharedModeSource() {
    return new NetworkSharedModeSource(offlineApi());
  }

  private OfflineApi offlineApi() {
    return ApiModule_ProvideOfflineApiFactory.provideOfflineApi(apiModule, provideApiProvider.get());
  }

  private QuestionsApi questionsApi() {
    return ApiModule_ProvideQuestionsApiFactory.provideQuestionsApi(apiModule, provideApiProvider.get());
  }

  private ImageManagerFactoryImpl imageManagerFactoryImpl() {
    return new ImageManagerFactoryImpl(mediaPathProvider.get(), bindAccountRepositoryProvider.get(), provideApiProvider.get(), mediaHandlerFactory());
  }

  private QuestionAnswerNetworkRepository questionAnswerNetworkRepository() {
    return new QuestionAnswerNetworkRepository(service360Interface());
  }

  private UpdateAchievementHelper updateAchievementHelper() {
    // The helper here and the interactor below each get their own new AchievementDaggerHelper;
    // this component never shares one between them.
    return AchievementsModule_ProvideUpdateAchievementHelperFactory.provideUpdateAchievementHelper(new AchievementDaggerHelper());
  }

  private UpdateAchievementInteractor updateAchievementInteractor() {
    return AchievementsModule_ProvideUpdateAchievementInteractorFactory.provideUpdateAchievementInteractor(new AchievementDaggerHelper());
  }

  private ForumNetworkRepository forumNetworkRepository() {
    return new ForumNetworkRepository(forumEntityMapper(), forumApi());
  }

  private ForumApi forumApi() {
    // Used by both forumNetworkRepository() and networkMentionRepository(); each of them goes to
    // the factory again rather than reusing one ForumApi.
    return ApiModule_ProvideForumApiFactory.provideForumApi(apiModule, provideApiProvider.get());
  }

  private ForumEntityMapper forumEntityMapper() {
    return new ForumEntityMapper(provideUserRepositoryProvider.get());
  }

  private Koin koin() {
    // The Koin instance comes from the factory on each call; this method does not keep it.
    return ApplicationModule_Companion_ProvideKoinFactory.provideKoin(application);
  }

  private FlowController flowController() {
    return new FlowController(new PlayerIntentFactory());
  }

  private AmplitudePlayerAnalytics amplitudePlayerAnalytics() {
    return new AmplitudePlayerAnalytics(application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
  }

  private BackOfficeRepository backOfficeRepository() {
    return RepositoriesModule_Companion_ProvideBackOfficeRepositoryFactory.provideBackOfficeRepository(backOfficeRepositoryImpl());
  }

  private BackOfficeRepositoryImpl backOfficeRepositoryImpl() {
    return new BackOfficeRepositoryImpl(application, backOfficeApi());
  }

  private BackOfficeApi backOfficeApi() {
    // Unlike the other API factories, this one also receives the no-token OkHttpClient alongside
    // the shared Api.
    return ApiModule_ProvideBackofficeApiFactory.provideBackofficeApi(apiModule, provideApiProvider.get(), provideNoTokenClientProvider.get());
  }

  private LogoutInteractor logoutInteractor() {
    // The Amplitude manager is requested from its factory here and separately in
    // amplitudePlayerAnalytics(), once per call of each method.
    return new LogoutInteractor(bindAccountRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), provideCacheContainerRegistryProvider.get(), offlineServiceLauncherImpl());
  }

  private OfflineServiceLauncherImpl offlineServiceLauncherImpl() {
    return new OfflineServiceLauncherImpl(application);
  }

  private CachedMediaRepository cachedMediaRepository() {
    return new CachedMediaRepository(bindCourseElementRepositoryProvider.get());
  }

  private CachedMediaContentRepository cachedMediaContentRepository() {
    return new CachedMediaContentRepository(mediaPathProvider.get(), provideFileManagerProvider.get(), provideApiProvider.get());
  }

  /**
   * Builds a new instance on each call; it does not read the mediaFolderProvider field.
   */
  private MediaFolderProvider mediaFolderProvider() {
    return new MediaFolderProvider(application);
  }

  private LocaleFinder localeFinder() {
    return ApplicationModule_ProvideLocaleFinderFactory.provideLocaleFinder(application);
  }

  private SharedPreferencesDebugRepository sharedPreferencesDebugRepository() {
    return new SharedPreferencesDebugRepository(application);
  }

  private RemoteConfigRepository remoteConfigRepository() {
    return new RemoteConfigRepository(sharedPreferencesDebugRepository());
  }

  private RichTextParser richTextParser() {
    // Reads the media path and network checker from their Provider fields at construction time.
    return new RichTextParser(mediaPathProvider.get(), providesNetworkCheckerProvider.get());
  }

  private QuestionAnswerRepositoryImpl questionAnswerRepositoryImpl() {
    // Combines the network repository with a new QuestionAnswerRealmRepository on every call.
    return new QuestionAnswerRepositoryImpl(questionAnswerNetworkRepository(), new QuestionAnswerRealmRepository());
  }

  private AttemptApi attemptApi() {
    return ApiModule_ProvideAttemptApiFactory.provideAttemptApi(apiModule, provideApiProvider.get());
  }

  private ContentResolver contentResolver() {
    return ApplicationModule_ProvideContentResolverFactory.provideContentResolver(application);
  }

  private String namedString() {
    return PlayerModule_Companion_ProvideMediaApiFactory.provideMediaApi(provideApiProvider.get());
  }

  private NotificationCenterImpl notificationCenterImpl() {
    return new NotificationCenterImpl(application);
  }

  private NetworkMentionRepository networkMentionRepository() {
    return new NetworkMentionRepository(forumApi());
  }
}
