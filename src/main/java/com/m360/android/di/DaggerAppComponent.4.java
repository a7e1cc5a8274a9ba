package com.m360.android.di;
import android.app.Application;
import com.m360.android.apitests.ApiModule;
import com.m360.android.apitests.ApiModule_ProvideApiFactory;
import com.m360.android.apitests.ApiModule_ProvideBackendFactory;
import com.m360.android.apitests.ApiModule_ProvideBackofficeApiFactory;
import com.m360.android.apitests.ApiModule_ProvideCompanyApiFactory;
import com.m360.android.apitests.ApiModule_ProvideMoshiFactory;
import com.m360.android.apitests.ApiModule_ProvideOfflineApiFactory;
import com.m360.android.catalog.di.CatalogModule_CatalogFiltersActivity;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.LogoutInteractor_Factory;
import com.m360.android.core.account.data.api.AccountUserApiProvider;
import com.m360.android.core.account.data.api.AccountUserApiProvider_Factory;
import com.m360.android.core.account.data.cache.CachedAccountRepository;
import com.m360.android.core.account.data.cache.CachedAccountRepository_Factory;
import com.m360.android.core.account.data.prefs.PrefsAccountDao_Factory;
import com.m360.android.core.account.data.realm.RealmAccountUserDao_Factory;
import com.m360.android.core.backoffice.data.BackOfficeRepositoryImpl;
import com.m360.android.core.backoffice.data.BackOfficeRepositoryImpl_Factory;
import com.m360.android.core.company.core.boundary.CompanyRepository;
import com.m360.android.core.company.data.api.NetworkCompanyDataSource_Factory;
import com.m360.android.core.company.data.cached.CachedCompanyRepository;
import com.m360.android.core.company.data.cached.CachedCompanyRepository_Factory;
import com.m360.android.core.company.data.realm.RealmCompanyDataSource_Factory;
import com.m360.android.core.company.data.realm.mapper.ModelToRealmCompanyMapper_Factory;
import com.m360.android.core.company.data.realm.mapper.RealmToModelCompanyMapper_Factory;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.courseelement.data.CachedCourseElementRepository;
import com.m360.android.core.courseelement.data.CachedCourseElementRepository_Factory;
import com.m360.android.core.courseelement.data.api.CourseElementNetworkDataSource;
import com.m360.android.core.courseelement.data.api.CourseElementNetworkDataSource_Factory;
import com.m360.android.core.courseelement.data.realm.CourseElementRealmDataSource;
import com.m360.android.core.courseelement.data.realm.CourseElementRealmDataSource_Factory;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.core.debug.data.prefs.SharedPreferencesDebugRepository_Factory;
import com.m360.android.core.di.OkHttpModule;
import com.m360.android.core.di.OkHttpModule_ProvideBasicClientFactory;
import com.m360.android.core.di.OkHttpModule_ProvideBasicIntoMapFactory;
import com.m360.android.core.di.OkHttpModule_ProvideComplexClientFactory;
import com.m360.android.core.di.OkHttpModule_ProvideNoTokenClientFactory;
import com.m360.android.core.di.OkHttpModule_ProvideNoTokenIntoMapFactory;
import com.m360.android.core.di.OkHttpModule_ProvideUploadClientFactory;
import com.m360.android.core.network.ApiErrorReporterImpl_Factory;
import com.m360.android.core.network.adapters.BaseJsonAdapterFactory_Factory;
import com.m360.android.core.network.api.OkHttpClientType;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor_Factory;
import com.m360.android.core.network.interceptor.LanguageInterceptor;
import com.m360.android.core.network.interceptor.LanguageInterceptor_Factory;
import com.m360.android.core.program.data.mapper.ModuleMapper_Factory;
import com.m360.android.core.program.data.mapper.ProgramMapper_Factory;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper_Factory;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper_Factory;
import com.m360.android.core.program.data.mapper.UserAttemptMapper_Factory;
import com.m360.android.core.training.mapper.DurationMapper_Factory;
import com.m360.android.core.training.mapper.GroupsLibraryMapper_Factory;
import com.m360.android.core.training.mapper.SkillsMapper_Factory;
import com.m360.android.core.user.data.api.NetworkUserRepository_Factory;
import com.m360.android.core.utils.file.MediaPathProvider_Factory;
import com.m360.android.core.utils.network.AppNetworkChecker;
import com.m360.android.core.utils.network.AppNetworkChecker_Factory;
import com.m360.android.di.migrationhelper.WorkspaceRepositoryModule_ProvideSessionWorkspaceDaoFactory;
import com.m360.android.feed.data.api.json.ApiFeedItemJsonAdapter_Factory_Factory;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.login.di.LoginModule_AccountCreationActivity;
import com.m360.android.login.di.LoginModule_LoginActivity;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineContentJobService;
import com.m360.android.offline.sync.service.OfflineServiceLauncherImpl_Factory;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.util.ApiVersionInterceptorDelegate;
import com.m360.android.util.ApiVersionInterceptorDelegate_Factory;
import com.m360.android.util.AuthenticationDelegate;
import com.m360.android.util.AuthenticationDelegate_Factory;
import com.squareup.moshi.JsonAdapter;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.SetFactory;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Root component holding the application-wide bindings. Providers wrapped in DoubleCheck yield one
 * shared, lazily created instance per component. Bare factories build a new instance on every
 * get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent.Factory> accountCreationActivitySubcomponentFactoryProvider;

  private Provider<AccountUserApiProvider> accountUserApiProvider;

  private Provider<ApiVersionInterceptorDelegate> apiVersionInterceptorDelegateProvider;

  private Provider<AppNetworkChecker> appNetworkCheckerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AuthenticationDelegate> authenticationDelegateProvider;

  private Provider<BackOfficeRepositoryImpl> backOfficeRepositoryImplProvider;

  /**
   * The bind* fields are typed to the interfaces and wrap the matching cached* implementation
   * provider in DoubleCheck.
   */
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<CompanyRepository> bindCompanyRepositoryProvider;

  private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

  private Provider<DebugRepository> bindDebugRepositoryProvider;

  /**
   * Unscoped implementation provider. Its shared instance is reached only through
   * bindAccountRepositoryProvider.
   */
  private Provider<CachedAccountRepository> cachedAccountRepositoryProvider;

  private Provider<CachedCompanyRepository> cachedCompanyRepositoryProvider;

  private Provider<CachedCourseElementRepository> cachedCourseElementRepositoryProvider;

  private Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

  private Provider<CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent.Factory> catalogFilterActivitySubcomponentFactoryProvider;

  private Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory> catalogSectionActivitySubcomponentFactoryProvider;

  private Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory> cleanStorageJobServiceSubcomponentFactoryProvider;

  private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory> correctionDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory> courseActivitySubcomponentFactoryProvider;

  private Provider<CourseElementNetworkDataSource> courseElementNetworkDataSourceProvider;

  private Provider<CourseElementRealmDataSource> courseElementRealmDataSourceProvider;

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

  private Provider<LanguageInterceptor> languageInterceptorProvider;

  private Provider<LoginModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  /**
   * Runs once, from the constructor, before any binding is used. Every field must be assigned
   * before it is passed to a later create() call. create() copies the reference it is given, so a
   * field that is still null at that point stays null inside that factory. The unchecked
   * suppression covers the raw Provider casts that bind concrete types to their interfaces.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApiConfigModule apiConfigModuleParam,
      final ApiModule apiModuleParam, final OkHttpModule okHttpModuleParam,
      final Application applicationParam) {
    // Factories are connected in this method

    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory get() {
        // Not memoized: each get() allocates a new factory object, and the same holds for every
        // subcomponent factory provider in this method. None of them reads another binding when
        // built, so they can be assigned before the application provider.
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.myProfileFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent.Factory get() {
        return new MyProfileFragmentSubcomponentFactory();
      }
    };
    this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
        return new EditProfileActivitySubcomponentFactory();
      }
    };
    this.userProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory get() {
        return new UserProfileActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.myTrainingsFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory get() {
        return new MyTrainingsFragmentSubcomponentFactory();
      }
    };
    this.userListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory get() {
        return new UserListActivitySubcomponentFactory();
      }
    };
    this.trainingHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TrainingHistoryActivity.TrainingHistoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_TrainingHistoryActivity.TrainingHistoryActivitySubcomponent.Factory get() {
        return new TrainingHistoryActivitySubcomponentFactory();
      }
    };
    this.myGroupsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory get() {
        return new MyGroupsActivitySubcomponentFactory();
      }
    };
    this.userFeedActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory get() {
        return new UserFeedActivitySubcomponentFactory();
      }
    };
    this.programActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory get() {
        return new ProgramActivitySubcomponentFactory();
      }
    };
    this.programMemberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory get() {
        return new ProgramMemberListActivitySubcomponentFactory();
      }
    };
    this.groupActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory get() {
        return new GroupActivitySubcomponentFactory();
      }
    };
    this.groupMemberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory get() {
        return new GroupMemberListActivitySubcomponentFactory();
      }
    };
    this.pdfViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory get() {
        return new PdfViewerActivitySubcomponentFactory();
      }
    };
    this.deepLinkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
        return new DeepLinkActivitySubcomponentFactory();
      }
    };
    this.videoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory get() {
        return new VideoPlayerActivitySubcomponentFactory();
      }
    };
    this.reactionSummaryDialogFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory get() {
        return new ReactionSummaryDialogFragmentSubcomponentFactory();
      }
    };
    this.cameraFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory get() {
        return new CameraFragmentSubcomponentFactory();
      }
    };
    this.fullScreenImageViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory get() {
        return new FullScreenImageViewerActivitySubcomponentFactory();
      }
    };
    this.debugToolsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent.Factory get() {
        return new DebugToolsActivitySubcomponentFactory();
      }
    };
    this.landingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory get() {
        return new LandingActivitySubcomponentFactory();
      }
    };
    this.programModulesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory get() {
        return new ProgramModulesActivitySubcomponentFactory();
      }
    };
    this.courseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory get() {
        return new CourseActivitySubcomponentFactory();
      }
    };
    this.courseFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory get() {
        return new CourseFragmentSubcomponentFactory();
      }
    };
    this.playerForumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory get() {
        return new PlayerForumActivitySubcomponentFactory();
      }
    };
    this.newsFeedForumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory get() {
        return new NewsFeedForumActivitySubcomponentFactory();
      }
    };
    this.mediaPreviewListFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory get() {
        return new MediaPreviewListFragmentSubcomponentFactory();
      }
    };
    this.correctionDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory get() {
        return new CorrectionDetailActivitySubcomponentFactory();
      }
    };
    this.catalogSectionActivitySubcomponentFactoryProvider = new Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory>() {
      @Override
      public CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory get() {
        return new CatalogSectionActivitySubcomponentFactory();
      }
    };
    this.catalogFilterActivitySubcomponentFactoryProvider = new Provider<CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent.Factory>() {
      @Override
      public CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent.Factory get() {
        return new CatalogFilterActivitySubcomponentFactory();
      }
    };
    this.dashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Factory>() {
      @Override
      public DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Factory get() {
        return new DashboardFragmentSubcomponentFactory();
      }
    };
    this.createPostActivitySubcomponentFactoryProvider = new Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory>() {
      @Override
      public ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory get() {
        return new CreatePostActivitySubcomponentFactory();
      }
    };
    this.forumFragmentSubcomponentFactoryProvider = new Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory>() {
      @Override
      public ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory get() {
        return new ForumFragmentSubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<LoginModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.accountCreationActivitySubcomponentFactoryProvider = new Provider<LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent.Factory>() {
      @Override
      public LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent.Factory get() {
        return new AccountCreationActivitySubcomponentFactory();
      }
    };
    this.cleanStorageJobServiceSubcomponentFactoryProvider = new Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory>() {
      @Override
      public OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory get() {
        return new CleanStorageJobServiceSubcomponentFactory();
      }
    };
    this.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider = new Provider<OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory>() {
      @Override
      public OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory get() {
        return new SyncOfflineAttemptsJobServiceSubcomponentFactory();
      }
    };
    this.syncSharedModeContentJobServiceSubcomponentFactoryProvider = new Provider<OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory>() {
      @Override
      public OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory get() {
        return new SyncSharedModeContentJobServiceSubcomponentFactory();
      }
    };
    this.coursePlayerActivitySubcomponentFactoryProvider = new Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory>() {
      @Override
      public PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory get() {
        return new CoursePlayerActivitySubcomponentFactory();
      }
    };
    this.elementViewerActivitySubcomponentFactoryProvider = new Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory>() {
      @Override
      public PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory get() {
        return new ElementViewerActivitySubcomponentFactory();
      }
    };
    this.scormPlayerActivitySubcomponentFactoryProvider = new Provider<ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory>() {
      @Override
      public ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory get() {
        return new ScormPlayerActivitySubcomponentFactory();
      }
    };
    this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
      @Override
      public SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
        return new SearchFragmentSubcomponentFactory();
      }
    };
    this.searchFiltersActivitySubcomponentFactoryProvider = new Provider<SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory>() {
      @Override
      public SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory get() {
        return new SearchFiltersActivitySubcomponentFactory();
      }
    };
    // The only service binding in this block; it follows the same new-factory-per-get() rule as
    // the screen bindings above.
    this.messagingServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_MessagingService.MessagingServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_MessagingService.MessagingServiceSubcomponent.Factory get() {
        return new MessagingServiceSubcomponentFactory();
      }
    };

    // Must come first, because most bindings below read the Application through this provider.
    // InstanceFactory.create rejects a null Application with a NullPointerException.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.sharedPreferencesDebugRepositoryProvider = SharedPreferencesDebugRepository_Factory.create(applicationProvider);
    // The raw cast narrows the preferences-backed implementation to the DebugRepository interface.
    // DoubleCheck makes it a single instance, which the API config below depends on.
    this.bindDebugRepositoryProvider = DoubleCheck.provider((Provider) sharedPreferencesDebugRepositoryProvider);
    // The API config is memoized, so it is read from the debug repository once, on first use. A
    // debug setting changed after that is not picked up by this instance.
    this.provideApiConfigProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiConfigFactory.create(apiConfigModuleParam, bindDebugRepositoryProvider));
    this.provideApiErrorReporterProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiErrorReporterFactory.create(apiConfigModuleParam, ApiErrorReporterImpl_Factory.create()));
    // The sizes (2, 0) declare two individual providers and no collection providers, matching the
    // two addProvider calls. The counts must be changed together with any contribution that is
    // added or removed.
    this.setOfJsonAdapterFactoryProvider = SetFactory.<JsonAdapter.Factory>builder(2, 0).addProvider(ApiFeedItemJsonAdapter_Factory_Factory.create()).addProvider(BaseJsonAdapterFactory_Factory.create()).build();
    this.provideMoshiProvider = DoubleCheck.provider(ApiModule_ProvideMoshiFactory.create(apiModuleParam, setOfJsonAdapterFactoryProvider));
    this.provideApiLoggerProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiLoggerFactory.create(apiConfigModuleParam));
    // This factory is unscoped, but it is only read through the memoized version delegate on the
    // next line.
    this.apiVersionInterceptorDelegateProvider = ApiVersionInterceptorDelegate_Factory.create((Provider) applicationProvider);
    this.provideVersionDelegateProvider = DoubleCheck.provider(ApiConfigModule_ProvideVersionDelegateFactory.create(apiConfigModuleParam, apiVersionInterceptorDelegateProvider));
    // The basic client depends only on the module. Every other client takes it as an argument, so
    // it has to exist before them.
    this.provideBasicClientProvider = DoubleCheck.provider(OkHttpModule_ProvideBasicClientFactory.create(okHttpModuleParam));
    // The no-token client uses config, logger, version delegate and basic client, with no
    // authentication. This keeps it free of the provideApiProvider cycle.
    this.provideNoTokenClientProvider = DoubleCheck.provider(OkHttpModule_ProvideNoTokenClientFactory.create(okHttpModuleParam, provideApiConfigProvider, provideApiLoggerProvider, provideVersionDelegateProvider, provideBasicClientProvider));
    this.provideNoTokenIntoMapProvider = DoubleCheck.provider(OkHttpModule_ProvideNoTokenIntoMapFactory.create(okHttpModuleParam, provideNoTokenClientProvider));
    this.provideBasicIntoMapProvider = DoubleCheck.provider(OkHttpModule_ProvideBasicIntoMapFactory.create(okHttpModuleParam, provideBasicClientProvider));
    // Unscoped: every get() builds a new PrefsAccountDao.
    this.prefsAccountDaoProvider = PrefsAccountDao_Factory.create((Provider) applicationProvider);
    // The API is bound later, once the HTTP clients it depends on exist
    this.provideApiProvider = new DelegateFactory<>();
    // Each factory from here on receives the DelegateFactory placeholder, not the real API
    // provider. Each create() only stores the Provider reference, so this is valid while the
    // delegate is still unset. Calling get() on any provider built from it before the setDelegate
    // call below would fail.
    this.provideBackendProvider = ApiModule_ProvideBackendFactory.create(apiModuleParam, provideApiProvider);
    this.provideOfflineApiProvider = ApiModule_ProvideOfflineApiFactory.create(apiModuleParam, provideApiProvider);
    this.accountUserApiProvider = AccountUserApiProvider_Factory.create(provideBackendProvider, provideOfflineApiProvider);
    // The Realm DAO factory is created inline with no dependencies. The cached repository itself
    // is unscoped here; sharing comes from the DoubleCheck wrapper on the next line.
    this.cachedAccountRepositoryProvider = CachedAccountRepository_Factory.create(prefsAccountDaoProvider, accountUserApiProvider, RealmAccountUserDao_Factory.create());
    // Injecting AccountRepository yields one shared instance. A get() on
    // cachedAccountRepositoryProvider directly builds a fresh repository each time.
    this.bindAccountRepositoryProvider = DoubleCheck.provider((Provider) cachedAccountRepositoryProvider);
    // One registry per component. The logout interactor receives this same instance whenever it is
    // built.
    this.provideCacheContainerRegistryProvider = DoubleCheck.provider(ApplicationModule_ProvideCacheContainerRegistryFactory.create());
    this.offlineServiceLauncherImplProvider = OfflineServiceLauncherImpl_Factory.create((Provider) applicationProvider);
    // The logout interactor is unscoped, so each get() builds a new one. Its memoized inputs, the
    // account repository and the cache registry, are still shared.
    this.logoutInteractorProvider = LogoutInteractor_Factory.create(bindAccountRepositoryProvider, ApplicationModule_ProvideAmplitudeManagerFactory.create(), provideCacheContainerRegistryProvider, (Provider) offlineServiceLauncherImplProvider);
    // The back-office API takes the no-token client, which needs no authentication delegate and so
    // stays outside the cycle. Through provideApiProvider it is still part of the cycle.
    this.provideBackofficeApiProvider = ApiModule_ProvideBackofficeApiFactory.create(apiModuleParam, provideApiProvider, provideNoTokenClientProvider);
    this.backOfficeRepositoryImplProvider = BackOfficeRepositoryImpl_Factory.create((Provider) applicationProvider, provideBackofficeApiProvider);
    // Wraps the implementation without DoubleCheck, so each get() builds a new back-office
    // repository.
    this.provideBackOfficeRepositoryProvider = RepositoriesModule_Companion_ProvideBackOfficeRepositoryFactory.create(backOfficeRepositoryImplProvider);
    // All four inputs are providers that are resolved lazily. Building this delegate does not
    // touch the API until one of them is asked for a value.
    this.authenticationDelegateProvider = AuthenticationDelegate_Factory.create((Provider) applicationProvider, logoutInteractorProvider, bindAccountRepositoryProvider, provideBackOfficeRepositoryProvider);
    // The memoized wrapper ensures the upload and complex clients share a single authentication
    // delegate.
    this.provideAuthenticationDelegateProvider = DoubleCheck.provider(ApiConfigModule_ProvideAuthenticationDelegateFactory.create(apiConfigModuleParam, authenticationDelegateProvider));
    // The upload client is the first client that depends on the authentication delegate. That
    // makes it, and everything downstream of it, part of the cycle through provideApiProvider.
    this.provideUploadClientProvider = DoubleCheck.provider(OkHttpModule_ProvideUploadClientFactory.create(okHttpModuleParam, provideApiLoggerProvider, provideAuthenticationDelegateProvider, provideBasicClientProvider));
    this.appNetworkCheckerProvider = AppNetworkChecker_Factory.create((Provider) applicationProvider);
    // Memoized, so the connectivity interceptor on the next line always consults the same network
    // checker.
    this.providesNetworkCheckerProvider = DoubleCheck.provider(ApiConfigModule_ProvidesNetworkCheckerFactory.create(apiConfigModuleParam, appNetworkCheckerProvider));
    this.connectivityInterceptorProvider = ConnectivityInterceptor_Factory.create(providesNetworkCheckerProvider);
    this.provideLocaleFinderProvider = ApplicationModule_ProvideLocaleFinderFactory.create((Provider) applicationProvider);
    // The language interceptor is shared, while the connectivity interceptor above is unscoped.
    // Because the complex client is memoized, each is effectively built once for it.
    this.languageInterceptorProvider = DoubleCheck.provider(LanguageInterceptor_Factory.create(provideLocaleFinderProvider));
    // The complex client is the only client here that also takes the connectivity and language
    // interceptors. Like the upload client, it reaches provideApiProvider through the
    // authentication delegate. Its argument order must match the module factory's create()
    // signature.
    this.provideComplexClientProvider = DoubleCheck.provider(OkHttpModule_ProvideComplexClientFactory.create(okHttpModuleParam, provideApiConfigProvider, provideApiLoggerProvider, provideVersionDelegateProvider, provideAuthenticationDelegateProvider, connectivityInterceptorProvider, languageInterceptorProvider, provideBasicClientProvider));
    // The size of 4 matches the four put() calls. The map holds providers, and MapFactory.get()
    // calls get() on each of them. Fetching the map therefore builds all four clients at once;
    // each is memoized, so later fetches reuse them.
    this.mapOfOkHttpClientTypeAndOkHttpClientProvider = MapFactory.<OkHttpClientType, OkHttpClient>builder(4)
        .put(OkHttpClientType.NO_TOKEN, provideNoTokenIntoMapProvider)
        .put(OkHttpClientType.BASIC, provideBasicIntoMapProvider)
        .put(OkHttpClientType.UPLOAD, provideUploadClientProvider)
        .put(OkHttpClientType.COMPLEX, provideComplexClientProvider)
        .build();
    // Closes the only cycle in this graph. The upload and complex clients need the authentication
    // delegate. That delegate reaches provideApiProvider through the logout interactor, the
    // account repository, the account user API provider and the back-office repository. The API in
    // turn needs the client map. setDelegate may be called only once, and it must happen before
    // anything calls get() on provideApiProvider; DelegateFactory throws IllegalStateException
    // otherwise. No provider is resolved inside initialize, so the binding can be closed here,
    // after all its dependents were built.
    DelegateFactory.setDelegate(provideApiProvider, DoubleCheck.provider(ApiModule_ProvideApiFactory.create(apiModuleParam, provideApiConfigProvider, provideApiErrorReporterProvider, provideMoshiProvider, mapOfOkHttpClientTypeAndOkHttpClientProvider)));
    // The bindings from here on are not needed to close the cycle. They only store the providers
    // they are given, so they could equally sit before the setDelegate call.
    this.courseElementRealmDataSourceProvider = CourseElementRealmDataSource_Factory.create(provideLocaleFinderProvider);
    this.courseElementNetworkDataSourceProvider = CourseElementNetworkDataSource_Factory.create(provideBackendProvider);
    this.cachedCourseElementRepositoryProvider = CachedCourseElementRepository_Factory.create(courseElementRealmDataSourceProvider, courseElementNetworkDataSourceProvider);
    // Same pattern as the account repository: the interface binding is shared, the concrete
    // provider is not.
    this.bindCourseElementRepositoryProvider = DoubleCheck.provider((Provider) cachedCourseElementRepositoryProvider);
    // The memoized media path provider makes the file manager on the next line and any other
    // consumer see the same instance.
    this.mediaPathProvider = DoubleCheck.provider(MediaPathProvider_Factory.create((Provider) applicationProvider));
    this.provideFileManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFileManagerFactory.create(mediaPathProvider));
    // Derived from the shared API, so it may only be resolved after the setDelegate call above.
    this.provideCompanyApiProvider = ApiModule_ProvideCompanyApiFactory.create(apiModuleParam, provideApiProvider);
    this.networkCompanyDataSourceProvider = NetworkCompanyDataSource_Factory.create(provideCompanyApiProvider);
    this.realmCompanyDataSourceProvider = RealmCompanyDataSource_Factory.create(RealmToModelCompanyMapper_Factory.create(), ModelToRealmCompanyMapper_Factory.create());
    this.cachedCompanyRepositoryProvider = CachedCompanyRepository_Factory.create(networkCompanyDataSourceProvider, realmCompanyDataSourceProvider);
    // The interface binding is a single shared instance. The network and Realm data sources
    // beneath it are rebuilt whenever the cached repository is built.
    this.bindCompanyRepositoryProvider = DoubleCheck.provider((Provider) cachedCompanyRepositoryProvider);
    this.networkUserRepositoryProvider = NetworkUserRepository_Factory.create(provideBackendProvider);
    // The network user repository is unscoped, but every lookup through this memoized binding
    // reuses one instance.
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoriesModule_Companion_ProvideUserRepositoryFactory.create(networkUserRepositoryProvider));
    // No dependencies and memoized, so all consumers share one session workspace DAO.
    this.provideSessionWorkspaceDaoProvider = DoubleCheck.provider(WorkspaceRepositoryModule_ProvideSessionWorkspaceDaoFactory.create());
    this.programStatusMapperProvider = ProgramStatusMapper_Factory.create(UserAttemptMapper_Factory.create());
    // The mapper factories are unscoped, so each get() builds new mappers.
    // DurationMapper_Factory.create() is called here and again below; the two calls are separate
    // factories.
    this.programMapperProvider = ProgramMapper_Factory.create(GroupsLibraryMapper_Factory.create(), SkillsMapper_Factory.create(), ModuleMapper_Factory.create(), DurationMapper_Factory.create());
    // Holds its own DurationMapper factory, separate from the one passed to ProgramMapper above.
    this.summarizedProgramMapperProvider = SummarizedProgramMapper_Factory.create(DurationMapper_Factory.create());
  }
}
