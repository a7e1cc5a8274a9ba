package com.m360.android.di;
import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.m360.android.apitests.ApiModule;
import com.m360.android.apitests.ApiModule_ProvideBackendFactory;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.data.cache.UpdateOfflineCatalog;
import com.m360.android.catalog.di.CatalogModule_CatalogFiltersActivity;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.core.attempt.data.QuestionAnswerRepositoryImpl;
import com.m360.android.core.attempt.data.api.QuestionAnswerNetworkRepository;
import com.m360.android.core.company.data.realm.RealmCompanyDataSource;
import com.m360.android.core.config.data.RemoteConfigRepository;
import com.m360.android.core.debug.data.prefs.SharedPreferencesDebugRepository;
import com.m360.android.core.di.OkHttpModule;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.network.apiinterface.TokenInterface;
import com.m360.android.core.network.interceptor.ApiVersionInterceptor;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.offline.data.api.OfflineApi;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.android.core.resources.data.ResourcesRepositoryImpl;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.utils.LocaleFinder;
import com.m360.android.dashbord.ui.DashboardFragment;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.login.di.LoginModule_AccountCreationActivity;
import com.m360.android.login.di.LoginModule_LoginActivity;
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity;
import com.m360.android.login.ui.login.LoginActivity;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.debug.DebugToolsActivity;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineContentJobService;
import com.m360.android.offline.download.FileManager;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.profile.edit.view.EditProfileActivity;
import com.m360.android.profile.myprofile.view.MyProfileFragment;
import com.m360.android.push.MessagingService;
import com.m360.android.richtext.RichTextParser;
import com.m360.android.richtext.RichTextViewOnClickListener;
import com.m360.android.scorm.data.api.ScormApi;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.data.api.SearchApi;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.util.media.factory.MediaHandlerFactory;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.util.network.NetworkChecker;
import com.m360.mobile.validations.detail.CorrectionDetailActivity;
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;
import com.m360.mobile.workspace.data.SessionWorkspaceDao;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The unchecked and rawtypes suppressions cover the raw double casts used to store each
 * subcomponent factory provider in the injector map.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class DaggerAppComponent implements AppComponent {
  // These provider fields are not final because they are assigned in initialize and initialize2
  // after construction rather than at declaration. Each one is read only after those calls have
  // run.
  private Provider<LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent.Factory> accountCreationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

  private Provider<CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent.Factory> catalogFilterActivitySubcomponentFactoryProvider;

  private Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory> catalogSectionActivitySubcomponentFactoryProvider;

  private Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory> cleanStorageJobServiceSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory> correctionDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory> courseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;

  private Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory> coursePlayerActivitySubcomponentFactoryProvider;

  private Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;

  private Provider<DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent.Factory> debugToolsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory> elementViewerActivitySubcomponentFactoryProvider;

  private Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory> groupActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory> groupMemberListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<LoginModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory> mediaPreviewListFragmentSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_MessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory> myGroupsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent.Factory> myProfileFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory> myTrainingsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory> newsFeedForumActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory> pdfViewerActivitySubcomponentFactoryProvider;

  private Provider<Api> provideApiProvider;

  private Provider<FileManager> provideFileManagerProvider;

  private Provider<LocaleFinder> provideLocaleFinderProvider;

  // Two providers share the String type here and with provideScormBaseUrlProvider, so only the
  // field name tells them apart. Passing one where the other is expected still compiles.
  private Provider<String> provideMediaApiProvider;

  private Provider<Moshi> provideMoshiProvider;

  // Three OkHttpClient providers share one type (no-token, no-token-into-map and upload), so the
  // compiler will not catch a swap between them.
  private Provider<OkHttpClient> provideNoTokenClientProvider;

  private Provider<OkHttpClient> provideNoTokenIntoMapProvider;

  private Provider<OfflineApi> provideOfflineApiProvider;

  private Provider<PathWorkspaceRepository> providePathWorkspaceRepositoryProvider;

  private Provider<ScormApi> provideScormApiProvider;

  private Provider<String> provideScormBaseUrlProvider;

  private Provider<SearchApi> provideSearchApiProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<SessionWorkspaceDao> provideSessionWorkspaceDaoProvider;

  private Provider<SessionWorkspaceRepository> provideSessionWorkspaceRepositoryProvider;

  private Provider<SharedModeRepository> provideSharedModeRepositoryProvider;

  private Provider<TokenInterface> provideTokenInterfaceProvider;

  private Provider<UpdateAchievementInteractor> provideUpdateAchievementInteractorProvider;

  private Provider<OkHttpClient> provideUploadClientProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ApiVersionInterceptor.Delegate> provideVersionDelegateProvider;

  private Provider<NetworkChecker> providesNetworkCheckerProvider;

  private Provider<QuestionAnswerNetworkRepository> questionAnswerNetworkRepositoryProvider;

  private Provider<QuestionAnswerRepositoryImpl> questionAnswerRepositoryImplProvider;

  private Provider<ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory> reactionSummaryDialogFragmentSubcomponentFactoryProvider;

  private Provider<RealmCompanyDataSource> realmCompanyDataSourceProvider;

  private Provider<RealmScormAttemptTemplateRepository> realmScormAttemptTemplateRepositoryProvider;

  private Provider<RealmSharedModeSource> realmSharedModeSourceProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<ResourcesRepositoryImpl> resourcesRepositoryImplProvider;

  private Provider<RichTextParser> richTextParserProvider;

  private Provider<ScormAttemptTemplateDownloader> scormAttemptTemplateDownloaderProvider;

  private Provider<ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory> scormPlayerActivitySubcomponentFactoryProvider;

  private Provider<SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory> searchFiltersActivitySubcomponentFactoryProvider;

  private Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  private Provider<Set<JsonAdapter.Factory>> setOfJsonAdapterFactoryProvider;

  private Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<SharedPreferencesDebugRepository> sharedPreferencesDebugRepositoryProvider;

  private Provider<SummarizedProgramMapper> summarizedProgramMapperProvider;

  private Provider<OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory> syncOfflineAttemptsJobServiceSubcomponentFactoryProvider;

  private Provider<OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory> syncSharedModeContentJobServiceSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TrainingHistoryActivity.TrainingHistoryActivitySubcomponent.Factory> trainingHistoryActivitySubcomponentFactoryProvider;

  private Provider<UpdateOfflineCatalog> updateOfflineCatalogProvider;

  private Provider<ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory> userFeedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory> userListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

  // Kept as a field because koinInitializer passes it on at call time.
  private final Application application;

  // Kept as a field because service360Interface passes it to the backend factory on every call.
  private final ApiModule apiModule;

  // The constructor is private, so an instance can only be obtained through builder(). The fields
  // are assigned before the initialize calls, so any provider set up there that reads application
  // or apiModule sees them already set.
  private DaggerAppComponent(ApiConfigModule apiConfigModuleParam, ApiModule apiModuleParam,
      OkHttpModule okHttpModuleParam, Application applicationParam) {
    this.application = applicationParam;
    this.apiModule = apiModuleParam;
    // initialize must run before initialize2, because the second pass may wire providers that
    // depend on ones created in the first. Reversing the calls could leave a provider built from a
    // null field.
    initialize(apiConfigModuleParam, apiModuleParam, okHttpModuleParam, applicationParam);
    initialize2(apiConfigModuleParam, apiModuleParam, okHttpModuleParam, applicationParam);
  }

  // This is the only public way to create the component. The builder gathers the modules and the
  // Application and then passes them to the private constructor.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each injectable Activity, Fragment or Service class to the provider of its subcomponent
  // factory. A class that has no entry here cannot be injected through this component.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The map holds 45 entries, matching the expected size hint. The hint only presizes the
    // builder, so adding an entry without raising it still works. ImmutableMap.Builder.build
    // throws IllegalArgumentException if the same class is put twice, so each key must appear
    // once. The double (Provider) cast drops each provider's specific factory type so it fits
    // Provider<AndroidInjector.Factory<?>>; that is an unchecked conversion.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(45).put(HomeActivity.class, (Provider) (Provider) homeActivitySubcomponentFactoryProvider).put(MyProfileFragment.class, (Provider) (Provider) myProfileFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) (Provider) editProfileActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) (Provider) userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) (Provider) settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) (Provider) myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) (Provider) userListActivitySubcomponentFactoryProvider).put(TrainingHistoryActivity.class, (Provider) (Provider) trainingHistoryActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) (Provider) myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) (Provider) userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) (Provider) programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) (Provider) programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) (Provider) groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) (Provider) groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) (Provider) pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) (Provider) deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) (Provider) reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) (Provider) cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) (Provider) fullScreenImageViewerActivitySubcomponentFactoryProvider).put(DebugToolsActivity.class, (Provider) (Provider) debugToolsActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) (Provider) landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) (Provider) programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) (Provider) courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) (Provider) courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) (Provider) playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) (Provider) newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) (Provider) mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) (Provider) correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) (Provider) catalogSectionActivitySubcomponentFactoryProvider).put(CatalogFilterActivity.class, (Provider) (Provider) catalogFilterActivitySubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) (Provider) dashboardFragmentSubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) (Provider) createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) (Provider) forumFragmentSubcomponentFactoryProvider).put(LoginActivity.class, (Provider) (Provider) loginActivitySubcomponentFactoryProvider).put(AccountCreationActivity.class, (Provider) (Provider) accountCreationActivitySubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) (Provider) cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) (Provider) syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) (Provider) syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) (Provider) coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) (Provider) elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) (Provider) scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) (Provider) searchFiltersActivitySubcomponentFactoryProvider).put(MessagingService.class, (Provider) (Provider) messagingServiceSubcomponentFactoryProvider).build();
  }

  // A new map and a new dispatcher are built on every call, so nothing here caches the dispatcher
  // between calls.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second argument is the map keyed by class name strings, and it is always empty. Lookups
    // therefore go only through the class-keyed map above.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Builds a new MediaHandlerFactory on every call. Whether the FileManager and Api it receives
  // are shared between calls is decided by their providers, not here.
  private MediaHandlerFactory mediaHandlerFactory() {
    // The argument order must stay FileManager first and Api second to match the constructor.
    return new MediaHandlerFactory(provideFileManagerProvider.get(), provideApiProvider.get());
  }

  // A new listener is made per call, and each one gets its own freshly built MediaHandlerFactory.
  private RichTextViewOnClickListener richTextViewOnClickListener() {
    return new RichTextViewOnClickListener(bindCourseElementRepositoryProvider.get(), mediaHandlerFactory());
  }

  // Creates a new KoinInitializer each time it is called. It hands over the Application, the
  // current API config, the account repository and a new rich-text click listener.
  private KoinInitializer koinInitializer() {
    // The application field is set in the constructor before initialize runs, so it is non-null
    // whenever this can be reached.
    return new KoinInitializer(application, provideApiConfigProvider.get(), bindAccountRepositoryProvider.get(), richTextViewOnClickListener());
  }

  // Returns a backend interface built from apiModule and the Api currently supplied by
  // provideApiProvider. The method does not keep the result, so each call asks the module again.
  private Service360Interface service360Interface() {
    return ApiModule_ProvideBackendFactory.provideBackend(apiModule, provideApiProvider.get());
  }
}
