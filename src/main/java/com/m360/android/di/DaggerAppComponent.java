package com.m360.android.di;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import com.google.common.collect.ImmutableMap;
import com.m360.android.M360Application;
import com.m360.android.M360Application_MembersInjector;
import com.m360.android.achievements.di.AchievementDaggerHelper;
import com.m360.android.achievements.di.AchievementDaggerHelper_Factory;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementHelperFactory;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementInteractorFactory;
import com.m360.android.apitests.ApiModule;
import com.m360.android.apitests.ApiModule_ProvideApiFactory;
import com.m360.android.apitests.ApiModule_ProvideAttemptApiFactory;
import com.m360.android.apitests.ApiModule_ProvideBackendFactory;
import com.m360.android.apitests.ApiModule_ProvideBackofficeApiFactory;
import com.m360.android.apitests.ApiModule_ProvideCatalogApiFactory;
import com.m360.android.apitests.ApiModule_ProvideCompanyApiFactory;
import com.m360.android.apitests.ApiModule_ProvideFeedApiFactory;
import com.m360.android.apitests.ApiModule_ProvideForumApiFactory;
import com.m360.android.apitests.ApiModule_ProvideMoshiFactory;
import com.m360.android.apitests.ApiModule_ProvideOfflineApiFactory;
import com.m360.android.apitests.ApiModule_ProvideQuestionsApiFactory;
import com.m360.android.apitests.ApiModule_ProvideScormApiFactory;
import com.m360.android.apitests.ApiModule_ProvideSearchApiFactory;
import com.m360.android.apitests.ApiModule_ProvideTokenInterfaceFactory;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.AttachmentValidator;
import com.m360.android.attachments.camera.presenter.CameraPresenter;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.attachments.camera.view.CameraFragment_MembersInjector;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.core.interactor.catalog.CatalogTrainingFilterer;
import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogCountInteractor;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor;
import com.m360.android.catalog.core.interactor.filter.LoadCatalogFilterInteractor;
import com.m360.android.catalog.core.interactor.filter.SetCatalogFilterInteractor;
import com.m360.android.catalog.data.api.CatalogApi;
import com.m360.android.catalog.data.api.NetworkCatalogRepository;
import com.m360.android.catalog.data.api.NetworkCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.LoadCatalogOffline;
import com.m360.android.catalog.data.cache.LoadCatalogOffline_Factory;
import com.m360.android.catalog.data.cache.UpdateOfflineCatalog;
import com.m360.android.catalog.data.cache.UpdateOfflineCatalog_Factory;
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress;
import com.m360.android.catalog.di.CatalogModule_CatalogFiltersActivity;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.di.CatalogModule_Companion_BindCatalogRepositoryFactory;
import com.m360.android.catalog.ui.filter.di.CatalogFilterModule_ProvideCoroutineScopeFactory;
import com.m360.android.catalog.ui.filter.presenter.CatalogFilterPresenter;
import com.m360.android.catalog.ui.filter.presenter.CatalogFilterUiModelMapper;
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity;
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity_MembersInjector;
import com.m360.android.catalog.ui.main.presenter.CatalogPresenter;
import com.m360.android.catalog.ui.main.presenter.CatalogUiModelMapper;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.catalog.ui.main.view.CatalogFragment_MembersInjector;
import com.m360.android.catalog.ui.section.di.CatalogSectionModule_ProvideCoroutineScopeFactory;
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity_MembersInjector;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.AgreeToPrivacyPolicyInteractor;
import com.m360.android.core.account.core.interactor.AmplitudeLoginLogger;
import com.m360.android.core.account.core.interactor.CheckPrivacyPolicyAgreementInteractor;
import com.m360.android.core.account.core.interactor.GetAccountUserInteractor;
import com.m360.android.core.account.core.interactor.GetAccountUserInteractor_Factory;
import com.m360.android.core.account.core.interactor.GetPrivacyPolicyInteractor;
import com.m360.android.core.account.core.interactor.GetSharedModeEnabledInteractor;
import com.m360.android.core.account.core.interactor.LogoutInteractor;
import com.m360.android.core.account.core.interactor.LogoutInteractor_Factory;
import com.m360.android.core.account.core.interactor.OfflineLoginInteractor;
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor;
import com.m360.android.core.account.core.interactor.UploadTokenInteractor;
import com.m360.android.core.account.data.api.AccountUserApiProvider;
import com.m360.android.core.account.data.api.AccountUserApiProvider_Factory;
import com.m360.android.core.account.data.cache.CachedAccountRepository;
import com.m360.android.core.account.data.cache.CachedAccountRepository_Factory;
import com.m360.android.core.account.data.prefs.PrefsAccountDao;
import com.m360.android.core.account.data.prefs.PrefsAccountDao_Factory;
import com.m360.android.core.account.data.realm.RealmAccountUserDao_Factory;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.amplitude.OfflineAnalytics;
import com.m360.android.core.amplitude.OfflineAnalytics_Factory;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics_Factory;
import com.m360.android.core.amplitude.core.interactor.RestoreAmplitudeSessionIfNeededInteractor;
import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.core.attempt.data.AttemptRepositoryImpl;
import com.m360.android.core.attempt.data.AttemptRepositoryImpl_Factory;
import com.m360.android.core.attempt.data.QuestionAnswerRepositoryImpl;
import com.m360.android.core.attempt.data.QuestionAnswerRepositoryImpl_Factory;
import com.m360.android.core.attempt.data.api.AttemptNetworkRepository;
import com.m360.android.core.attempt.data.api.AttemptNetworkRepository_Factory;
import com.m360.android.core.attempt.data.api.QuestionAnswerNetworkRepository;
import com.m360.android.core.attempt.data.api.QuestionAnswerNetworkRepository_Factory;
import com.m360.android.core.attempt.data.realm.AttemptRealmRepository_Factory;
import com.m360.android.core.attempt.data.realm.QuestionAnswerRealmRepository;
import com.m360.android.core.attempt.data.realm.QuestionAnswerRealmRepository_Factory;
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository;
import com.m360.android.core.backoffice.data.BackOfficeRepositoryImpl;
import com.m360.android.core.backoffice.data.BackOfficeRepositoryImpl_Factory;
import com.m360.android.core.backoffice.data.api.BackOfficeApi;
import com.m360.android.core.company.core.boundary.CompanyRepository;
import com.m360.android.core.company.data.api.CompanyApi;
import com.m360.android.core.company.data.api.NetworkCompanyDataSource;
import com.m360.android.core.company.data.api.NetworkCompanyDataSource_Factory;
import com.m360.android.core.company.data.cached.CachedCompanyRepository;
import com.m360.android.core.company.data.cached.CachedCompanyRepository_Factory;
import com.m360.android.core.company.data.realm.RealmCompanyDataSource;
import com.m360.android.core.company.data.realm.RealmCompanyDataSource_Factory;
import com.m360.android.core.company.data.realm.mapper.ModelToRealmCompanyMapper_Factory;
import com.m360.android.core.company.data.realm.mapper.RealmToModelCompanyMapper_Factory;
import com.m360.android.core.config.core.boundary.ConfigRepository;
import com.m360.android.core.config.data.RemoteConfigRepository;
import com.m360.android.core.config.data.RemoteConfigRepository_Factory;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.course.data.cache.CourseRepositoryImpl;
import com.m360.android.core.course.data.cache.CourseRepositoryImpl_Factory;
import com.m360.android.core.course.data.realm.CourseRealmRepository;
import com.m360.android.core.course.data.realm.CourseRealmRepository_Factory;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.course.ui.image.CourseImageFactory_Factory;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.courseelement.data.CachedCourseElementRepository;
import com.m360.android.core.courseelement.data.CachedCourseElementRepository_Factory;
import com.m360.android.core.courseelement.data.api.CourseElementNetworkDataSource;
import com.m360.android.core.courseelement.data.api.CourseElementNetworkDataSource_Factory;
import com.m360.android.core.courseelement.data.realm.CourseElementRealmDataSource;
import com.m360.android.core.courseelement.data.realm.CourseElementRealmDataSource_Factory;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.core.debug.data.prefs.SharedPreferencesDebugRepository;
import com.m360.android.core.debug.data.prefs.SharedPreferencesDebugRepository_Factory;
import com.m360.android.core.di.OkHttpModule;
import com.m360.android.core.di.OkHttpModule_ProvideBasicClientFactory;
import com.m360.android.core.di.OkHttpModule_ProvideBasicIntoMapFactory;
import com.m360.android.core.di.OkHttpModule_ProvideComplexClientFactory;
import com.m360.android.core.di.OkHttpModule_ProvideNoTokenClientFactory;
import com.m360.android.core.di.OkHttpModule_ProvideNoTokenIntoMapFactory;
import com.m360.android.core.di.OkHttpModule_ProvideUploadClientFactory;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupMembersInteractor;
import com.m360.android.core.group.core.interactor.LoadMyGroupsInteractor;
import com.m360.android.core.group.data.api.NetworkGroupRepository;
import com.m360.android.core.group.data.api.NetworkGroupRepository_Factory;
import com.m360.android.core.group.ui.image.GroupImageFactory;
import com.m360.android.core.group.ui.image.GroupImageFactory_Factory;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper_Factory;
import com.m360.android.core.network.ApiErrorReporterImpl_Factory;
import com.m360.android.core.network.adapters.BaseJsonAdapterFactory_Factory;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.api.ApiConfig;
import com.m360.android.core.network.api.ApiErrorReporter;
import com.m360.android.core.network.api.HttpLogger;
import com.m360.android.core.network.api.OkHttpClientType;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.network.apiinterface.TokenInterface;
import com.m360.android.core.network.interceptor.ApiVersionInterceptor;
import com.m360.android.core.network.interceptor.AuthenticationInterceptor;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor_Factory;
import com.m360.android.core.network.interceptor.LanguageInterceptor;
import com.m360.android.core.network.interceptor.LanguageInterceptor_Factory;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeAccountRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource_Factory;
import com.m360.android.core.offline.data.api.OfflineApi;
import com.m360.android.core.offline.data.cache.CachedOfflineRepository_Factory;
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl;
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl_Factory;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource_Factory;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.path.ui.image.PathImageFactory_Factory;
import com.m360.android.core.program.core.boundary.ParentProgramRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadProgramMembersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor_Factory;
import com.m360.android.core.program.core.interactor.util.LoadProgramStatus;
import com.m360.android.core.program.core.interactor.util.LoadProgramStatus_Factory;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState_Factory;
import com.m360.android.core.program.data.ProgramRepositoryImpl;
import com.m360.android.core.program.data.ProgramRepositoryImpl_Factory;
import com.m360.android.core.program.data.api.ProgramNetworkRepository;
import com.m360.android.core.program.data.api.ProgramNetworkRepository_Factory;
import com.m360.android.core.program.data.mapper.ModuleMapper_Factory;
import com.m360.android.core.program.data.mapper.ProgramMapper;
import com.m360.android.core.program.data.mapper.ProgramMapper_Factory;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper_Factory;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper_Factory;
import com.m360.android.core.program.data.mapper.UserAttemptMapper_Factory;
import com.m360.android.core.program.data.realm.ProgramRealmRepository;
import com.m360.android.core.program.data.realm.ProgramRealmRepository_Factory;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory_Factory;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor_Factory;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor_Factory;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl_Factory;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl_Factory;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource_Factory;
import com.m360.android.core.reactions.core.boundary.ReactionsRepository;
import com.m360.android.core.reactions.data.api.NetworkReactionsRepository;
import com.m360.android.core.reactions.data.api.NetworkReactionsRepository_Factory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.resources.data.ResourcesRepositoryImpl;
import com.m360.android.core.resources.data.ResourcesRepositoryImpl_Factory;
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.scorm.M360ScormUserNameProvider_Factory;
import com.m360.android.core.stats.core.boundary.StatsRepository;
import com.m360.android.core.stats.core.interactor.LoadTrainingHistoryInteractor;
import com.m360.android.core.stats.data.api.NetworkStatsRepository;
import com.m360.android.core.stats.data.api.NetworkStatsRepository_Factory;
import com.m360.android.core.training.core.entity.Progress;
import com.m360.android.core.training.core.interactor.GetCourseProgress;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.android.core.training.mapper.DurationMapper_Factory;
import com.m360.android.core.training.mapper.GroupsLibraryMapper_Factory;
import com.m360.android.core.training.mapper.SkillsMapper_Factory;
import com.m360.android.core.training.ui.image.VideoImageFactory;
import com.m360.android.core.training.ui.image.VideoImageFactory_Factory;
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper;
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper_Factory;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper_Factory;
import com.m360.android.core.upload.data.api.UploadManagerImpl;
import com.m360.android.core.upload.interactor.PostAttachmentUploadInteractor;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.core.interactor.ChangePasswordInteractor;
import com.m360.android.core.user.core.interactor.LoadUserListInteractor;
import com.m360.android.core.user.data.api.NetworkUserRepository;
import com.m360.android.core.user.data.api.NetworkUserRepository_Factory;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.user.ui.image.UserImageFactory_Factory;
import com.m360.android.core.utils.LocaleFinder;
import com.m360.android.core.utils.cache.CacheContainerRegistry;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.file.MediaPathProvider_Factory;
import com.m360.android.core.utils.network.AppNetworkChecker;
import com.m360.android.core.utils.network.AppNetworkChecker_Factory;
import com.m360.android.core.utils.notification.NotificationCenterImpl;
import com.m360.android.core.utils.notification.NotificationCenterImpl_Factory;
import com.m360.android.core.utils.time.TimeFromIdExtractor_Factory;
import com.m360.android.core.utils.time.TimeToTextMapper;
import com.m360.android.core.utils.time.TimeToTextMapper_Factory;
import com.m360.android.dashbord.ui.DashboardFragment;
import com.m360.android.dashbord.ui.DashboardFragment_MembersInjector;
import com.m360.android.dashbord.ui.DashboardPresenter;
import com.m360.android.di.migrationhelper.AccountRepositoryModule_BindAccountRepositoryFactory;
import com.m360.android.di.migrationhelper.PathRepositoryModule_BindPathRepositoryFactory;
import com.m360.android.di.migrationhelper.WorkspaceRepositoryModule_ProvidePathWorkspaceRepositoryFactory;
import com.m360.android.di.migrationhelper.WorkspaceRepositoryModule_ProvideSessionWorkspaceDaoFactory;
import com.m360.android.di.migrationhelper.WorkspaceRepositoryModule_ProvideSessionWorkspaceRepositoryFactory;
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
import com.m360.android.feed.data.api.FeedApi;
import com.m360.android.feed.data.api.NetworkFeedRepository;
import com.m360.android.feed.data.api.NetworkFeedRepository_Factory;
import com.m360.android.feed.data.api.json.ApiFeedItemJsonAdapter_Factory_Factory;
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
import com.m360.android.feed.ui.view.FeedAdapterListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowController;
import com.m360.android.flowcontroller.FeedFlowController_Factory;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.flowcontroller.FlowController_Factory;
import com.m360.android.flowcontroller.PlayerIntentFactory;
import com.m360.android.flowcontroller.PlayerIntentFactory_Factory;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.core.interactor.GetForumInteractor;
import com.m360.android.forum.core.interactor.GetForumInteractor_Factory;
import com.m360.android.forum.core.interactor.LikeForumInteractor;
import com.m360.android.forum.core.interactor.LikeForumInteractor_Factory;
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import com.m360.android.forum.core.interactor.LoadMentionSuggestionsInteractor;
import com.m360.android.forum.core.interactor.PublishPostInteractor;
import com.m360.android.forum.core.interactor.PublishReplyInteractor;
import com.m360.android.forum.core.interactor.UpdateMentionGroupInteractor;
import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.data.api.ForumNetworkRepository;
import com.m360.android.forum.data.api.ForumNetworkRepository_Factory;
import com.m360.android.forum.data.api.NetworkMentionRepository;
import com.m360.android.forum.data.api.mapper.ApiToModelMentionMapper_Factory;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.di.ForumModule_ProvideBestGroupForPublishingRepositoryFactory;
import com.m360.android.forum.ui.createpost.di.CreatePostModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.createpost.presenter.CreatePostPresenter;
import com.m360.android.forum.ui.createpost.presenter.CreatePostUiModelMapper;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity_MembersInjector;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvideActivityFactory;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper_Factory;
import com.m360.android.forum.ui.forum.presenter.ForumPresenter;
import com.m360.android.forum.ui.forum.presenter.ForumPresenter_Factory;
import com.m360.android.forum.ui.forum.view.ForumAdapterListener;
import com.m360.android.forum.ui.forum.view.ForumAdapterListener_Factory;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.ForumFragment_MembersInjector;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter;
import com.m360.android.login.core.boundary.AuthRepository;
import com.m360.android.login.core.interactor.CheckPasswordInteractor;
import com.m360.android.login.core.interactor.CreateAccountInteractor;
import com.m360.android.login.core.interactor.GetLoginTypeInteractor;
import com.m360.android.login.core.interactor.GetSsoForGroupInteractor;
import com.m360.android.login.core.interactor.ResetPasswordInteractor;
import com.m360.android.login.core.model.PasswordChecker;
import com.m360.android.login.di.LoginModule_AccountCreationActivity;
import com.m360.android.login.di.LoginModule_LoginActivity;
import com.m360.android.login.di.LoginModule_ProvideAuthRepositoryFactory;
import com.m360.android.login.ui.accountcreation.presenter.AccountCreationPresenter;
import com.m360.android.login.ui.accountcreation.presenter.AccountCreationUiModelMapper;
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity;
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity_MembersInjector;
import com.m360.android.login.ui.login.LoginActivity;
import com.m360.android.login.ui.login.LoginActivity_MembersInjector;
import com.m360.android.login.ui.login.changepassword.presenter.ChangePasswordPresenter;
import com.m360.android.login.ui.login.changepassword.presenter.ChangePasswordUiModelMapper;
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordFragment;
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordFragment_MembersInjector;
import com.m360.android.login.ui.login.di.LoginModule_ChangePasswordFragment;
import com.m360.android.login.ui.login.di.LoginModule_EmailFragment;
import com.m360.android.login.ui.login.di.LoginModule_PasswordFragment;
import com.m360.android.login.ui.login.di.LoginModule_ResetPasswordFragment;
import com.m360.android.login.ui.login.di.LoginModule_SsoFragment;
import com.m360.android.login.ui.login.email.presenter.EmailPresenter;
import com.m360.android.login.ui.login.email.presenter.EmailUiModelMapper;
import com.m360.android.login.ui.login.email.view.EmailFragment;
import com.m360.android.login.ui.login.email.view.EmailFragment_MembersInjector;
import com.m360.android.login.ui.login.password.presenter.PasswordPresenter;
import com.m360.android.login.ui.login.password.presenter.PasswordUiModelMapper;
import com.m360.android.login.ui.login.password.view.PasswordFragment;
import com.m360.android.login.ui.login.password.view.PasswordFragment_MembersInjector;
import com.m360.android.login.ui.login.resetpassword.presenter.ResetPasswordPresenter;
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment;
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment_MembersInjector;
import com.m360.android.login.ui.login.sso.presenter.SsoPresenter;
import com.m360.android.login.ui.login.sso.view.SsoFragment;
import com.m360.android.login.ui.login.sso.view.SsoFragment_MembersInjector;
import com.m360.android.login.ui.login.sso.view.SsoWebViewClient;
import com.m360.android.media.core.interactor.LoadMediaInteractor;
import com.m360.android.media.core.interactor.LoadMediaInteractor_Factory;
import com.m360.android.media.core.interactor.LoadPdfFileInteractor;
import com.m360.android.media.data.CachedMediaContentRepository;
import com.m360.android.media.data.CachedMediaRepository;
import com.m360.android.media.data.CachedMediaRepository_Factory;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewListPresenter;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment_MembersInjector;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.VideoPlayerActivity_MembersInjector;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity_MembersInjector;
import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity_MembersInjector;
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor;
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor;
import com.m360.android.mytrainings.core.interactor.helper.GetMyPaths;
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions;
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsUiModelMapper;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment_MembersInjector;
import com.m360.android.navigation.GroupsNavigator;
import com.m360.android.navigation.TrainingsNavigator;
import com.m360.android.navigation.UserFeedNavigator;
import com.m360.android.navigation.course.presenter.CourseFragmentPresenter;
import com.m360.android.navigation.course.presenter.CourseUiModelMapper;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.course.view.CourseFragment_MembersInjector;
import com.m360.android.navigation.debug.DebugToolsActivity;
import com.m360.android.navigation.debug.DebugToolsActivity_MembersInjector;
import com.m360.android.navigation.deeplink.di.DeepLinkModule;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_ProvideDeepLinkDomainFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_ProvidePackageManagerFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_ProvidePackagesToExcludeFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_ProvideResolverFactory;
import com.m360.android.navigation.deeplink.flow.DeepLinkFlowController;
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooserImpl;
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarterImpl;
import com.m360.android.navigation.deeplink.presenter.DeepLinkPresenter;
import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter;
import com.m360.android.navigation.deeplink.presenter.resolve.AmplitudeDeepLinkResolverProxy;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity_MembersInjector;
import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter;
import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter_Factory;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.feed.main.view.MainFeedFragment_MembersInjector;
import com.m360.android.navigation.feed.user.presenter.UserFeedPresenter;
import com.m360.android.navigation.feed.user.presenter.UserFeedPresenter_Factory;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity_MembersInjector;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter_Factory;
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper_Factory;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity_MembersInjector;
import com.m360.android.navigation.groups.detailed.view.GroupFeedAdapter;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity_MembersInjector;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsPresenter;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsUiModelMapper;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity_MembersInjector;
import com.m360.android.navigation.home.di.HomeModule_CatalogFragment;
import com.m360.android.navigation.home.di.HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory;
import com.m360.android.navigation.home.di.HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.presenter.HomePresenter;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.home.view.HomeActivity_MembersInjector;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.landing.view.LandingActivity_MembersInjector;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter_Factory;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper_Factory;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity_MembersInjector;
import com.m360.android.navigation.program.main.view.ProgramModulesAdapter;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity_MembersInjector;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_NonCourseModuleFragment;
import com.m360.android.navigation.program.modules.navigator.ProgramModulesNavigator;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesPresenter;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesUiModelMapper;
import com.m360.android.navigation.program.modules.view.NonCourseModuleFragment;
import com.m360.android.navigation.program.modules.view.NonCourseModuleFragment_MembersInjector;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity_MembersInjector;
import com.m360.android.navigation.settings.presenter.SettingsPresenter;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.settings.view.SettingsActivity_MembersInjector;
import com.m360.android.navigation.traininghistory.presenter.TrainingHistoryPresenter;
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity;
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity_MembersInjector;
import com.m360.android.navigation.user.list.presenter.UserListPresenter;
import com.m360.android.navigation.user.list.presenter.UserListUiModelMapper;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.user.list.view.UserListActivity_MembersInjector;
import com.m360.android.navigation.user.members.presenter.MemberListPresenter;
import com.m360.android.navigation.user.members.presenter.MemberListUiModelMapper;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity_MembersInjector;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.di.OfflineModule_ProvideDownloadManagerFactory;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineContentJobService;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.download.DownloadCenterImpl;
import com.m360.android.offline.download.DownloadCenterImpl_Factory;
import com.m360.android.offline.download.FileManager;
import com.m360.android.offline.download.GlobalDownloadNotificationHandlerImpl;
import com.m360.android.offline.download.GlobalDownloadNotificationHandlerImpl_Factory;
import com.m360.android.offline.download.core.CourseDownloadInteractor;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.android.offline.download.core.ProgramDownloadInteractor_Factory;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.CourseDownloader_Factory;
import com.m360.android.offline.download.downloaders.ElementDownloader;
import com.m360.android.offline.download.downloaders.ElementDownloader_Factory;
import com.m360.android.offline.download.downloaders.ProgramDownloader;
import com.m360.android.offline.download.downloaders.ProgramDownloader_Factory;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader_Factory;
import com.m360.android.offline.download.utils.DiskSpaceUtils;
import com.m360.android.offline.download.utils.DiskSpaceUtils_Factory;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.download.utils.DiskSpaceWatcher_Factory;
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor;
import com.m360.android.offline.sync.core.interactor.LaunchOfflineServiceInteractor;
import com.m360.android.offline.sync.core.interactor.SetSharedModeEnabledInteractor;
import com.m360.android.offline.sync.core.interactor.util.CleanOfflineContent;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse_Factory;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms_Factory;
import com.m360.android.offline.sync.service.OfflineServiceLauncherImpl;
import com.m360.android.offline.sync.service.OfflineServiceLauncherImpl_Factory;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService_MembersInjector;
import com.m360.android.offline.sync.service.download.SyncSharedModeContent;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService_MembersInjector;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService_MembersInjector;
import com.m360.android.offline.sync.service.upload.UploadAttempts;
import com.m360.android.player.analytics.AmplitudePlayerAnalytics;
import com.m360.android.player.analytics.AmplitudePlayerAnalytics_Factory;
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics;
import com.m360.android.player.analytics.PlayerVideoPitchAnalytics;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.correction.presenter.CorrectionPresenter;
import com.m360.android.player.correction.presenter.CorrectionUiModelMapper;
import com.m360.android.player.correction.view.CorrectionFragment;
import com.m360.android.player.correction.view.CorrectionFragment_MembersInjector;
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository;
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.android.player.courseelements.core.interactor.GetCorrectionInteractor;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseelements.data.CachedCourseElementEntityRepository;
import com.m360.android.player.courseelements.data.OfflineQuestionsRepository;
import com.m360.android.player.courseelements.data.OnlineQuestionsRepository;
import com.m360.android.player.courseelements.data.QuestionChecker;
import com.m360.android.player.courseelements.data.QuestionChecker_Factory;
import com.m360.android.player.courseelements.data.api.QuestionsApi;
import com.m360.android.player.courseelements.data.api.SendAnswerRequestFactory;
import com.m360.android.player.courseelements.data.dao.QuestionsDao;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerDetailsDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerTutorialDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ReactionCommentDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SwipeLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndPresenter;
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndUiModelMapper;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.linker.question.LinkerAbTestLogger;
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionPresenter;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerDetailsDialog;
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerTutorialDialog;
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter;
import com.m360.android.player.courseelements.ui.media.presenter.MediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.open.question.presenter.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetUiModelMapper;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor;
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.PostCommentOnPlayerElementInteractor;
import com.m360.android.player.courseplayer.core.interactor.StartCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper_Factory;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker_Factory;
import com.m360.android.player.courseplayer.core.interactor.reactions.LoadPlayerElementReactionsInteractor;
import com.m360.android.player.courseplayer.core.interactor.reactions.PostPlayerElementReactionInteractor;
import com.m360.android.player.courseplayer.core.interactor.reactions.RemovePlayerElementReactionInteractor;
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl_Factory;
import com.m360.android.player.courseplayer.data.api.AttemptApi;
import com.m360.android.player.courseplayer.data.dao.AttemptDao;
import com.m360.android.player.courseplayer.data.offline.AttemptResultCalculator;
import com.m360.android.player.courseplayer.data.offline.OfflineAttemptRepository;
import com.m360.android.player.courseplayer.data.online.OnlineAttemptRepository;
import com.m360.android.player.courseplayer.di.AttemptRepositoryModule;
import com.m360.android.player.courseplayer.di.AttemptRepositoryModule_ProvideAttemptRepositoryFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideCourseIdFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideLifecycleFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideLoadReactionInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvidePlayOfflineFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideProgressParamsFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideQuestionsRepositoryFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CourseEndFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_ProvideForumHighlightsInteractorFactory;
import com.m360.android.player.courseplayer.ui.CoursePlayerContract;
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerPresenter;
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerUiModelMapper;
import com.m360.android.player.courseplayer.ui.presenter.Heartbeater;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.courseplayer.ui.reactions.comment.presenter.ReactionCommentPresenter;
import com.m360.android.player.courseplayer.ui.reactions.comment.view.ReactionCommentDialog;
import com.m360.android.player.courseplayer.ui.reactions.comment.view.ReactionCommentDialog_MembersInjector;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactedUsersListMapper;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactedUsersListsMapper;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactionSummaryPresenter;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactionSummaryTitleMapper;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment_MembersInjector;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionUiMapper;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity_MembersInjector;
import com.m360.android.player.di.PlayerModule_Companion_ProvideMediaApiFactory;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.data.NoOpQuestionsRepository;
import com.m360.android.player.elementviewer.di.ElementViewerModule_ProvideCoroutineScopeFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_ProvideForumHighlightsInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_ProvideHighlightsParamsFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_ProvideLoadReactionInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_ProvideUploadInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity_MembersInjector;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment_MembersInjector;
import com.m360.android.profile.edit.core.interactor.UpdateBannerInteractor;
import com.m360.android.profile.edit.core.interactor.UpdatePortraitInteractor;
import com.m360.android.profile.edit.core.interactor.UpdateProfileInteractor;
import com.m360.android.profile.edit.di.EditProfileModule_ChangePasswordDialog;
import com.m360.android.profile.edit.presenter.EditProfilePresenter;
import com.m360.android.profile.edit.presenter.EditProfileUiModelMapper;
import com.m360.android.profile.edit.view.ChangePasswordDialog;
import com.m360.android.profile.edit.view.ChangePasswordDialog_MembersInjector;
import com.m360.android.profile.edit.view.EditProfileActivity;
import com.m360.android.profile.edit.view.EditProfileActivity_MembersInjector;
import com.m360.android.profile.myprofile.core.interactor.LoadDetailedMeInteractor;
import com.m360.android.profile.myprofile.di.MyProfileModule_Companion_ProvideGetPendingValidationCountInteractorFactory;
import com.m360.android.profile.myprofile.di.MyProfileModule_Companion_ProvideHasAccessToValidationsInteractorFactory;
import com.m360.android.profile.myprofile.presenter.MyProfilePresenter;
import com.m360.android.profile.myprofile.view.MyProfileFragment;
import com.m360.android.profile.myprofile.view.MyProfileFragment_MembersInjector;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor_Factory;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper_Factory;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter_Factory;
import com.m360.android.push.MessagingService;
import com.m360.android.push.MessagingService_MembersInjector;
import com.m360.android.richtext.MediaViewerLauncherImpl;
import com.m360.android.richtext.RichTextParser;
import com.m360.android.richtext.RichTextParser_Factory;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.richtext.RichTextViewOnClickListener;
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
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository_Factory;
import com.m360.android.scorm.data.api.ScormApi;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository_Factory;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.scorm.data.resource.OnlineScormRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideCoroutineScopeFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideDownloadListenerFactoryFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideLifecycleFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideOfflineFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideOfflineScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideOnlineScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideScormAttemptRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideScormAttemptTemplateRepositoryFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideScormServerFactory;
import com.m360.android.scorm.ui.player.presenter.ScormPlayerPresenter;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity_MembersInjector;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import com.m360.android.search.analytics.SearchAnalytics;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.core.interactor.GetSearchResultsCountInteractor;
import com.m360.android.search.core.interactor.SearchInteractor;
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor;
import com.m360.android.search.data.api.NetworkSearchRepository;
import com.m360.android.search.data.api.NetworkSearchRepository_Factory;
import com.m360.android.search.data.api.SearchApi;
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper_Factory;
import com.m360.android.search.data.api.mapper.SearchResultsMapper_Factory;
import com.m360.android.search.data.cache.CachedSearchFilterRepository_Factory;
import com.m360.android.search.data.cache.CachedSearchRepository;
import com.m360.android.search.data.cache.CachedSearchRepository_Factory;
import com.m360.android.search.di.SearchModule_ProvideSearchRepositoryFactory;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.search.navigation.FragmentSearchNavigator;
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
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.ApiVersionInterceptorDelegate;
import com.m360.android.util.ApiVersionInterceptorDelegate_Factory;
import com.m360.android.util.AuthenticationDelegate;
import com.m360.android.util.AuthenticationDelegate_Factory;
import com.m360.android.util.FromDateToDateTextMapper;
import com.m360.android.util.ImageManagerFactoryImpl;
import com.m360.android.util.ImageManagerFactoryImpl_Factory;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.ActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.ActivityModule;
import com.m360.android.util.di.ActivityModule_ProvideActivityFactory;
import com.m360.android.util.di.ActivityStarterActivityModule;
import com.m360.android.util.di.ActivityStarterActivityModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.FragmentActivityContextModule;
import com.m360.android.util.di.FragmentActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.FragmentManagerActivityModule_ProvideFragmentManagerFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.file.MediaFolderProvider;
import com.m360.android.util.file.MediaFolderProvider_Factory;
import com.m360.android.util.media.factory.MediaHandlerFactory;
import com.m360.android.util.media.factory.MediaHandlerFactory_Factory;
import com.m360.android.util.navigator.SettingsNavigator;
import com.m360.android.validations.ui.ValidationsNavigator;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;
import com.m360.mobile.path.core.boundary.PathRepository;
import com.m360.mobile.util.network.NetworkChecker;
import com.m360.mobile.validations.detail.CorrectionDetailActivity;
import com.m360.mobile.validations.detail.CorrectionDetailActivity_MembersInjector;
import com.m360.mobile.validations.di.ValidationsNavigatorModule;
import com.m360.mobile.validations.di.ValidationsNavigatorModule_ProvideNavigatorFactory;
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor;
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor;
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;
import com.m360.mobile.workspace.data.SessionWorkspaceDao;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.koin.core.Koin;

/**
 * Implements AppComponent by holding every dependency behind a javax.inject.Provider. A consumer
 * obtains an instance only when it calls get(), so no dependency is built just because a field
 * exists. All fields are private, so only this class reads them.
 *
 * The unchecked and rawtypes suppressions cover the raw double casts used to store each
 * subcomponent factory provider in the injector map.
 *
 * Dagger component that wires the app's dependencies. The private factory
 * methods build and return individual collaborators, such as repositories,
 * APIs, helpers and interactors.
 *
 * Root component holding the application-wide bindings. Providers wrapped in DoubleCheck yield one
 * shared, lazily created instance per component. Bare factories build a new instance on every
 * get().
 *
 * Holds one Provider per binding of the AppComponent graph. A provider wrapped in
 * DoubleCheck.provider returns the same instance on every get() for the life of this component. A
 * bare Factory.create provider builds a new instance on every get().
 *
 * Application-wide graph. Everything held in a Provider field is read through get() by the nested
 * subcomponents, which reach it with DaggerAppComponent.this. Objects built by the private methods
 * are new on every call.
 *
 * The $lib_release names are Kotlin internal members reached from Java, which these suppressions
 * allow.
 *
 * Root graph of the app. It holds one provider per subcomponent factory, and these providers are
 * what the per-activity dispatch maps are built from. The subcomponent reads these fields when a
 * lookup happens, not when it is created.
 *
 * Root Dagger component for the app. It holds the app-wide providers, and the nested subcomponents
 * reach them through DaggerAppComponent.this, so one graph of repositories backs every screen.
 *
 * Application-wide component. Fields declared as Provider are fetched with get() at each use, so
 * whether two consumers share one instance depends on how that binding is scoped, not on this
 * class.
 *
 * Holds the app-wide providers and the Application. Everything reached through
 * DaggerAppComponent.this is shared by every activity and fragment graph nested below. Whether a
 * get() call returns the same instance each time depends on how each provider was built.
 *
 * Root object graph. Each fragment subcomponent below is an inner class, so it reads these
 * providers through DaggerAppComponent.this and shares whatever instances they hand out.
 *
 * Top-level graph. Its Provider fields supply app-wide dependencies, which the nested activity and
 * fragment graphs read through the outer instance.
 *
 * Dagger component of the application, including the wiring for the course player
 * activity subcomponent: its injector map and the repositories and coroutine scope it needs.
 *
 * App-wide providers live here; the course player subcomponent reads them through
 * DaggerAppComponent.this, which is why that class is inner rather than static.
 *
 * This is the application-level graph. Its repository providers are shared by every activity and
 * fragment graph nested inside it.
 *
 * Root of the object graph. Application-wide bindings are held as Provider fields here. Each
 * nested class serves one activity, fragment or dialog and reads these fields through
 * DaggerAppComponent.this, so they must be set before any nested component is created.
 *
 * Root component of the object graph. Activity and fragment subcomponents are inner classes so
 * they can read its providers and helpers directly.
 *
 * Root component. The four providers below are shared by every nested subcomponent through
 * DaggerAppComponent.this, so each question screen reads the same bindings for player repository,
 * analytics, resources and API.
 *
 * Root object graph. The Provider fields below are read by the inner subcomponents, so they must
 * be assigned before any fragment is injected.
 *
 * Root component. Its Provider fields hold bindings reached by every inner subcomponent, either
 * through DaggerAppComponent.this or unqualified from job service subcomponents.
 *
 * The unchecked and rawtypes warnings come from the raw Provider casts used to fill the injector
 * maps.
 *
 * Top-level component. It holds one Provider per repository or network service, and the login
 * subcomponents below are inner classes that read these fields directly.
 *
 * Root component; every nested subcomponent is an inner class, so each reads the provider fields
 * below and calls component methods such as dispatchingAndroidInjectorOfObject() on this one
 * instance.
 *
 * Subcomponents are inner classes so they can read this component's providers through
 * DaggerAppComponent.this. Those providers are shared by every activity and fragment subcomponent.
 *
 * Root component holding the application-wide providers. Each nested Factory/Impl pair serves one
 * Android type: the Factory checks the instance and wraps it in a subcomponent; the subcomponent's
 * inject() assigns fields. Private helper methods build a new object on each call, so nothing
 * built inside a subcomponent is shared unless it comes from a Provider.
 *
 * Application-wide component. Its Provider fields hold the shared bindings, and the nested
 * activity subcomponents read them through DaggerAppComponent.this.
 *
 * Root component. The fields below are the application-wide providers that every activity
 * subcomponent reads through DaggerAppComponent.this, so all ProgramActivity subcomponents share
 * these same provider objects.
 *
 * Root component. Its provider fields are shared by every activity subcomponent through
 * inner-class access, so they form the app-wide part of the graph.
 *
 * Root component. It holds the application-wide providers and builds one subcomponent for each
 * injected activity or fragment. The inner subcomponents read these fields through
 * DaggerAppComponent.this.
 *
 * Root component. It keeps app-wide providers in fields that the inner activity subcomponents read
 * through DaggerAppComponent.this, so those fields must be assigned before any subcomponent is
 * created.
 *
 * Holds one provider per screen or service factory, plus the shared Api and AccountRepository
 * providers. Nested subcomponents read these fields directly, so a child always sees its parent's
 * bindings.
 *
 * App-wide providers that the fragment subcomponents read through DaggerAppComponent.this; each
 * .get() is called again every time a dependent object is built.
 *
 * Holds one provider per injectable Android type, each yielding the factory for that type's
 * subcomponent. The same fields feed every per-activity injector map, so a type left unassigned
 * here cannot be injected from any of them.
 *
 * Application-wide component. The Application instance and the repository and Api providers live
 * here, and every nested subcomponent reads them directly through the outer instance.
 *
 * Root graph built around the Application. The nested activity and fragment subcomponents read the
 * provider fields below through the enclosing instance, so those fields must be assigned before
 * any subcomponent is created.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  // These provider fields are only read in this class. Each must be assigned before any injector
  // map or subcomponent method calls get() on it, or that call fails on a null field.
  /**
   * One subcomponent factory is held per activity, fragment or service. Each factory type is
   * nested in that screen's binding module class, so a renamed module changes the type written
   * here.
   */
  private Provider<LoginModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  // These provider fields are not final because they are assigned in initialize and initialize2
  // after construction rather than at declaration. Each one is read only after those calls have
  // run.
  /**
   * These provider fields belong to the outer component and are read by the course player
   * subcomponent when it builds its injector map. They must be assigned before that map is built,
   * because a null value there makes the immutable map builder throw.
   */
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

  /**
   * Services are dispatched through the same class-keyed map as activities and fragments.
   * MessagingService and the job services need entries there just like screens do.
   */
  private Provider<ServiceBindingModule_MessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory> cleanStorageJobServiceSubcomponentFactoryProvider;

  private Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory> coursePlayerActivitySubcomponentFactoryProvider;

  private Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory> elementViewerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;

  /**
   * The interface and the concrete AmplitudePlayerAnalytics each have their own field. A consumer
   * that needs the PlayerAnalytics boundary reads this one, not the concrete provider below.
   *
   * Every get() on these providers is done at the moment a presenter or mapper is built. Whether
   * repeated calls return one shared object depends on the binding behind the provider, not on the
   * code here.
   *
   * Each get() on these providers happens at the moment a dependent object is built, not when a
   * subcomponent is created.
   */
  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  private Provider<AmplitudePlayerAnalytics> amplitudePlayerAnalyticsProvider;

  private Provider<GlobalDownloadNotificationHandlerImpl> globalDownloadNotificationHandlerImplProvider;

  /**
   * Api, ApiConfig, HttpLogger and ApiErrorReporter each sit behind their own Provider. Any one of
   * them can be bound again without touching the others.
   *
   * These Provider fields are not final and are read with get() inside the factory methods below.
   * Each must be assigned before any of those methods runs, or the call fails with a
   * NullPointerException.
   *
   * Each of these providers is read with get() at every use. Whether two reads return the same
   * instance depends on how the provider was built, not on the code that reads it.
   *
   * The outer Provider fields are read by the inner subcomponents through get(), so they must be
   * non-null before any subcomponent method builds an object.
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

  /**
   * Shared by every RandomErrorPicker this component builds, so each picker reads the same
   * DebugRepository binding.
   */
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

  /**
   * Unscoped implementation provider. Its shared instance is reached only through
   * bindAccountRepositoryProvider.
   */
  private Provider<CachedAccountRepository> cachedAccountRepositoryProvider;

  private Provider<DownloadCenterImpl> downloadCenterImplProvider;

  private Provider<FlowController> flowControllerProvider;

  private Provider<NotificationCenterImpl> notificationCenterImplProvider;

  private Provider<ProgramRegistratorImpl> programRegistratorImplProvider;

  // App-wide providers shared by every activity subcomponent. They must be assigned before any
  // subcomponent is created, because initialize copies the references as they stand at that
  // moment.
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
   *
   * The bind* fields are typed to the interfaces and wrap the matching cached* implementation
   * provider in DoubleCheck.
   *
   * Every provider field is read with get() at each request, so each new interactor or mapper asks
   * again.
   *
   * These providers are not final; they must be set before any subcomponent is created, because
   * every subcomponent calls get() on them while injecting.
   *
   * Providers are resolved with get() at each use site rather than cached here; whether repeated
   * calls return the same instance depends on how each binding is provided.
   *
   * Shared by several interactor builders below. Changing its binding affects upload token,
   * catalog check, sessions, paths and amplitude restore together.
   *
   * These are non-final so they can be assigned after construction. Everything built under this
   * component shares them.
   */
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  /**
   * The imported AccountRepository lives in another package, so this second repository type is
   * written fully qualified and the field takes the "2" suffix. Both names must stay distinct,
   * because the two types are not interchangeable even though their simple names match.
   *
   * This AccountRepository is a different type from the one in bindAccountRepositoryProvider. The
   * suffix only keeps the two fields apart. Passing one where the other is expected is a type
   * error, not a silent swap.
   */
  private Provider<com.m360.mobile.account.core.boundary.AccountRepository> bindAccountRepositoryProvider2;

  private Provider<AttemptRepository> bindAttemptRepositoryProvider;

  private Provider<CompanyRepository> bindCompanyRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  /**
   * Shared by both attempt repositories below. Each of them calls get() on it when it is
   * constructed.
   */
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

  /**
   * Every subcomponent shares these providers. Whether get() returns one shared instance or a new
   * one depends on how each provider is built.
   */
  private Provider<GroupRepository> provideGroupRepositoryProvider;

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

  /**
   * Repository and service providers kept at the root. Subcomponents only read these fields and
   * never reassign them.
   */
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
  /**
   * Passed to many factories below as the Android context; it is final, so every method sees the
   * same application.
   *
   * This is the application passed in when the component was built. Fragment graphs use it to
   * construct mappers.
   *
   * Passed to objects that must outlive a single screen, such as the player analytics.
   *
   * Used by FeatureAnalytics in the MyGroups subcomponent.
   *
   * This is the only required input. The builder refuses to build without it.
   */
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
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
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
    this.provideCacheContainerRegistryProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCacheContainerRegistryFactory.create());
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

  // One instance per ScormPlayerActivity. Every DoubleCheck binding below is cached for the life
  // of this object, so two activities never share a repository or an offline flag.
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

    /**
     * Order matters. Each factory captures the provider objects it is given when it is created, so
     * a field passed in before it is assigned is kept as null and fails later on get().
     * arg0Provider comes first, and provideOfflineProvider and the offline repository come before
     * the bindings that use them.
     */
    private void initialize(final AttemptRepositoryModule attemptRepositoryModuleParam, final ScormPlayerActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // The offline flag is read from the activity once and cached. Every binding that takes it
      // sees the same value for this activity, even if whatever it is based on changes later.
      this.provideOfflineProvider = DoubleCheck.provider(ScormPlayerModule_ProvideOfflineFactory.create(arg0Provider));
      this.provideOnlineScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_ProvideOnlineScormRepository$lib_releaseFactory.create(DaggerAppComponent.this.provideScormBaseUrlProvider));
      this.provideOfflineScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_ProvideOfflineScormRepository$lib_releaseFactory.create(DaggerAppComponent.this.provideFileProvider));
      // This takes the online repository, the offline repository and the offline flag. Both
      // repositories are handed over as providers.
      this.provideScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_ProvideScormRepository$lib_releaseFactory.create(provideOnlineScormRepository$lib_releaseProvider, provideOfflineScormRepository$lib_releaseProvider, provideOfflineProvider));
      // The Realm attempt repository factory is not wrapped in DoubleCheck here. Only the combined
      // attempt repository is cached.
      this.provideScormAttemptRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_ProvideScormAttemptRepository$lib_releaseFactory.create(DaggerAppComponent.this.networkScormAttemptRepositoryProvider, ScormAppModule_ProvideScormAttemptRealmRepositoryFactory.create(), provideOfflineProvider));
      this.provideScormAttemptTemplateRepositoryProvider = DoubleCheck.provider(ScormPlayerModule_ProvideScormAttemptTemplateRepositoryFactory.create(DaggerAppComponent.this.m360ScormUserNameProvider));
      // This receives the same cached OfflineScormRepository instance as the scorm repository
      // above, so both work on one object.
      this.provideScormServerProvider = DoubleCheck.provider(ScormPlayerModule_ProvideScormServerFactory.create(provideOfflineProvider, provideOfflineScormRepository$lib_releaseProvider));
      this.provideDownloadListenerFactoryProvider = DoubleCheck.provider(ScormPlayerModule_ProvideDownloadListenerFactoryFactory.create(provideOfflineProvider));
    }

    @Override
    public void inject(ScormPlayerActivity activity) {
      injectScormPlayerActivity(activity);
    }

    private ScormPlayerActivity injectScormPlayerActivity(ScormPlayerActivity instance) {
      // Android injector first, as for any DaggerAppCompatActivity, before the activity-specific
      // members.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      ScormPlayerActivity_MembersInjector.injectPresenter(instance, scormPlayerPresenter());
      // get() returns the cached instance, so injecting the same activity twice reuses one
      // DownloadListenerFactory.
      ScormPlayerActivity_MembersInjector.injectDownloadListenerFactory(instance, provideDownloadListenerFactoryProvider.get());
      ScormPlayerActivity_MembersInjector.injectMediaFolderProvider(instance, DaggerAppComponent.this.mediaFolderProvider());
      return instance;
    }
  }

  // Builds a fresh subcomponent, and so fresh cached bindings, for each activity passed in.
  private final class ScormPlayerActivitySubcomponentFactory implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory {
    @Override
    public ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent create(ScormPlayerActivity activity) {
      // A null activity throws here, before any provider is built.
      Preconditions.checkNotNull(activity);
      // A new AttemptRepositoryModule for every subcomponent.
      return new ScormPlayerActivitySubcomponentImpl(new AttemptRepositoryModule(), activity);
    }
  }

  // Holds one subcomponent factory provider per fragment or dialog type hosted by
  // ElementViewerActivity.
  /**
   * Per-activity object graph for ElementViewerActivity. arg0 is the activity instance being
   * injected. It is passed into the presenter, the coroutine scope and the highlights params, so
   * everything built here is tied to that one activity.
   *
   * Subcomponent built for one ElementViewerActivity. Its arg0 is that activity, and fragment
   * subcomponents nested inside it can read arg0 and the bindings here.
   *
   * Per-activity subcomponent. Its own arg0 is the hosting ElementViewerActivity. The nested
   * fragment and dialog subcomponents each have an arg0 of their own, so
   * "ElementViewerActivitySubcomponentImpl.this.arg0" is the only way they reach the activity.
   *
   * Graph for one ElementViewerActivity, held in arg0. The fragment and dialog graphs inside reach
   * it as ElementViewerActivitySubcomponentImpl.this.arg0, which has the same name as their own
   * arg0 field.
   *
   * Subcomponent for one ElementViewerActivity. Its arg0 is that activity, and every question
   * presenter built below receives it as a constructor argument.
   *
   * Graph for one ElementViewerActivity. arg0 is that activity, and the fragment graphs below pass
   * it wherever they need the host.
   */
  private final class ElementViewerActivitySubcomponentImpl implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent {
    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    private Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory> questionViewerFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory> reactionCommentDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory> swipeLinkerDetailsDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory> swipeLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory> swipeLinkerTutorialDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    /**
     * Kept as a plain field instead of an InstanceFactory provider.
     */
    private final ElementViewerActivity arg0;

    private ElementViewerActivitySubcomponentImpl(ElementViewerActivity arg0Param) {
      // Assigned before initialize, so the field is already set when initialize runs.
      this.arg0 = arg0Param;

      initialize(arg0Param);

    }

    /**
     * Maps each injectable activity, fragment, dialog and service class to the provider of its
     * subcomponent factory. This lets views hosted inside the element viewer get injected. The map
     * is rebuilt on every call, so nothing is cached here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Guava's builder throws IllegalArgumentException on build() if the same class is put twice,
      // so each class may appear only once. There are exactly 64 entries, matching the expected
      // size of 64. Adding an entry without raising that number still works, but the builder may
      // have to grow. The raw (Provider) casts are needed because Java generics are invariant, so
      // a Provider of a specific subcomponent factory is not a
      // Provider<AndroidInjector.Factory<?>>. The casts also mean a wrong provider in a slot only
      // fails at the injection site, not at compile time. The map holds the Provider objects
      // themselves, so no factory is created until a class is actually injected.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(64).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(MyProfileFragment.class, (Provider) myProfileFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) userListActivitySubcomponentFactoryProvider).put(TrainingHistoryActivity.class, (Provider) trainingHistoryActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) fullScreenImageViewerActivitySubcomponentFactoryProvider).put(DebugToolsActivity.class, (Provider) debugToolsActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) catalogSectionActivitySubcomponentFactoryProvider).put(CatalogFilterActivity.class, (Provider) catalogFilterActivitySubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) forumFragmentSubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(AccountCreationActivity.class, (Provider) accountCreationActivitySubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) searchFiltersActivitySubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(SheetFragment.class, (Provider) sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, (Provider) trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, (Provider) fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, (Provider) multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, (Provider) orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, (Provider) areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, (Provider) selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SwipeLinkerQuestionFragment.class, (Provider) swipeLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, (Provider) selectLinkerDialogSubcomponentFactoryProvider).put(SwipeLinkerDetailsDialog.class, (Provider) swipeLinkerDetailsDialogSubcomponentFactoryProvider).put(SwipeLinkerTutorialDialog.class, (Provider) swipeLinkerTutorialDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, (Provider) screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, (Provider) videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, (Provider) openQuestionFragmentSubcomponentFactoryProvider).put(MockCourseElementFragment.class, (Provider) mockCourseElementFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, (Provider) questionDescriptionDialogSubcomponentFactoryProvider).put(ReactionCommentDialog.class, (Provider) reactionCommentDialogSubcomponentFactoryProvider).put(QuestionViewerFragment.class, (Provider) questionViewerFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new injector around a fresh map on every call. Two calls never return the same
     * instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The string-keyed map is empty, so lookups go only through the class-keyed map above. A
      // type with no entry there cannot be injected through this injector; dagger.android's
      // inject() throws IllegalArgumentException for it.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each call goes back to the module with the activity. Whether two callers share one scope is
     * decided by the module, not here.
     */
    private CoroutineScope namedCoroutineScope() {
      return ElementViewerModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    /**
     * A new picker is created per call, so the course-element interactor and the forum-highlights
     * interactor each hold a separate instance. Both read the same DebugRepository from the
     * component-level provider.
     */
    private RandomErrorPicker randomErrorPicker() {
      return new RandomErrorPicker(bindDebugRepositoryProvider.get());
    }

    /**
     * Every call builds a new interactor with its own NoOpQuestionsRepository and its own
     * RandomErrorPicker. The cached course element and media repositories come from the enclosing
     * component through DaggerAppComponent.this. The arguments follow the constructor's parameter
     * order; swapping two repositories of compatible types would compile but wire the wrong
     * source.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), new NoOpQuestionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), randomErrorPicker());
    }

    /**
     * The activity itself is handed to the presenter as its first argument. A new presenter, scope
     * lookup and interactor chain are built on every call.
     */
    private ElementViewerPresenter elementViewerPresenter() {
      return new ElementViewerPresenter(arg0, namedCoroutineScope(), getCourseElementInteractor());
    }

    /**
     * Both repositories are resolved through the component-level providers at call time. Each call
     * builds a separate helper.
     */
    private PlayerSocialVisibilityHelper playerSocialVisibilityHelper() {
      return new PlayerSocialVisibilityHelper(bindCourseRepositoryProvider.get(), bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * The forum repository comes from the enclosing component. The visibility helper and error
     * picker passed here are fresh instances, not shared with getCourseElementInteractor().
     */
    private GetForumHighlightsInteractor getForumHighlightsInteractor() {
      return ElementViewerModule_ProvideForumHighlightsInteractorFactory.provideForumHighlightsInteractor(DaggerAppComponent.this.forumNetworkRepository(), playerSocialVisibilityHelper(), randomErrorPicker());
    }

    /**
     * The highlights params are derived from the activity instance, so they reflect whatever that
     * activity holds when this is called.
     */
    private ForumHighlightsNavigator.Params params() {
      return ElementViewerModule_ProvideHighlightsParamsFactory.provideHighlightsParams(arg0);
    }

    /**
     * Builds a new interactor on every call. It sits at the activity level, so fragment
     * subcomponents such as QuestionViewerFragmentSubcomponentImpl can call it directly. The
     * three repositories come from the app component.
     */
    private LoadPlayerElementReactionsInteractor loadPlayerElementReactionsInteractor() {
      return ElementViewerModule_ProvideLoadReactionInteractorFactory.provideLoadReactionInteractor((ReactionsRepository) DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), (AccountRepository) DaggerAppComponent.this.bindAccountRepositoryProvider.get(), (CoursePlayerRepository) DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), playerSocialVisibilityHelper(), randomErrorPicker());
    }

    /**
     * A new UploadManagerImpl is made on every call, so two interactors built from here never
     * share an upload manager.
     */
    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      return ElementViewerModule_ProvideUploadInteractorFactory.provideUploadInteractor(new UploadManagerImpl());
    }

    /**
     * Fills the fragment and dialog factory providers. Each get() returns a new factory
     * object, and no instance is cached. The factories are inner classes, so every
     * subcomponent they create stays tied to this activity subcomponent. The assignments are
     * independent of each other, so their order does not matter.
     */
    private void initialize(final ElementViewerActivity activityParam) {
      this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
          return new SheetFragmentSubcomponentFactory();
        }
      };
      this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
          return new MediaFragmentSubcomponentFactory();
        }
      };
      this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
          return new TrueFalseQuestionFragmentSubcomponentFactory();
        }
      };
      this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
          return new FillTheGapsQuestionFragmentSubcomponentFactory();
        }
      };
      this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
          return new MultipleChoicesQuestionFragmentSubcomponentFactory();
        }
      };
      this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
          return new OrderQuestionFragmentSubcomponentFactory();
        }
      };
      this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
          return new AreaQuestionFragmentSubcomponentFactory();
        }
      };
      this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
          return new SelectLinkerQuestionFragmentSubcomponentFactory();
        }
      };
      this.swipeLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory get() {
          return new SwipeLinkerQuestionFragmentSubcomponentFactory();
        }
      };
      this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
          return new SelectLinkerDialogSubcomponentFactory();
        }
      };
      this.swipeLinkerDetailsDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory get() {
          return new SwipeLinkerDetailsDialogSubcomponentFactory();
        }
      };
      this.swipeLinkerTutorialDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory get() {
          return new SwipeLinkerTutorialDialogSubcomponentFactory();
        }
      };
      this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
          return new ScreencastQuestionFragmentSubcomponentFactory();
        }
      };
      this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
          return new VideoPitchQuestionFragmentSubcomponentFactory();
        }
      };
      this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
          return new OpenQuestionFragmentSubcomponentFactory();
        }
      };
      this.mockCourseElementFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory get() {
          return new MockCourseElementFragmentSubcomponentFactory();
        }
      };
      this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
          return new QuestionDescriptionDialogSubcomponentFactory();
        }
      };
      this.reactionCommentDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory get() {
          return new ReactionCommentDialogSubcomponentFactory();
        }
      };
      this.questionViewerFragmentSubcomponentFactoryProvider = new Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory>() {
        @Override
        public ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory get() {
          return new QuestionViewerFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ElementViewerActivity activity) {
      injectElementViewerActivity(activity);
    }

    /**
     * Sets the activity's AndroidInjector and then its presenter. A new presenter is built on
     * each injection, so injecting the same activity twice replaces the first one.
     */
    private ElementViewerActivity injectElementViewerActivity(ElementViewerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ElementViewerActivity_MembersInjector.injectPresenter(instance, elementViewerPresenter());
      return instance;
    }

    /**
     * Subcomponent for a ReactionCommentDialog. It keeps its own LifecycleBoundScopeModule
     * alongside the dialog it was created for.
     */
    private final class ReactionCommentDialogSubcomponentImpl implements CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final ReactionCommentDialog arg0;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private PostCommentOnPlayerElementInteractor postCommentOnPlayerElementInteractor() {
        // The forum repository comes from the app component on each call, while the course player
        // repository goes through its provider.
        return new PostCommentOnPlayerElementInteractor(DaggerAppComponent.this.forumNetworkRepository(), bindCoursePlayerRepositoryProvider.get());
      }

      private ReactionCommentPresenter reactionCommentPresenter() {
        return new ReactionCommentPresenter(arg0, coroutineScope(), postCommentOnPlayerElementInteractor());
      }

      private ReactionCommentDialogSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          ReactionCommentDialog reactionCommentDialogParam) {
        this.arg0 = reactionCommentDialogParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      @Override
      public void inject(ReactionCommentDialog reactionCommentDialog) {
        injectReactionCommentDialog(reactionCommentDialog);
      }

      private ReactionCommentDialog injectReactionCommentDialog(ReactionCommentDialog instance) {
        // The AndroidInjector is set before the presenter, matching the fragment injection order
        // used elsewhere in this class.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ReactionCommentDialog_MembersInjector.injectPresenter(instance, reactionCommentPresenter());
        return instance;
      }
    }

    /**
     * One instance exists per QuestionViewerFragment, created by
     * QuestionViewerFragmentSubcomponentFactory below. Inside this class arg0 is the fragment,
     * and it hides the activity's arg0.
     */
    private final class QuestionViewerFragmentSubcomponentImpl implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final QuestionViewerFragment arg0;

      private QuestionViewerFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, QuestionViewerFragment fragmentParam) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.arg0 = fragmentParam;
      }

      /**
       * The UI scope comes from the module and is bound to this fragment. Every call goes
       * back to the module, and each of the two presenters makes its own call.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      /**
       * A new UserImageFactory is made on every call, so the forum highlights mapper and the
       * reaction mapper each get their own.
       */
      private UserImageFactory userImageFactory() {
        return new UserImageFactory((Api) DaggerAppComponent.this.provideApiProvider.get());
      }

      private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
        return new ForumHighlightsUiModelMapper(userImageFactory(), (AccountRepository) DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      }

      /**
       * A new SocialAnalytics is made on every call. The like interactor and the
       * post-reaction interactor each receive a separate instance.
       */
      private SocialAnalytics socialAnalytics() {
        return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }

      private LikeForumInteractor likeForumInteractor() {
        return new LikeForumInteractor(DaggerAppComponent.this.service360Interface(), socialAnalytics());
      }

      /**
       * The navigator needs the host activity, not the fragment. The qualified
       * ElementViewerActivitySubcomponentImpl.this.arg0 is required here because a plain
       * arg0 would mean the fragment.
       */
      private ForumHighlightsNavigator forumHighlightsNavigator() {
        return new ForumHighlightsNavigator(ElementViewerActivitySubcomponentImpl.this.arg0, params());
      }

      /**
       * The fragment is passed as the second argument, and the arguments are positional.
       * Reordering them against the ForumHighlightsPresenter constructor breaks the build or
       * swaps roles of the same type.
       */
      private ForumHighlightsPresenter forumHighlightsPresenter() {
        return new ForumHighlightsPresenter(coroutineScope(), arg0, getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), likeForumInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), forumHighlightsNavigator());
      }

      /**
       * Posting a reaction takes analytics, so each post can be tracked. The removal
       * interactor below is built without it.
       */
      private PostPlayerElementReactionInteractor postPlayerElementReactionInteractor() {
        return new PostPlayerElementReactionInteractor((ReactionsRepository) DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), (CoursePlayerRepository) DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), socialAnalytics());
      }

      private RemovePlayerElementReactionInteractor removePlayerElementReactionInteractor() {
        return new RemovePlayerElementReactionInteractor((ReactionsRepository) DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), (CoursePlayerRepository) DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
        return new PlayerReactionUiModelMapper(userImageFactory());
      }

      /**
       * The fragment is passed for both of the first two parameters, so
       * QuestionViewerFragment must satisfy both types the constructor expects. The load
       * interactor comes from the enclosing activity subcomponent.
       */
      private ReactionsBarPresenter reactionsBarPresenter() {
        return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), loadPlayerElementReactionsInteractor(), postPlayerElementReactionInteractor(), removePlayerElementReactionInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), playerReactionUiModelMapper());
      }

      @Override
      public void inject(QuestionViewerFragment fragment) {
        injectQuestionViewerFragment(fragment);
      }

      /**
       * Sets the AndroidInjector first, then the two presenters. Each call builds both
       * presenters from scratch with their own scope, mappers and interactors. Injecting
       * again therefore replaces them and does not share state with the earlier set.
       */
      private QuestionViewerFragment injectQuestionViewerFragment(QuestionViewerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        QuestionViewerFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
        QuestionViewerFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
        return instance;
      }
    }

    /**
     * Creates one subcomponent per fragment with a new LifecycleBoundScopeModule. The UI scope
     * of one fragment is then never taken from another fragment's module.
     */
    private final class QuestionViewerFragmentSubcomponentFactory implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory {
      @Override
      public ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent create(QuestionViewerFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent
        // or scope is built.
        Preconditions.checkNotNull(fragment);
        return new QuestionViewerFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    private final class MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent create(MockCourseElementFragment mockCourseElementFragment) {
        // A null fragment fails here, before any subcomponent exists.
        Preconditions.checkNotNull(mockCourseElementFragment);
        return new MockCourseElementFragmentSubcomponentImpl(mockCourseElementFragment);
      }
    }

    private final class MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
      /**
       * The fragment passed to create is not kept. inject() works only on the instance it is
       * handed.
       */
      private MockCourseElementFragmentSubcomponentImpl(MockCourseElementFragment mockCourseElementFragment) {
      }

      @Override
      public void inject(MockCourseElementFragment mockCourseElementFragment) {
        injectMockCourseElementFragment(mockCourseElementFragment);
      }

      private MockCourseElementFragment injectMockCourseElementFragment(MockCourseElementFragment instance) {
        // The child-injector is set before the navigator, so the fragment can inject its own
        // children. The same activity-level dispatching injector is reused for every fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The navigator is the hosting activity itself, not a separate object.
        MockCourseElementFragment_MembersInjector.injectNavigator(instance, ElementViewerActivitySubcomponentImpl.this.arg0);
        return instance;
      }
    }

    private final class QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(QuestionDescriptionDialog questionDescriptionDialog) {
        Preconditions.checkNotNull(questionDescriptionDialog);
        // Each dialog gets a fresh LifecycleBoundScopeModule, so scope modules are never shared
        // between two dialog instances.
        return new QuestionDescriptionDialogSubcomponentImpl(new LifecycleBoundScopeModule(), questionDescriptionDialog);
      }
    }

    private final class QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
      private final QuestionDescriptionDialog arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      /**
       * The module is asked again on every call. Whether callers in one graph share a scope
       * depends on provideUiScope.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(provideApiProvider.get());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        // The media preview mapper takes the activity, not this dialog, as its second argument.
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), ElementViewerActivitySubcomponentImpl.this.arg0);
      }

      private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
        return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper());
      }

      private LoadMediaInteractor loadMediaInteractor() {
        return new LoadMediaInteractor(DaggerAppComponent.this.cachedMediaRepository());
      }

      private MediaViewerStarter mediaViewerStarter() {
        // Media viewers are started from the activity and read from the app-wide cached media
        // content repository.
        return new MediaViewerStarter(ElementViewerActivitySubcomponentImpl.this.arg0, DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private QuestionDescriptionPresenter questionDescriptionPresenter() {
        // Every call builds a new presenter with new mappers and interactors. Only the dialog, the
        // activity and app-level providers are shared.
        return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), loadMediaInteractor(), mediaViewerStarter());
      }

      private QuestionDescriptionDialogSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          QuestionDescriptionDialog questionDescriptionDialogParam) {
        this.arg0 = questionDescriptionDialogParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      @Override
      public void inject(QuestionDescriptionDialog questionDescriptionDialog) {
        injectQuestionDescriptionDialog(questionDescriptionDialog);
      }

      private QuestionDescriptionDialog injectQuestionDescriptionDialog(QuestionDescriptionDialog instance) {
        // Unlike the reaction dialog, this dialog gets no AndroidInjector here, only the click
        // listener and presenter.
        QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, DaggerAppComponent.this.richTextViewOnClickListener());
        QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
        return instance;
      }
    }

    private final class ReactionCommentDialogSubcomponentFactory implements CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent create(ReactionCommentDialog reactionCommentDialog) {
        Preconditions.checkNotNull(reactionCommentDialog);
        return new ReactionCommentDialogSubcomponentImpl(new LifecycleBoundScopeModule(), reactionCommentDialog);
      }
    }

    private final class OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(OpenQuestionFragment openQuestionFragment) {
        Preconditions.checkNotNull(openQuestionFragment);
        // ActivityStarterFragmentModule and LifecycleBoundScopeModule are both new per fragment.
        // The constructor takes them in that order.
        return new OpenQuestionFragmentSubcomponentImpl(new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), openQuestionFragment);
      }
    }

    private final class OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
      private final ActivityStarterFragmentModule activityStarterFragmentModule;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final OpenQuestionFragment arg0;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private GetAccountUserInteractor getAccountUserInteractor() {
        return new GetAccountUserInteractor(bindAccountRepositoryProvider.get());
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        // A new NoOpQuestionsRepository is built for every interactor. Save and send never share
        // one.
        return new SaveUserAnswerInteractor(new NoOpQuestionsRepository(), bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        // The random error picker comes from the activity subcomponent, so fragments in one
        // activity use the same picker source.
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(provideApiProvider.get());
      }

      private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
        return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), new AttachmentUiModelMapper(), userImageFactory(), bindResourcesRepositoryProvider.get());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private PermissionChecker permissionChecker() {
        // Permission checks go through the activity, while activity-for-result launches go through
        // the fragment's own module.
        return new PermissionChecker(ElementViewerActivitySubcomponentImpl.this.arg0);
      }

      private ActivityForResultStarter activityForResultStarter() {
        return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
      }

      private AttachmentPickerNavigator attachmentPickerNavigator() {
        return new AttachmentPickerNavigator(DaggerAppComponent.this.contentResolver(), activityForResultStarter());
      }

      private AttachmentPicker attachmentPicker() {
        // coroutineScope() is requested here and again in openQuestionPresenter(), so the picker
        // and the presenter each make a separate provideUiScope call.
        return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
      }

      private OpenQuestionPresenter openQuestionPresenter() {
        // Argument order is scope, this fragment, then the hosting activity. Swapping the two arg0
        // values still compiles if the parameter types allow it, so keep the qualified reference.
        return new OpenQuestionPresenter(coroutineScope(), arg0, ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), getAccountUserInteractor(), ElementViewerActivitySubcomponentImpl.this.answerAttachmentUploadInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), bindAnalyticsProvider.get());
      }

      private OpenQuestionFragmentSubcomponentImpl(ActivityStarterFragmentModule activityStarterFragmentModuleParam,
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, OpenQuestionFragment openQuestionFragmentParam) {
        // Field assignment order is irrelevant. All fields are final and are set before any
        // provision method can run.
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.arg0 = openQuestionFragmentParam;
        this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
      }

      @Override
      public void inject(OpenQuestionFragment openQuestionFragment) {
        injectOpenQuestionFragment(openQuestionFragment);
      }

      private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
        return instance;
      }
    }

    /**
     * Needs a CompanyIdModule on top of the scope and activity-starter modules, because its
     * attachment mapper takes a company id.
     */
    private final class VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
      private final VideoPitchQuestionFragment arg0;

      private final CompanyIdModule companyIdModule;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final ActivityStarterFragmentModule activityStarterFragmentModule;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      /**
       * This String comes from the per-fragment CompanyIdModule and the account repository. It is
       * distinct from DaggerAppComponent.this.namedString(). Both are passed to the mapper, and
       * their order there matters.
       */
      private String namedString() {
        return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, bindAccountRepositoryProvider.get());
      }

      /**
       * Fully qualified because another AttachmentUiModelMapper, from the open-question package,
       * is imported by simple name.
       */
      private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
        // The first String is the local company id and the last is the app-level named String.
        // Both have type String, so swapping them still compiles.
        return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), application, DaggerAppComponent.this.namedString());
      }

      private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
        // This builds its own attachment mapper. The presenter therefore ends up holding two
        // separate AttachmentUiModelMapper instances, this one and the one passed directly.
        return new VideoPitchQuestionUiModelMapper(bindResourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private SettingsNavigator settingsNavigator() {
        // Settings navigation is built from the Application, not the activity, unlike the
        // permission checker.
        return new SettingsNavigator(application);
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private PermissionChecker permissionChecker() {
        // Same pattern as the open-question fragment: permissions via the activity, result
        // launches via this fragment's module.
        return new PermissionChecker(ElementViewerActivitySubcomponentImpl.this.arg0);
      }

      private ActivityForResultStarter activityForResultStarter() {
        return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
      }

      private AttachmentPickerNavigator attachmentPickerNavigator() {
        return new AttachmentPickerNavigator(DaggerAppComponent.this.contentResolver(), activityForResultStarter());
      }

      private AttachmentPicker attachmentPicker() {
        return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
      }

      private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
        // The video pitch analytics are always a new NoOpVideoPitchAnalytics, while player
        // analytics come from bindAnalyticsProvider. coroutineScope() is requested here and again
        // inside attachmentPicker().
        return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, settingsNavigator(), ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), sendUserAnswerInteractor(), new AttachmentValidator(), attachmentPicker(), ElementViewerActivitySubcomponentImpl.this.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), bindAnalyticsProvider.get());
      }

      private VideoPitchQuestionFragmentSubcomponentImpl(CompanyIdModule companyIdModuleParam,
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          ActivityStarterFragmentModule activityStarterFragmentModuleParam,
          VideoPitchQuestionFragment videoPitchQuestionFragmentParam) {
        // Parameter order is company id, scope, activity starter, then the fragment. Assignment
        // order does not matter because all fields are final and only read after construction.
        this.arg0 = videoPitchQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.companyIdModule = companyIdModuleParam;
        this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
      }

      @Override
      public void inject(VideoPitchQuestionFragment videoPitchQuestionFragment) {
        injectVideoPitchQuestionFragment(videoPitchQuestionFragment);
      }

      /**
       * Analytics is a new NoOpVideoPitchAnalytics for each fragment, so this fragment's own
       * analytics field does not go through bindAnalyticsProvider.
       */
      private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(VideoPitchQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
        VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, new NoOpVideoPitchAnalytics());
        return instance;
      }
    }

    /**
     * Graph for one SwipeLinkerQuestionFragment. It owns its own LifecycleBoundScopeModule, so the
     * coroutine scope given to the presenter belongs to this fragment alone.
     */
    private final class SwipeLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SwipeLinkerQuestionFragment arg0;

      /**
       * The scope is derived from arg0, the fragment, not from the activity.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      /**
       * Returns a new mapper on every call. None of the accessors in this class cache what they
       * build.
       */
      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      /**
       * The questions repository is a new NoOpQuestionsRepository for each interactor. The course
       * player repository comes from the app-wide provider.
       */
      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(
            new NoOpQuestionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      /**
       * Builds its own ErrorViewMapper on each call, so two calls give two separate mapper chains.
       */
      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * The fragment (arg0) is passed before the activity
       * (ElementViewerActivitySubcomponentImpl.this.arg0). Both fields are named arg0, so a swap
       * still reads plausibly but hands the presenter the wrong objects.
       */
      private LinkerQuestionPresenter linkerQuestionPresenter() {
        return new LinkerQuestionPresenter(
            coroutineScope(),
            arg0,
            ElementViewerActivitySubcomponentImpl.this.arg0,
            ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(),
            sendUserAnswerInteractor(),
            descriptionAndMediaUiModelMapper(),
            DaggerAppComponent.this.bindAnalyticsProvider.get(),
            new LinkerAbTestLogger(),
            courseElementErrorViewMapper());
      }

      /**
       * The android injector is set before the presenter. The presenter and its whole mapper tree
       * are constructed during this call, so each inject creates a new presenter with its own
       * scope and mappers.
       */
      private SwipeLinkerQuestionFragment injectSwipeLinkerQuestionFragment(SwipeLinkerQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SwipeLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
        return instance;
      }

      private SwipeLinkerQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          SwipeLinkerQuestionFragment fragmentParam) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.arg0 = fragmentParam;
      }

      @Override
      public void inject(SwipeLinkerQuestionFragment fragment) {
        injectSwipeLinkerQuestionFragment(fragment);
      }
    }

    private final class SwipeLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent create(
          SwipeLinkerQuestionFragment fragment) {
        // A null fragment throws NullPointerException here, before any module is created.
        Preconditions.checkNotNull(fragment);
        // A new LifecycleBoundScopeModule on every create call keeps one fragment's scope from
        // being reused by another.
        return new SwipeLinkerQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    /**
     * Builds the same LinkerQuestionPresenter as the swipe graph. When the presenter's constructor
     * changes, both graphs need the same change.
     */
    private final class SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SelectLinkerQuestionFragment arg0;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(
            new NoOpQuestionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * Fragment first, activity second, as in the swipe graph.
       */
      private LinkerQuestionPresenter linkerQuestionPresenter() {
        return new LinkerQuestionPresenter(
            coroutineScope(),
            arg0,
            ElementViewerActivitySubcomponentImpl.this.arg0,
            ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(),
            sendUserAnswerInteractor(),
            descriptionAndMediaUiModelMapper(),
            DaggerAppComponent.this.bindAnalyticsProvider.get(),
            new LinkerAbTestLogger(),
            courseElementErrorViewMapper());
      }

      private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(SelectLinkerQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
        return instance;
      }

      private SelectLinkerQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          SelectLinkerQuestionFragment fragmentParam) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.arg0 = fragmentParam;
      }

      @Override
      public void inject(SelectLinkerQuestionFragment fragment) {
        injectSelectLinkerQuestionFragment(fragment);
      }
    }

    private final class SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
          SelectLinkerQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectLinkerQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    /**
     * Graph for one ScreencastQuestionFragment. Besides the scope module, it owns a
     * CompanyIdModule that only the attachment mapper uses.
     */
    private final class ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final CompanyIdModule companyIdModule;

      private final ScreencastQuestionFragment arg0;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      /**
       * Reads the company id from the account repository on each call, so the value reflects the
       * account at injection time.
       */
      private String namedString() {
        return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      }

      private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
        // Takes two String arguments. The first is this graph's company id and the last is the
        // app-wide namedString(). Because both are plain strings, the compiler cannot catch a swap
        // between them.
        return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), DaggerAppComponent.this.application, DaggerAppComponent.this.namedString());
      }

      private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
        return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * Unlike LinkerQuestionPresenter, this presenter takes the fragment before the coroutine
       * scope.
       */
      private ScreencastQuestionPresenter screencastQuestionPresenter() {
        return new ScreencastQuestionPresenter(
            arg0,
            coroutineScope(),
            ElementViewerActivitySubcomponentImpl.this.arg0,
            ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(),
            screencastQuestionUiModelMapper(),
            courseElementErrorViewMapper(),
            DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      /**
       * As with the linker fragments, the presenter and its mappers are built during this call,
       * with the injector set first.
       */
      private ScreencastQuestionFragment injectScreencastQuestionFragment(ScreencastQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
        return instance;
      }

      private ScreencastQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          CompanyIdModule companyIdModuleParam, ScreencastQuestionFragment fragmentParam) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.companyIdModule = companyIdModuleParam;
        this.arg0 = fragmentParam;
      }

      @Override
      public void inject(ScreencastQuestionFragment fragment) {
        injectScreencastQuestionFragment(fragment);
      }
    }

    private final class ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(
          ScreencastQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Every screencast fragment gets a fresh CompanyIdModule together with its scope module.
        return new ScreencastQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), new CompanyIdModule(),
            fragment);
      }
    }

    private final class VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(
          VideoPitchQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VideoPitchQuestionFragmentSubcomponentImpl(new CompanyIdModule(), new LifecycleBoundScopeModule(),
            new ActivityStarterFragmentModule(), fragment);
      }
    }

    /**
     * Graph for one AreaQuestionFragment. Its mappers take the resources repository and the media
     * handler factory from the app-wide graph.
     */
    private final class AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
      private final AreaQuestionFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      /**
       * Fetches the resources repository from its provider for this mapper. errorViewMapper()
       * below fetches it again separately.
       */
      private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
        return new AreaQuestionUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapper(), DaggerAppComponent.this.mediaHandlerFactory());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private AreaQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          AreaQuestionFragment fragmentParam) {
        this.arg0 = fragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      @Override
      public void inject(AreaQuestionFragment fragment) {
        injectAreaQuestionFragment(fragment);
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        // The save and send interactors each get their own NoOpQuestionsRepository. State held in
        // one is not visible to the other.
        return new SaveUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        // The error picker comes from the enclosing activity subcomponent, so all fragments in one
        // activity draw errors from the same source.
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private AreaQuestionPresenter areaQuestionPresenter() {
        // Arguments are positional. The fragment comes first and the activity (the outer arg0)
        // fifth, so swapping the two arg0 references would still compile only if the types
        // matched.
        return new AreaQuestionPresenter(arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      /**
       * The Android injector is set before the presenter. Building the presenter here does not
       * read the fragment's injector, so neither step depends on the other's result.
       */
      private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
        return instance;
      }
    }

    /**
     * The dialog passed in is not stored. This graph only supplies the activity's dispatching
     * injector.
     */
    private final class SwipeLinkerTutorialDialogSubcomponentImpl implements CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent {
      private SwipeLinkerTutorialDialogSubcomponentImpl(SwipeLinkerTutorialDialog dialog) {}

      /**
       * Only the android injector is set. The dialog receives nothing else from this graph.
       */
      private SwipeLinkerTutorialDialog injectSwipeLinkerTutorialDialog(SwipeLinkerTutorialDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(SwipeLinkerTutorialDialog dialog) {
        injectSwipeLinkerTutorialDialog(dialog);
      }
    }

    private final class SwipeLinkerTutorialDialogSubcomponentFactory implements CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent create(
          SwipeLinkerTutorialDialog dialog) {
        // A null dialog throws NullPointerException here rather than later during injection.
        Preconditions.checkNotNull(dialog);
        return new SwipeLinkerTutorialDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Same shape as the tutorial dialog graph: the argument is discarded and only the injector is
     * wired.
     */
    private final class SwipeLinkerDetailsDialogSubcomponentImpl implements CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent {
      private SwipeLinkerDetailsDialogSubcomponentImpl(SwipeLinkerDetailsDialog dialog) {}

      private SwipeLinkerDetailsDialog injectSwipeLinkerDetailsDialog(SwipeLinkerDetailsDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(SwipeLinkerDetailsDialog dialog) {
        injectSwipeLinkerDetailsDialog(dialog);
      }
    }

    private final class SwipeLinkerDetailsDialogSubcomponentFactory implements CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent create(
          SwipeLinkerDetailsDialog dialog) {
        // A null dialog fails here, before the subcomponent exists.
        Preconditions.checkNotNull(dialog);
        return new SwipeLinkerDetailsDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Same shape as the other dialog graphs: it keeps no reference to the dialog.
     */
    private final class SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
      private SelectLinkerDialogSubcomponentImpl(SelectLinkerDialog dialog) {}

      private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(SelectLinkerDialog dialog) {
        injectSelectLinkerDialog(dialog);
      }
    }

    private final class SelectLinkerDialogSubcomponentFactory implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
          SelectLinkerDialog dialog) {
        // A null dialog throws NullPointerException here.
        Preconditions.checkNotNull(dialog);
        return new SelectLinkerDialogSubcomponentImpl(dialog);
      }
    }

    private final class AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(
          AreaQuestionFragment areaQuestionFragment) {
        // A null fragment is rejected here, before any subcomponent or scope module exists, so the
        // fragment-bound scope can never be built for null.
        Preconditions.checkNotNull(areaQuestionFragment);
        // A fresh LifecycleBoundScopeModule per create() call keeps each fragment's UI scope tied
        // to that fragment alone. Two fragments never share a module instance.
        return new AreaQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), areaQuestionFragment);
      }
    }

    /**
     * Both helpers build a new object on every call. Nothing is cached in this class.
     *
     * Same shape as SheetFragmentSubcomponentImpl, with MediaPresenter in place of SheetPresenter.
     * No rich-text click listener is injected here.
     */
    private final class MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final MediaFragment arg0;

      private MediaFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          MediaFragment mediaFragmentParam) {
        this.arg0 = mediaFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        // The API is fetched when the factory is built, not when the subcomponent is created, so a
        // later-bound Api instance is the one used.
        return new MediaThumbnailFactory(DaggerAppComponent.this.provideApiProvider.get());
      }

      private CoroutineScope coroutineScope() {
        // The scope is derived from this subcomponent's module and its own fragment, so it follows
        // that fragment's lifecycle, not the activity's.
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private MediaViewerStarter mediaViewerStarter() {
        return new MediaViewerStarter(ElementViewerActivitySubcomponentImpl.this.arg0, DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), ElementViewerActivitySubcomponentImpl.this.arg0);
      }

      private MediaUiModelMapper mediaUiModelMapper() {
        // Unlike the sheet mapper, the media mapper also needs the Application and the cached
        // media content repository.
        return new MediaUiModelMapper(application, mediaPreviewUiModelMapper(), provideApiProvider.get(), DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private MediaPresenter mediaPresenter() {
        return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), mediaViewerStarter(), bindAnalyticsProvider.get());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(provideApiProvider.get());
      }

      private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
        return new ForumHighlightsUiModelMapper(userImageFactory(), bindAccountRepositoryProvider.get());
      }

      private SocialAnalytics socialAnalytics() {
        return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }

      private LikeForumInteractor likeForumInteractor() {
        return new LikeForumInteractor(DaggerAppComponent.this.service360Interface(), socialAnalytics());
      }

      private ForumHighlightsNavigator forumHighlightsNavigator() {
        return new ForumHighlightsNavigator(ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.params());
      }

      private ForumHighlightsPresenter forumHighlightsPresenter() {
        return new ForumHighlightsPresenter(coroutineScope(), arg0, ElementViewerActivitySubcomponentImpl.this.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), likeForumInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), forumHighlightsNavigator());
      }

      private PostPlayerElementReactionInteractor postPlayerElementReactionInteractor() {
        return new PostPlayerElementReactionInteractor(bindReactionsRepositoryProvider.get(), bindCoursePlayerRepositoryProvider.get(), socialAnalytics());
      }

      private RemovePlayerElementReactionInteractor removePlayerElementReactionInteractor() {
        return new RemovePlayerElementReactionInteractor(bindReactionsRepositoryProvider.get(), bindCoursePlayerRepositoryProvider.get());
      }

      private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
        return new PlayerReactionUiModelMapper(userImageFactory());
      }

      private ReactionsBarPresenter reactionsBarPresenter() {
        return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), ElementViewerActivitySubcomponentImpl.this.loadPlayerElementReactionsInteractor(), postPlayerElementReactionInteractor(), removePlayerElementReactionInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), playerReactionUiModelMapper());
      }

      @Override
      public void inject(MediaFragment arg0) {
        injectMediaFragment(arg0);
      }

      /**
       * The order matches injectSheetFragment: the Android injector is set first, then the three
       * presenters, each built new for this instance.
       */
      private MediaFragment injectMediaFragment(MediaFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
        MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
        MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
        return instance;
      }
    }

    private final class OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(
          OrderQuestionFragment orderQuestionFragment) {
        Preconditions.checkNotNull(orderQuestionFragment);
        // Same per-fragment module rule as the other factories: one new LifecycleBoundScopeModule
        // for each Order fragment.
        return new OrderQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), orderQuestionFragment);
      }
    }

    private final class MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(
          MultipleChoicesQuestionFragment multipleChoicesQuestionFragment) {
        Preconditions.checkNotNull(multipleChoicesQuestionFragment);
        return new MultipleChoicesQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), multipleChoicesQuestionFragment);
      }
    }

    private final class FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(
          FillTheGapsQuestionFragment fillTheGapsQuestionFragment) {
        Preconditions.checkNotNull(fillTheGapsQuestionFragment);
        return new FillTheGapsQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fillTheGapsQuestionFragment);
      }
    }

    private final class TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(
          TrueFalseQuestionFragment trueFalseQuestionFragment) {
        Preconditions.checkNotNull(trueFalseQuestionFragment);
        // True/false fragments take no LifecycleBoundScopeModule. Their scope comes from
        // TrueFalseQuestionModule using only the fragment.
        return new TrueFalseQuestionFragmentSubcomponentImpl(trueFalseQuestionFragment);
      }
    }

    /**
     * Graph for one order question fragment. Every helper returns a new instance per call, so two
     * calls to errorViewMapper() yield two mappers.
     */
    private final class OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final OrderQuestionFragment arg0;

      private OrderQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          OrderQuestionFragment orderQuestionFragmentParam) {
        this.arg0 = orderQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        // Each description mapper gets the shared Api provider value and a rich text parser from
        // the root component.
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
        return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
      }

      /**
       * The error mapper only needs the resources repository to resolve message strings.
       */
      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private OrderQuestionPresenter orderQuestionPresenter() {
        // The order presenter takes only a send interactor. Unlike the area, multiple-choice and
        // fill-the-gaps presenters, it is given no save interactor.
        return new OrderQuestionPresenter(arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), sendUserAnswerInteractor(), DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      @Override
      public void inject(OrderQuestionFragment fragment) {
        injectOrderQuestionFragment(fragment);
      }

      private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
        return instance;
      }
    }

    /**
     * Graph for one multiple-choice question fragment, with the same per-call construction as the
     * other question subcomponents.
     */
    private final class MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final MultipleChoicesQuestionFragment arg0;

      private MultipleChoicesQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          MultipleChoicesQuestionFragment multipleChoicesQuestionFragmentParam) {
        this.arg0 = multipleChoicesQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
        // This mapper is the only question mapper here that also takes the resources repository
        // directly, alongside the description mapper.
        return new MultipleChoicesQuestionUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapper());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
        // The argument order matches the area and fill-the-gaps presenters: fragment, scope,
        // mapper, error mapper, activity, element interactor, save, send, analytics.
        return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      @Override
      public void inject(MultipleChoicesQuestionFragment fragment) {
        injectMultipleChoicesQuestionFragment(fragment);
      }

      private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
          MultipleChoicesQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
        return instance;
      }
    }

    /**
     * Holds only the fragment, since the true/false scope needs no module instance.
     */
    private final class TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
      private final TrueFalseQuestionFragment arg0;

      private TrueFalseQuestionFragmentSubcomponentImpl(
          TrueFalseQuestionFragment trueFalseQuestionFragmentParam) {
        this.arg0 = trueFalseQuestionFragmentParam;
      }

      @Override
      public void inject(TrueFalseQuestionFragment fragment) {
        injectTrueFalseQuestionFragment(fragment);
      }

      private CoroutineScope coroutineScope() {
        // Each call asks the module for a scope from this fragment. The presenter calls this once,
        // so one scope exists per injection.
        return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
        // The argument order differs from the other presenters. The scope comes before the
        // fragment, and the description mapper is passed directly instead of through a
        // question-specific mapper.
        return new TrueFalseQuestionPresenter(coroutineScope(), arg0, ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      /**
       * Returns the same instance it was given, after both fields are set.
       */
      private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(
          TrueFalseQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
        return instance;
      }
    }

    /**
     * Graph for one fill-the-gaps question fragment. The presenter's mapper wraps a new
     * description mapper each time it is built.
     */
    private final class FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final FillTheGapsQuestionFragment arg0;

      private FillTheGapsQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          FillTheGapsQuestionFragment fillTheGapsQuestionFragmentParam) {
        this.arg0 = fillTheGapsQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
        return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
        // A new presenter, with new mappers and interactors, is built on each inject() call.
        // Re-injecting a fragment replaces its presenter rather than reusing it.
        return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      @Override
      public void inject(FillTheGapsQuestionFragment fragment) {
        injectFillTheGapsQuestionFragment(fragment);
      }

      private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
          FillTheGapsQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
        return instance;
      }
    }

    /**
     * Graph for one SheetFragment. As an inner class, it reads the app-level providers and the
     * hosting activity directly, which keeps both reachable for as long as this object lives.
     */
    private final class SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SheetFragment arg0;

      /**
       * Like every factory method in these subcomponents, this builds a new object on each call.
       * Only the Provider fields of the outer component can hand back a shared object, depending
       * on how they are bound.
       */
      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(provideApiProvider.get());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        // The second argument is the hosting activity, not the fragment.
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), ElementViewerActivitySubcomponentImpl.this.arg0);
      }

      private SheetUiModelMapper sheetUiModelMapper() {
        return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private MediaViewerStarter mediaViewerStarter() {
        return new MediaViewerStarter(ElementViewerActivitySubcomponentImpl.this.arg0, DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private CoroutineScope coroutineScope() {
        // Each call goes back to provideUiScope with this fragment. One injection therefore asks
        // for a scope three times, once each for sheetPresenter, forumHighlightsPresenter and
        // reactionsBarPresenter. Whether those presenters share a scope depends on provideUiScope,
        // not on this class.
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private SheetPresenter sheetPresenter() {
        // arg0 is the fragment, while ElementViewerActivitySubcomponentImpl.this.arg0 is the
        // hosting ElementViewerActivity. The activity is passed in a slot of its own, so it must
        // satisfy the type the presenter expects there.
        return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), mediaViewerStarter(), bindAnalyticsProvider.get());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(provideApiProvider.get());
      }

      private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
        return new ForumHighlightsUiModelMapper(userImageFactory(), bindAccountRepositoryProvider.get());
      }

      private SocialAnalytics socialAnalytics() {
        // A new SocialAnalytics is built on every call. As a result, likeForumInteractor and
        // postPlayerElementReactionInteractor each hold their own instance, each wrapping whatever
        // provideAmplitudeManager returns.
        return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }

      private LikeForumInteractor likeForumInteractor() {
        return new LikeForumInteractor(DaggerAppComponent.this.service360Interface(), socialAnalytics());
      }

      private ForumHighlightsNavigator forumHighlightsNavigator() {
        // Navigation goes through the hosting activity and its params(), so the fragment itself is
        // not passed.
        return new ForumHighlightsNavigator(ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.params());
      }

      private ForumHighlightsPresenter forumHighlightsPresenter() {
        // The argument order differs from SheetPresenter: here the scope comes first and the
        // fragment second.
        return new ForumHighlightsPresenter(coroutineScope(), arg0, ElementViewerActivitySubcomponentImpl.this.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), likeForumInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), forumHighlightsNavigator());
      }

      private PostPlayerElementReactionInteractor postPlayerElementReactionInteractor() {
        return new PostPlayerElementReactionInteractor(bindReactionsRepositoryProvider.get(), bindCoursePlayerRepositoryProvider.get(), socialAnalytics());
      }

      private RemovePlayerElementReactionInteractor removePlayerElementReactionInteractor() {
        return new RemovePlayerElementReactionInteractor(bindReactionsRepositoryProvider.get(), bindCoursePlayerRepositoryProvider.get());
      }

      private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
        return new PlayerReactionUiModelMapper(userImageFactory());
      }

      private ReactionsBarPresenter reactionsBarPresenter() {
        // The fragment is passed for two separate parameters, so SheetFragment has to satisfy both
        // types ReactionsBarPresenter expects in those positions.
        return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), ElementViewerActivitySubcomponentImpl.this.loadPlayerElementReactionsInteractor(), postPlayerElementReactionInteractor(), removePlayerElementReactionInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), playerReactionUiModelMapper());
      }

      private SheetFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          SheetFragment arg0Param) {
        this.arg0 = arg0Param;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;

      }

      @Override
      public void inject(SheetFragment arg0) {
        injectSheetFragment(arg0);
      }

      /**
       * Every presenter is built at this moment for this one instance, and nothing is cached.
       * Calling inject again on the same fragment replaces all four presenter fields with new
       * objects. The Android injector is set before the presenters, so it is already in place
       * while their constructors run.
       */
      private SheetFragment injectSheetFragment(SheetFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
        SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
        SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
        SheetFragment_MembersInjector.injectRichTextClickListener(instance, DaggerAppComponent.this.richTextViewOnClickListener());
        return instance;
      }
    }

    private final class SheetFragmentSubcomponentFactory implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(SheetFragment instance) {
        // A null fragment fails here with a NullPointerException, before any module or
        // subcomponent is created.
        Preconditions.checkNotNull(instance);
        // Each fragment gets its own new LifecycleBoundScopeModule, so no module state carries
        // over from one fragment's graph to another's.
        return new SheetFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), instance);
      }
    }

    private final class MediaFragmentSubcomponentFactory implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(MediaFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MediaFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), instance);
      }
    }
  }

  /**
   * Builds the graph for one ElementViewerActivity and rejects a null activity before
   * construction.
   */
  private final class ElementViewerActivitySubcomponentFactory implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory {
    @Override
    public PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent create(
        ElementViewerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ElementViewerActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds one provider per fragment or dialog factory used under CoursePlayerActivity, plus
   * activity-level inputs such as the play-offline flag and the forum-highlights and reactions
   * interactors.
   *
   * Subcomponent for one CoursePlayerActivity. It reaches into the outer component for shared
   * providers and repositories, and it adds the player's own fragment and dialog bindings to the
   * injector map.
   *
   * Nothing is cached in this subcomponent. Every method below constructs a fresh object graph on
   * each call, so two callers never share an instance built here.
   *
   * This is the object graph for one CoursePlayerActivity. The cached providers inside it live
   * exactly as long as this instance, so two activities never share an interactor.
   *
   * Holds the course player activity as arg0. Nested fragment and dialog components reach it as
   * CoursePlayerActivitySubcomponentImpl.this.arg0, which is different from their own arg0.
   *
   * Object graph for one CoursePlayerActivity. Its fragment subcomponents reach the activity-level
   * repositories, error mappers and injector through CoursePlayerActivitySubcomponentImpl.this, so
   * they share this activity's instance.
   *
   * Per-activity subcomponent. Every fragment and dialog subcomponent nested here can reach the
   * activity through arg0, so all question screens in one player share that one activity.
   *
   * Object graph for one CoursePlayerActivity. Its arg0 is that activity. Nested classes reach it
   * as CoursePlayerActivitySubcomponentImpl.this.arg0, which keeps it apart from their own arg0,
   * the fragment.
   *
   * One subcomponent per CoursePlayerActivity handed to its factory. The nested fragment
   * subcomponents reach the activity through CoursePlayerActivitySubcomponentImpl.this.arg0. They
   * also share this class's two interactor Provider fields, so every fragment of one activity
   * reads forum highlights and reaction loaders from the same Provider objects.
   */
  private final class CoursePlayerActivitySubcomponentImpl implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    private Provider<CoursePlayerActivity> arg0Provider;

    private Provider<Boolean> providePlayOfflineProvider;

    private Provider<GetForumHighlightsInteractor> provideForumHighlightsInteractorProvider;

    private Provider<PlayerSocialVisibilityHelper> playerSocialVisibilityHelperProvider;

    private Provider<LoadPlayerElementReactionsInteractor> provideLoadReactionInteractorProvider;

    private Provider<RandomErrorPicker> randomErrorPickerProvider;

    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory> swipeLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private Provider<CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory> correctionFragmentSubcomponentFactoryProvider;

    private Provider<CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory> courseEndFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory> swipeLinkerTutorialDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory> swipeLinkerDetailsDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory> reactionCommentDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    /**
     * The activity being injected. It is the only input to the coroutine scope and to the
     * play-offline flag below.
     *
     * This is the activity the subcomponent serves. The lifecycle, start params, highlights params
     * and course id are all read from it.
     *
     * This is the activity this graph was created for. Fragment graphs reach it through the
     * qualified outer this.
     *
     * The activity instance this subcomponent was created for. It doubles as the navigator, the
     * permission context and a presenter argument for the fragments below.
     *
     * The hosting activity; it is handed to each question presenter alongside the fragment.
     */
    private final CoursePlayerActivity arg0;

    private final AttemptRepositoryModule attemptRepositoryModule;

    /**
     * Belongs to this subcomponent instance and not to the outer component, which is why the map
     * reads it without the DaggerAppComponent.this qualifier.
     */
    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    private CoursePlayerActivitySubcomponentImpl(
        AttemptRepositoryModule attemptRepositoryModuleParam,
        CoursePlayerActivity coursePlayerActivityParam) {
      // Both fields are assigned before initialize runs, so they are already set while it
      // executes.
      this.arg0 = coursePlayerActivityParam;
      this.attemptRepositoryModule = attemptRepositoryModuleParam;
      initialize(attemptRepositoryModuleParam, coursePlayerActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Holds 65 entries, the expected size passed to the builder: 45 come from the outer
      // component's fields and 20 from this subcomponent's own providers (the unqualified names,
      // from SheetFragment to CourseEndFragment). Guava's ImmutableMap rejects null values and
      // duplicate keys. Every provider read here must already be set when this runs, and a class
      // must not be bound twice, or build() throws. The raw (Provider) casts are needed because
      // Java generics are invariant: a Provider of a concrete subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>>. When adding a binding, add its entry here and raise
      // the expected size to match.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(65).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(MyProfileFragment.class, (Provider) DaggerAppComponent.this.myProfileFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) DaggerAppComponent.this.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) DaggerAppComponent.this.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) DaggerAppComponent.this.userListActivitySubcomponentFactoryProvider).put(TrainingHistoryActivity.class, (Provider) DaggerAppComponent.this.trainingHistoryActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) DaggerAppComponent.this.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) DaggerAppComponent.this.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) DaggerAppComponent.this.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) DaggerAppComponent.this.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) DaggerAppComponent.this.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) DaggerAppComponent.this.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) DaggerAppComponent.this.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) DaggerAppComponent.this.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) DaggerAppComponent.this.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) DaggerAppComponent.this.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) DaggerAppComponent.this.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) DaggerAppComponent.this.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(DebugToolsActivity.class, (Provider) DaggerAppComponent.this.debugToolsActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) DaggerAppComponent.this.programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) DaggerAppComponent.this.courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) DaggerAppComponent.this.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) DaggerAppComponent.this.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) DaggerAppComponent.this.newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) DaggerAppComponent.this.mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) DaggerAppComponent.this.correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) DaggerAppComponent.this.catalogSectionActivitySubcomponentFactoryProvider).put(CatalogFilterActivity.class, (Provider) DaggerAppComponent.this.catalogFilterActivitySubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) DaggerAppComponent.this.dashboardFragmentSubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) DaggerAppComponent.this.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) DaggerAppComponent.this.forumFragmentSubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(AccountCreationActivity.class, (Provider) DaggerAppComponent.this.accountCreationActivitySubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) DaggerAppComponent.this.cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) DaggerAppComponent.this.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) DaggerAppComponent.this.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) DaggerAppComponent.this.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) DaggerAppComponent.this.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) DaggerAppComponent.this.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) DaggerAppComponent.this.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) DaggerAppComponent.this.searchFiltersActivitySubcomponentFactoryProvider).put(MessagingService.class, (Provider) DaggerAppComponent.this.messagingServiceSubcomponentFactoryProvider).put(SheetFragment.class, (Provider) sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, (Provider) trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, (Provider) fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, (Provider) multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, (Provider) orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, (Provider) areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, (Provider) selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SwipeLinkerQuestionFragment.class, (Provider) swipeLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, (Provider) selectLinkerDialogSubcomponentFactoryProvider).put(SwipeLinkerDetailsDialog.class, (Provider) swipeLinkerDetailsDialogSubcomponentFactoryProvider).put(SwipeLinkerTutorialDialog.class, (Provider) swipeLinkerTutorialDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, (Provider) screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, (Provider) videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, (Provider) openQuestionFragmentSubcomponentFactoryProvider).put(MockCourseElementFragment.class, (Provider) mockCourseElementFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, (Provider) questionDescriptionDialogSubcomponentFactoryProvider).put(ReactionCommentDialog.class, (Provider) reactionCommentDialogSubcomponentFactoryProvider).put(CorrectionFragment.class, (Provider) correctionFragmentSubcomponentFactoryProvider).put(CourseEndFragment.class, (Provider) courseEndFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is always empty, so lookups go through the class map only. A class
      // missing from that map has no injector in this subcomponent. Each call builds a new
      // injector over a newly built class map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Builds a new repository on every call, with a new AttemptDao each time. Nothing here caches
     * the result.
     */
    private OnlineAttemptRepository onlineAttemptRepository() {
      return new OnlineAttemptRepository(DaggerAppComponent.this.attemptApi(),new AttemptDao(),(CourseElementRepository) DaggerAppComponent.this.bindCourseElementRepositoryProvider.get(),DaggerAppComponent.this.questionAnswerRepositoryImpl(),(ProgramRepository) DaggerAppComponent.this.bindProgramRepositoryProvider.get());
    }

    /**
     * The scope is derived from this subcomponent's activity. Each call asks the module again, and
     * this method keeps no copy.
     */
    private CoroutineScope namedCoroutineScope() {
      return CoursePlayerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    /**
     * Creates a new QuestionsDao and QuestionChecker on every call. Nothing is shared between
     * callers.
     */
    private OfflineQuestionsRepository offlineQuestionsRepository() {
      return new OfflineQuestionsRepository(new QuestionsDao(),new QuestionChecker());
    }

    /**
     * Gets its own OfflineQuestionsRepository, which is not shared with any other instance built
     * here.
     */
    private AttemptResultCalculator attemptResultCalculator() {
      return new AttemptResultCalculator(offlineQuestionsRepository());
    }

    /**
     * Uses its own new AttemptDao, separate from the one given to the online repository. The
     * result calculator inside it is also newly built.
     */
    private OfflineAttemptRepository offlineAttemptRepository() {
      return new OfflineAttemptRepository(new AttemptDao(),(ProgramRepository) DaggerAppComponent.this.bindProgramRepositoryProvider.get(),(CourseElementRepository) DaggerAppComponent.this.bindCourseElementRepositoryProvider.get(),attemptResultCalculator());
    }

    /**
     * Taken from the activity each time it is requested. The value is not stored, so it reflects
     * whatever the module returns at the moment of the call.
     */
    private boolean namedBoolean() {
      return CoursePlayerModule.Companion.providePlayOffline(arg0);
    }

    private com.m360.android.player.courseplayer.core.boundary.AttemptRepository attemptRepository() {
      // Java evaluates every argument before the call, so both the online and the offline
      // repository are constructed on each call, even though namedBoolean() leads the factory to
      // use only one. Keep both constructors cheap and free of side effects.
      return AttemptRepositoryModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(attemptRepositoryModule, namedBoolean(), onlineAttemptRepository(), offlineAttemptRepository());
    }

    private HeartbeatHelper heartbeatHelper() {
      return new HeartbeatHelper(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), attemptRepository());
    }

    private StartCoursePlayerInteractor startCoursePlayerInteractor() {
      // attemptRepository() runs once here and again inside heartbeatHelper(), so this interactor
      // and its helper hold two separate attempt repositories.
      return new StartCoursePlayerInteractor(attemptRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.bindParentProgramRepositoryProvider.get(), heartbeatHelper(), DaggerAppComponent.this.bindAnalyticsProvider.get());
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      return new StopCoursePlayerInteractor(attemptRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
    }

    private SendAnswerRequestFactory sendAnswerRequestFactory() {
      return new SendAnswerRequestFactory(DaggerAppComponent.this.questionsApi());
    }

    private OnlineQuestionsRepository onlineQuestionsRepository() {
      return new OnlineQuestionsRepository(sendAnswerRequestFactory(), new QuestionsDao());
    }

    private QuestionsRepository questionsRepository() {
      // As with attempts, both question repositories are built every time, before the factory
      // picks between them using the flag.
      return CoursePlayerModule_Companion_ProvideQuestionsRepositoryFactory.provideQuestionsRepository(namedBoolean(), onlineQuestionsRepository(), offlineQuestionsRepository());
    }

    private RandomErrorPicker randomErrorPicker() {
      return new RandomErrorPicker(DaggerAppComponent.this.bindDebugRepositoryProvider.get());
    }

    private LoadCoursePlayerInteractor loadCoursePlayerInteractor() {
      // This interactor gets its own questions, attempt and heartbeat objects.
      // heartbeatInteractor() builds yet another helper and error picker, so state kept in one is
      // not seen by the other.
      return new LoadCoursePlayerInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), questionsRepository(), attemptRepository(), DaggerAppComponent.this.updateAchievementHelper(), heartbeatHelper(), randomErrorPicker(), DaggerAppComponent.this.bindAnalyticsProvider.get());
    }

    private Lifecycle lifecycle() {
      // The activity's lifecycle is what bounds the Heartbeater built below.
      return CoursePlayerModule_Companion_ProvideLifecycleFactory.provideLifecycle(arg0);
    }

    private HeartbeatInteractor heartbeatInteractor() {
      return new HeartbeatInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), heartbeatHelper(), randomErrorPicker());
    }

    private Heartbeater heartbeater() {
      return new Heartbeater(namedCoroutineScope(), lifecycle(), heartbeatInteractor());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private CoursePlayerUiModelMapper coursePlayerUiModelMapper() {
      return new CoursePlayerUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), errorViewMapper());
    }

    private CoursePlayerContract.StartParams startParams() {
      return CoursePlayerModule_Companion_ProvideProgressParamsFactory.provideProgressParams(arg0);
    }

    private CoursePlayerPresenter coursePlayerPresenter() {
      // errorViewMapper() is called here and again inside coursePlayerUiModelMapper(), giving the
      // presenter and its UI mapper distinct mapper instances.
      return new CoursePlayerPresenter(arg0, namedCoroutineScope(), startCoursePlayerInteractor(), stopCoursePlayerInteractor(), loadCoursePlayerInteractor(), heartbeater(), coursePlayerUiModelMapper(), errorViewMapper(), startParams(), new LinkerAbTestLogger());
    }

    private ForumHighlightsNavigator.Params params() {
      return CoursePlayerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams(arg0);
    }

    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      // The same flag is passed here, with a new UploadManagerImpl on every call.
      return CoursePlayerModule_Companion_ProvideUploadInteractorFactory.provideUploadInteractor(namedBoolean(), new UploadManagerImpl());
    }

    private String namedString() {
      return CoursePlayerModule_Companion_ProvideCourseIdFactory.provideCourseId(arg0);
    }

    private PlayerVideoPitchAnalytics playerVideoPitchAnalytics() {
      // The course id is read from the activity again on each call rather than being stored.
      return new PlayerVideoPitchAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), namedString());
    }

    /**
     * Assignment order matters. Later providers capture the earlier provider fields when they are
     * created, so moving a line above the fields it reads passes null into a factory. The outer
     * component's repository providers must be set before this subcomponent is built, because they
     * are read here.
     */
    private void initialize(final AttemptRepositoryModule attemptRepositoryModuleParam,
        final CoursePlayerActivity coursePlayerActivityParam) {
      // Each get returns a new, stateless factory. The fragment or dialog subcomponent is only
      // created when its factory's create is called. The order of these provider assignments among
      // themselves does not matter.
      this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
          return new SheetFragmentSubcomponentFactory();
        }
      };
      this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
          return new MediaFragmentSubcomponentFactory();
        }
      };
      this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
          return new TrueFalseQuestionFragmentSubcomponentFactory();
        }
      };
      this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
          return new FillTheGapsQuestionFragmentSubcomponentFactory();
        }
      };
      this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
          return new MultipleChoicesQuestionFragmentSubcomponentFactory();
        }
      };
      this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
          return new OrderQuestionFragmentSubcomponentFactory();
        }
      };
      this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
          return new AreaQuestionFragmentSubcomponentFactory();
        }
      };
      this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
          return new SelectLinkerQuestionFragmentSubcomponentFactory();
        }
      };
      this.swipeLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory get() {
          return new SwipeLinkerQuestionFragmentSubcomponentFactory();
        }
      };
      this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
          return new SelectLinkerDialogSubcomponentFactory();
        }
      };
      this.swipeLinkerDetailsDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory get() {
          return new SwipeLinkerDetailsDialogSubcomponentFactory();
        }
      };
      this.swipeLinkerTutorialDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory get() {
          return new SwipeLinkerTutorialDialogSubcomponentFactory();
        }
      };
      this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
          return new ScreencastQuestionFragmentSubcomponentFactory();
        }
      };
      this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
          return new VideoPitchQuestionFragmentSubcomponentFactory();
        }
      };
      this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
          return new OpenQuestionFragmentSubcomponentFactory();
        }
      };
      this.mockCourseElementFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory get() {
          return new MockCourseElementFragmentSubcomponentFactory();
        }
      };
      this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
          return new QuestionDescriptionDialogSubcomponentFactory();
        }
      };
      this.reactionCommentDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory get() {
          return new ReactionCommentDialogSubcomponentFactory();
        }
      };
      this.correctionFragmentSubcomponentFactoryProvider = new Provider<CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory>() {
        @Override
        public CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory get() {
          return new CorrectionFragmentSubcomponentFactory();
        }
      };
      this.courseEndFragmentSubcomponentFactoryProvider = new Provider<CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory>() {
        @Override
        public CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory get() {
          return new CourseEndFragmentSubcomponentFactory();
        }
      };
      // This provider is not wrapped in DoubleCheck, so nothing here caches its result. Each get
      // goes through the factory again.
      this.playerSocialVisibilityHelperProvider = PlayerSocialVisibilityHelper_Factory.create(bindCourseRepositoryProvider, bindCoursePlayerRepositoryProvider);
      this.randomErrorPickerProvider = RandomErrorPicker_Factory.create(bindDebugRepositoryProvider);
      // This wraps the activity passed to the subcomponent, so every get returns that same
      // instance.
      this.arg0Provider = InstanceFactory.create(coursePlayerActivityParam);
      // This takes the activity provider, so it can only be built once arg0Provider is set.
      // Without caching, the value is read again on each get. It is read when a consuming
      // interactor is first built.
      this.providePlayOfflineProvider = CoursePlayerModule_Companion_ProvidePlayOfflineFactory.create(arg0Provider);
      // DoubleCheck caches the first value, so one forum-highlights interactor is shared by
      // everything injected from this activity graph and lives as long as the graph does. This
      // line must run after the four providers it takes are assigned, because create captures
      // their current references.
      this.provideForumHighlightsInteractorProvider = DoubleCheck.provider(CoursePlayerModule_ProvideForumHighlightsInteractorFactory.create(forumNetworkRepositoryProvider, playerSocialVisibilityHelperProvider, randomErrorPickerProvider, providePlayOfflineProvider));
      // This is also cached per activity graph. It reuses the same visibility-helper, error-picker
      // and play-offline providers as the forum interactor, so both interactors are built from one
      // source for those inputs.
      this.provideLoadReactionInteractorProvider = DoubleCheck.provider(CoursePlayerModule_Companion_ProvideLoadReactionInteractorFactory.create(bindReactionsRepositoryProvider, bindAccountRepositoryProvider, bindCoursePlayerRepositoryProvider, playerSocialVisibilityHelperProvider, randomErrorPickerProvider, providePlayOfflineProvider));
    }

    /**
     * This only delegates. Injection happens in injectCoursePlayerActivity.
     */
    @Override
    public void inject(CoursePlayerActivity instance) {
      injectCoursePlayerActivity(instance);
    }

    /**
     * Members are set base class first: the dispatching injector of the support activity, then the
     * activity's own fields. The instance is returned unchanged for chaining.
     */
    private CoursePlayerActivity injectCoursePlayerActivity(CoursePlayerActivity instance) {
      // The activity's injector comes from this subcomponent, so fragments it hosts are resolved
      // against the activity graph. They can therefore reach activity-level bindings such as
      // randomErrorPicker.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CoursePlayerActivity_MembersInjector.injectCoroutineScope(instance, namedCoroutineScope());
      CoursePlayerActivity_MembersInjector.injectPresenter(instance, coursePlayerPresenter());
      // Config is resolved by the outer application component, not by this activity graph.
      CoursePlayerActivity_MembersInjector.injectConfig(instance, DaggerAppComponent.this.remoteConfigRepository());
      return instance;
    }

    private final class CorrectionFragmentSubcomponentImpl implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent {
      private Provider<AreaCorrectionUiModelMapper> areaCorrectionUiModelMapperProvider;

      private Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

      private final CorrectionFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private Provider<TrueFalseCorrectionUiModelMapper> trueFalseCorrectionUiModelMapperProvider;

      private Provider<MultipleChoicesCorrectionUiModelMapper> multipleChoicesCorrectionUiModelMapperProvider;

      private Provider<FillTheGapsCorrectionUiModelMapper> fillTheGapsCorrectionUiModelMapperProvider;

      private Provider<OrderCorrectionUiModelMapper> orderCorrectionUiModelMapperProvider;

      private Provider<String> provideCompanyIdProvider;

      private Provider<OpenEndedCorrectionUiModelMapper> openEndedCorrectionUiModelMapperProvider;

      private Provider<LinkerCorrectionUiModelMapper> linkerCorrectionUiModelMapperProvider;

      /**
       * Both fields are assigned before initialize runs, because coroutineScope() and the
       * presenter builders read them. initialize itself uses only its parameters and the outer
       * providers.
       */
      private CorrectionFragmentSubcomponentImpl(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          final CompanyIdModule companyIdModuleParam, final CorrectionFragment arg0Param) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.arg0 = arg0Param;
        initialize(lifecycleBoundScopeModuleParam, companyIdModuleParam, arg0Param);
      }

      /**
       * This is called again on every request and the result is not cached here. Each presenter
       * receives whatever provideUiScope returns for this fragment at that moment.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      /**
       * Each call builds a new instance. This one goes straight into CorrectionUiModelMapper. The
       * per-question-type mappers get theirs from descriptionAndMediaUiModelMapperProvider, so
       * they never share an instance with it.
       */
      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper(
          ) {
        return new DescriptionAndMediaUiModelMapper(
            DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private CorrectionUiModelMapper correctionUiModelMapper() {
        // Providers are passed instead of instances, so each per-type mapper is built only when
        // CorrectionUiModelMapper calls get(). None of these providers are wrapped in a caching
        // provider, so each get() yields a new mapper.
        return new CorrectionUiModelMapper(descriptionAndMediaUiModelMapper(), trueFalseCorrectionUiModelMapperProvider, multipleChoicesCorrectionUiModelMapperProvider, fillTheGapsCorrectionUiModelMapperProvider, orderCorrectionUiModelMapperProvider, areaCorrectionUiModelMapperProvider, openEndedCorrectionUiModelMapperProvider, linkerCorrectionUiModelMapperProvider);
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(CoursePlayerActivitySubcomponentImpl.this.errorViewMapper());
      }

      private GetCorrectionInteractor getCorrectionInteractor() {
        return new GetCorrectionInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private CorrectionPresenter correctionPresenter() {
        // The correction fragment and the course player activity are both passed, in separate
        // parameters.
        return new CorrectionPresenter(coroutineScope(), arg0, correctionUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0, getCorrectionInteractor(), DaggerAppComponent.this.amplitudePlayerAnalytics());
      }

      private SocialAnalytics socialAnalytics() {
        // A new SocialAnalytics is built per call. The reaction interactor and the forum like
        // interactor each hold their own.
        return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }

      private PostPlayerElementReactionInteractor postPlayerElementReactionInteractor(
          ) {
        return new PostPlayerElementReactionInteractor(DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), socialAnalytics());
      }

      private RemovePlayerElementReactionInteractor removePlayerElementReactionInteractor(
          ) {
        return new RemovePlayerElementReactionInteractor(DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
      }

      private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
        return new PlayerReactionUiModelMapper(userImageFactory());
      }

      private ReactionsBarPresenter reactionsBarPresenter() {
        // The fragment fills two separate constructor parameters. The load-reactions interactor
        // comes from the activity-level provider, while the post and remove interactors are built
        // fresh here.
        return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), CoursePlayerActivitySubcomponentImpl.this.provideLoadReactionInteractorProvider.get(), postPlayerElementReactionInteractor(), removePlayerElementReactionInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), playerReactionUiModelMapper());
      }

      private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
        // userImageFactory() is called again here, so the reactions bar and the forum highlights
        // each get their own UserImageFactory.
        return new ForumHighlightsUiModelMapper(userImageFactory(), DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      }

      private LikeForumInteractor likeForumInteractor() {
        return new LikeForumInteractor(DaggerAppComponent.this.service360Interface(), socialAnalytics());
      }

      private ForumHighlightsNavigator forumHighlightsNavigator() {
        // The navigator is tied to the activity and its params(), not to the fragment, so it
        // outlives any single correction fragment.
        return new ForumHighlightsNavigator(CoursePlayerActivitySubcomponentImpl.this.arg0, CoursePlayerActivitySubcomponentImpl.this.params());
      }

      private ForumHighlightsPresenter forumHighlightsPresenter() {
        return new ForumHighlightsPresenter(coroutineScope(), arg0, CoursePlayerActivitySubcomponentImpl.this.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), likeForumInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), forumHighlightsNavigator());
      }

      /**
       * The order of the assignments matters. Every per-type factory captures
       * descriptionAndMediaUiModelMapperProvider when it is created, so that field must be set
       * first. Likewise provideCompanyIdProvider must be set before the open-ended mapper factory
       * that captures it. Moving a line up would capture null.
       */
      private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          final CompanyIdModule companyIdModuleParam, final CorrectionFragment arg0Param) {
        this.descriptionAndMediaUiModelMapperProvider = DescriptionAndMediaUiModelMapper_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.richTextParserProvider);
        // QuestionChecker_Factory.create() is called again for each mapper that needs it rather
        // than shared through a field.
        this.trueFalseCorrectionUiModelMapperProvider = TrueFalseCorrectionUiModelMapper_Factory.create(QuestionChecker_Factory.create(), descriptionAndMediaUiModelMapperProvider);
        this.multipleChoicesCorrectionUiModelMapperProvider = MultipleChoicesCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
        this.fillTheGapsCorrectionUiModelMapperProvider = FillTheGapsCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, QuestionChecker_Factory.create());
        this.orderCorrectionUiModelMapperProvider = OrderCorrectionUiModelMapper_Factory.create(QuestionChecker_Factory.create(), descriptionAndMediaUiModelMapperProvider, DaggerAppComponent.this.bindResourcesRepositoryProvider);
        this.areaCorrectionUiModelMapperProvider = AreaCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, QuestionChecker_Factory.create(), DaggerAppComponent.this.mediaHandlerFactoryProvider, DaggerAppComponent.this.bindResourcesRepositoryProvider);
        // The company id is derived from the account repository through the CompanyIdModule
        // instance created for this fragment.
        this.provideCompanyIdProvider = CompanyIdModule_ProvideCompanyIdFactory.create(companyIdModuleParam, DaggerAppComponent.this.bindAccountRepositoryProvider);
        this.openEndedCorrectionUiModelMapperProvider = OpenEndedCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, provideCompanyIdProvider, DaggerAppComponent.this.provideMediaApiProvider);
        this.linkerCorrectionUiModelMapperProvider = LinkerCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
      }

      @Override
      public void inject(CorrectionFragment arg0) {
        injectCorrectionFragment(arg0);
      }

      /**
       * All three presenters, and everything they depend on, are built here eagerly at injection
       * time, not when first used. The android injector is set first so the fragment can inject
       * its own children.
       */
      private CorrectionFragment injectCorrectionFragment(CorrectionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CorrectionFragment_MembersInjector.injectPresenter(instance, correctionPresenter());
        CorrectionFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
        CorrectionFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
        return instance;
      }
    }

    /**
     * This is the object graph for a single CourseEndFragment. It holds the fragment and its
     * module, and reads everything else from the enclosing activity and application graphs.
     */
    private final class CourseEndFragmentSubcomponentImpl implements CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent {
      private final CourseEndFragment arg0;

      /**
       * This module turns the fragment into a coroutine scope via provideUiScope. It is created
       * once per fragment by the factory.
       */
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private CourseEndFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          CourseEndFragment courseEndFragmentParam) {
        this.arg0 = courseEndFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      /**
       * This is not cached: every call asks the module for a new UI scope tied to this fragment.
       * Each presenter built here gets its own scope.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      /**
       * A new mapper is created for every presenter. It only needs the application object held by
       * the outer component.
       */
      private CourseEndUiModelMapper courseEndUiModelMapper() {
        return new CourseEndUiModelMapper(application);
      }

      /**
       * This builds a fresh presenter on every injection. Two fields are named arg0 here: the bare
       * one is the fragment, and the qualified CoursePlayerActivitySubcomponentImpl.this.arg0 is
       * the host activity. Dropping the qualifier would pass the fragment twice.
       */
      private CourseEndPresenter courseEndPresenter() {
        return new CourseEndPresenter(arg0, coroutineScope(), courseEndUiModelMapper(), bindCoursePlayerRepositoryProvider.get(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker(), CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      @Override
      public void inject(CourseEndFragment courseEndFragment) {
        injectCourseEndFragment(courseEndFragment);
      }

      /**
       * Base-class members come first, then the presenter. The presenter is built at injection
       * time, so it sees the repository values as they are at that moment.
       */
      private CourseEndFragment injectCourseEndFragment(CourseEndFragment instance) {
        // The fragment receives the activity subcomponent's dispatching injector. Its own children
        // are therefore looked up in the activity graph, not in a fragment-level one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CourseEndFragment_MembersInjector.injectPresenter(instance, courseEndPresenter());
        return instance;
      }
    }

    /**
     * This factory is the entry point for a CourseEndFragment's graph. The activity graph hands
     * out a new one per get.
     */
    private final class CourseEndFragmentSubcomponentFactory implements CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory {
      @Override
      public CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent create(CourseEndFragment courseEndFragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(courseEndFragment);
        // Each fragment gets a fresh LifecycleBoundScopeModule. Module state is never shared
        // between two CourseEndFragment instances.
        return new CourseEndFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), courseEndFragment);
      }
    }

    /**
     * The mock fragment gets only the android injector and a navigator; the constructor argument
     * is not stored.
     */
    private final class MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
      private MockCourseElementFragmentSubcomponentImpl(final MockCourseElementFragment arg0) {
      }

      @Override
      public void inject(MockCourseElementFragment fragment) {
        injectMockCourseElementFragment(fragment);
      }

      private MockCourseElementFragment injectMockCourseElementFragment(MockCourseElementFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The host activity itself is injected as the navigator.
        MockCourseElementFragment_MembersInjector.injectNavigator(instance, CoursePlayerActivitySubcomponentImpl.this.arg0);
        return instance;
      }
    }

    private final class CorrectionFragmentSubcomponentFactory implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory {
      @Override
      public CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent create(
          CorrectionFragment arg0) {
        // A null fragment fails here with a NullPointerException before any module or graph object
        // is created.
        Preconditions.checkNotNull(arg0);
        // New modules are created for every fragment, so no lifecycle scope or company id provider
        // is shared between two correction fragments.
        return new CorrectionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), new CompanyIdModule(), arg0);
      }
    }

    /**
     * Has no initialize step and no Provider fields. Every binding is built on demand when the
     * dialog is injected.
     */
    private final class QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
      private final QuestionDescriptionDialog arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private QuestionDescriptionDialogSubcomponentImpl(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          final QuestionDescriptionDialog arg0Param) {
        this.arg0 = arg0Param;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(DaggerAppComponent.this.provideApiProvider.get());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        // The preview mapper gets the course player activity, not this dialog.
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper(
          ) {
        return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper());
      }

      private LoadMediaInteractor loadMediaInteractor() {
        return new LoadMediaInteractor(DaggerAppComponent.this.cachedMediaRepository());
      }

      private MediaViewerStarter mediaViewerStarter() {
        // The media viewer is started from the activity. The dialog is not involved.
        return new MediaViewerStarter(CoursePlayerActivitySubcomponentImpl.this.arg0, DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private QuestionDescriptionPresenter questionDescriptionPresenter() {
        return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), loadMediaInteractor(), mediaViewerStarter());
      }

      @Override
      public void inject(QuestionDescriptionDialog arg0) {
        injectQuestionDescriptionDialog(arg0);
      }

      /**
       * The rich text click listener is injected before the presenter. Unlike the correction
       * fragment and the comment dialog, this dialog gets no android injector here.
       */
      private QuestionDescriptionDialog injectQuestionDescriptionDialog(
          QuestionDescriptionDialog instance) {
        QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, DaggerAppComponent.this.richTextViewOnClickListener());
        QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
        return instance;
      }
    }

    private final class QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(
          QuestionDescriptionDialog arg0) {
        // A null dialog fails here with a NullPointerException before any module or graph object
        // is created.
        Preconditions.checkNotNull(arg0);
        // A new lifecycle scope module is created per dialog, so two open description dialogs
        // never share one.
        return new QuestionDescriptionDialogSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
      }
    }

    private final class ReactionCommentDialogSubcomponentImpl implements CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent {
      private final ReactionCommentDialog arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private ReactionCommentDialogSubcomponentImpl(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          final ReactionCommentDialog arg0Param) {
        this.arg0 = arg0Param;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private PostCommentOnPlayerElementInteractor postCommentOnPlayerElementInteractor(
          ) {
        // The comment interactor combines the forum network repository with the course player
        // repository. Both are resolved when the dialog is injected.
        return new PostCommentOnPlayerElementInteractor(DaggerAppComponent.this.forumNetworkRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private ReactionCommentPresenter reactionCommentPresenter() {
        return new ReactionCommentPresenter(arg0, coroutineScope(), postCommentOnPlayerElementInteractor());
      }

      @Override
      public void inject(ReactionCommentDialog arg0) {
        injectReactionCommentDialog(arg0);
      }

      private ReactionCommentDialog injectReactionCommentDialog(
          ReactionCommentDialog instance) {
        // The comment dialog receives the activity's dispatching injector first, so anything it
        // hosts can be injected through the same activity graph.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ReactionCommentDialog_MembersInjector.injectPresenter(instance, reactionCommentPresenter());
        return instance;
      }
    }

    private final class ReactionCommentDialogSubcomponentFactory implements CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent create(
          ReactionCommentDialog arg0) {
        Preconditions.checkNotNull(arg0);
        // Same rule as the other factories: the dialog must be non-null, and each dialog gets its
        // own lifecycle scope module.
        return new ReactionCommentDialogSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
      }
    }

    private final class OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(OpenQuestionFragment openQuestionFragment) {
        // A null fragment fails here with a NullPointerException, before any module or
        // subcomponent is built.
        Preconditions.checkNotNull(openQuestionFragment);
        // The arguments must follow the constructor's parameter order, which differs between
        // subcomponents. Each fragment gets fresh module instances, nothing shared with other
        // fragments.
        return new OpenQuestionFragmentSubcomponentImpl(new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), openQuestionFragment);
      }
    }

    private final class ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(ScreencastQuestionFragment screencastQuestionFragment) {
        Preconditions.checkNotNull(screencastQuestionFragment);
        // Screencast needs no activity starter, so only the scope and company id modules are
        // passed.
        return new ScreencastQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), new CompanyIdModule(), screencastQuestionFragment);
      }
    }

    private final class VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(VideoPitchQuestionFragment videoPitchQuestionFragment) {
        Preconditions.checkNotNull(videoPitchQuestionFragment);
        // The parameter order here is company id, scope, starter. This does not match the open
        // question factory, so keep both in step with their constructors.
        return new VideoPitchQuestionFragmentSubcomponentImpl(new CompanyIdModule(), new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), videoPitchQuestionFragment);
      }
    }

    private final class MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent create(MockCourseElementFragment mockCourseElementFragment) {
        Preconditions.checkNotNull(mockCourseElementFragment);
        // The mock fragment takes no modules; it only needs the activity-level injector and
        // navigator.
        return new MockCourseElementFragmentSubcomponentImpl(mockCourseElementFragment);
      }
    }

    /**
     * Dialog subcomponent: it takes the dialog only to satisfy the factory signature and keeps no
     * reference to it.
     */
    private final class SwipeLinkerTutorialDialogSubcomponentImpl implements CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent {
      /**
       * The dialog argument is accepted but not stored.
       */
      private SwipeLinkerTutorialDialogSubcomponentImpl(SwipeLinkerTutorialDialog swipeLinkerTutorialDialog) {
      }

      @Override
      public void inject(SwipeLinkerTutorialDialog dialog) {
        injectSwipeLinkerTutorialDialog(dialog);
      }

      /**
       * Dialogs receive only the Android injector; no presenter or other members are set here.
       */
      private SwipeLinkerTutorialDialog injectSwipeLinkerTutorialDialog(
          SwipeLinkerTutorialDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Builds and injects the presenter for an OpenQuestionFragment. Every accessor below
     * constructs a new object on each call; none is cached.
     */
    private final class OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final OpenQuestionFragment openQuestionFragment;

      private final ActivityStarterFragmentModule activityStarterFragmentModule;

      private OpenQuestionFragmentSubcomponentImpl(ActivityStarterFragmentModule activityStarterFragmentModuleParam, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, OpenQuestionFragment openQuestionFragmentParam) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.openQuestionFragment = openQuestionFragmentParam;
        this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
      }

      @Override
      public void inject(OpenQuestionFragment fragment) {
        injectOpenQuestionFragment(fragment);
      }

      private CoroutineScope coroutineScope() {
        // The UI scope is tied to this fragment, not the activity. Each caller of this method
        // triggers its own provideUiScope call.
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, openQuestionFragment);
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private GetAccountUserInteractor getAccountUserInteractor() {
        return new GetAccountUserInteractor(bindAccountRepositoryProvider.get());
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), bindCoursePlayerRepositoryProvider.get(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(provideApiProvider.get());
      }

      private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
        return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), new AttachmentUiModelMapper(), userImageFactory(), bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(CoursePlayerActivitySubcomponentImpl.this.errorViewMapper());
      }

      private PermissionChecker permissionChecker() {
        // Permissions are checked against the host activity, while activity results go through the
        // fragment-bound starter below.
        return new PermissionChecker(CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      private ActivityForResultStarter activityForResultStarter() {
        // The starter is bound to this fragment instance.
        return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, openQuestionFragment);
      }

      private AttachmentPickerNavigator attachmentPickerNavigator() {
        return new AttachmentPickerNavigator(DaggerAppComponent.this.contentResolver(), activityForResultStarter());
      }

      private AttachmentPicker attachmentPicker() {
        // coroutineScope() is called again here, separately from the presenter's own call to it.
        return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
      }

      private OpenQuestionPresenter openQuestionPresenter() {
        // Argument order must match the OpenQuestionPresenter constructor exactly; several
        // parameters share types with neighbours only by position.
        return new OpenQuestionPresenter(coroutineScope(), openQuestionFragment, CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), getAccountUserInteractor(), CoursePlayerActivitySubcomponentImpl.this.answerAttachmentUploadInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), bindAnalyticsProvider.get());
      }

      private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
        // The android injector is set first, then the presenter. Both happen before inject
        // returns, so the fragment must not use either earlier.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
        return instance;
      }
    }

    /**
     * Builds the presenter for a ScreencastQuestionFragment. It has no attachment picker, so no
     * permission checker or activity starter is wired.
     */
    private final class ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
      private final ScreencastQuestionFragment screencastQuestionFragment;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final CompanyIdModule companyIdModule;

      private ScreencastQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, CompanyIdModule companyIdModuleParam, ScreencastQuestionFragment screencastQuestionFragmentParam) {
        this.screencastQuestionFragment = screencastQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.companyIdModule = companyIdModuleParam;
      }

      @Override
      public void inject(ScreencastQuestionFragment fragment) {
        injectScreencastQuestionFragment(fragment);
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, screencastQuestionFragment);
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private String companyId() {
        // The company id is read from the account repository on every call rather than held once
        // per fragment.
        return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, bindAccountRepositoryProvider.get());
      }

      /**
       * This uses the video pitch AttachmentUiModelMapper, spelled out in full because the
       * imported name refers to the open question mapper.
       */
      private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
        return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(companyId(), DaggerAppComponent.this.application, DaggerAppComponent.this.namedString());
      }

      private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
        return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(CoursePlayerActivitySubcomponentImpl.this.errorViewMapper());
      }

      private ScreencastQuestionPresenter screencastQuestionPresenter() {
        return new ScreencastQuestionPresenter(screencastQuestionFragment, coroutineScope(), CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), bindAnalyticsProvider.get());
      }

      private ScreencastQuestionFragment injectScreencastQuestionFragment(ScreencastQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
        return instance;
      }
    }

    /**
     * Builds the presenter for a VideoPitchQuestionFragment. This is the widest graph here:
     * attachment picking, settings navigation, answer upload and video pitch analytics.
     */
    private final class VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
      private final VideoPitchQuestionFragment videoPitchQuestionFragment;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final CompanyIdModule companyIdModule;

      private final ActivityStarterFragmentModule activityStarterFragmentModule;

      private VideoPitchQuestionFragmentSubcomponentImpl(CompanyIdModule companyIdModuleParam, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, ActivityStarterFragmentModule activityStarterFragmentModuleParam, VideoPitchQuestionFragment videoPitchQuestionFragmentParam) {
        this.videoPitchQuestionFragment = videoPitchQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.companyIdModule = companyIdModuleParam;
        this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
      }

      @Override
      public void inject(VideoPitchQuestionFragment fragment) {
        injectVideoPitchQuestionFragment(fragment);
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, videoPitchQuestionFragment);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private String companyId() {
        return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, bindAccountRepositoryProvider.get());
      }

      private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
        // Called twice while building one presenter, directly and through
        // videoPitchQuestionUiModelMapper(). That gives two separate mapper instances and two
        // company id lookups.
        return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(companyId(), DaggerAppComponent.this.application, DaggerAppComponent.this.namedString());
      }

      private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
        return new VideoPitchQuestionUiModelMapper(bindResourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(CoursePlayerActivitySubcomponentImpl.this.errorViewMapper());
      }

      private SettingsNavigator settingsNavigator() {
        // It is built on the application context, not the activity.
        return new SettingsNavigator(DaggerAppComponent.this.application);
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), bindCoursePlayerRepositoryProvider.get(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private PermissionChecker permissionChecker() {
        // The permission checker uses the activity, matching the open question wiring.
        return new PermissionChecker(CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      private ActivityForResultStarter activityForResultStarter() {
        // The activity starter is bound to the video pitch fragment, so each fragment gets its own
        // starter.
        return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, videoPitchQuestionFragment);
      }

      private AttachmentPickerNavigator attachmentPickerNavigator() {
        return new AttachmentPickerNavigator(DaggerAppComponent.this.contentResolver(), activityForResultStarter());
      }

      private AttachmentPicker attachmentPicker() {
        return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
      }

      private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
        // Argument order must match the VideoPitchQuestionPresenter constructor.
        // attachmentUiModelMapper() here is a different instance from the one inside the UI model
        // mapper.
        return new VideoPitchQuestionPresenter(videoPitchQuestionFragment, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0, settingsNavigator(), getCourseElementInteractor(), sendUserAnswerInteractor(), new AttachmentValidator(), attachmentPicker(), CoursePlayerActivitySubcomponentImpl.this.answerAttachmentUploadInteractor(), CoursePlayerActivitySubcomponentImpl.this.playerVideoPitchAnalytics(), bindAnalyticsProvider.get());
      }

      private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(VideoPitchQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
        // The analytics object is requested again for the fragment field, separately from the one
        // passed to the presenter.
        VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, CoursePlayerActivitySubcomponentImpl.this.playerVideoPitchAnalytics());
        return instance;
      }
    }

    private final class SwipeLinkerTutorialDialogSubcomponentFactory
        implements CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent create(
          SwipeLinkerTutorialDialog arg0) {
        // Throws NullPointerException for a null dialog, so no subcomponent is ever created
        // without an instance to inject.
        Preconditions.checkNotNull(arg0);
        return new SwipeLinkerTutorialDialogSubcomponentImpl(arg0);
      }
    }

    private final class SwipeLinkerDetailsDialogSubcomponentImpl
        implements CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent {
      private SwipeLinkerDetailsDialogSubcomponentImpl(SwipeLinkerDetailsDialog arg0) {
      }

      @Override
      public void inject(SwipeLinkerDetailsDialog dialog) {
        injectSwipeLinkerDetailsDialog(dialog);
      }

      private SwipeLinkerDetailsDialog injectSwipeLinkerDetailsDialog(
          SwipeLinkerDetailsDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SwipeLinkerDetailsDialogSubcomponentFactory
        implements CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent create(
          SwipeLinkerDetailsDialog arg0) {
        // Same null rule as the tutorial dialog factory.
        Preconditions.checkNotNull(arg0);
        return new SwipeLinkerDetailsDialogSubcomponentImpl(arg0);
      }
    }

    private final class SelectLinkerDialogSubcomponentImpl
        implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
      private SelectLinkerDialogSubcomponentImpl(SelectLinkerDialog arg0) {
      }

      @Override
      public void inject(SelectLinkerDialog dialog) {
        injectSelectLinkerDialog(dialog);
      }

      private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SelectLinkerDialogSubcomponentFactory
        implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
          SelectLinkerDialog arg0) {
        // Same null rule as the other dialog factories.
        Preconditions.checkNotNull(arg0);
        return new SelectLinkerDialogSubcomponentImpl(arg0);
      }
    }

    /**
     * Per-fragment graph for the swipe linker screen. Apart from the fragment type it wires
     * exactly the same presenter as the select linker screen.
     */
    private final class SwipeLinkerQuestionFragmentSubcomponentImpl
        implements CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SwipeLinkerQuestionFragment fragment;

      /**
       * Both the module and the fragment must be held here because the coroutine scope is derived
       * from them on demand.
       */
      private SwipeLinkerQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModule, SwipeLinkerQuestionFragment fragment) {

        this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        this.fragment = fragment;

      }

      /**
       * The scope is built from this fragment, not from the activity, so each question fragment
       * gets its own scope. Every call builds it again.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, fragment);
      }

      /**
       * A new interactor is constructed on each call; nothing in this class caches it.
       */
      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), cachedCourseElementEntityRepository(),
            questionsRepository(),
            cachedMediaRepository(), randomErrorPicker());
      }

      /**
       * Sending answers and fetching the element are separate objects, each built with its own
       * call to questionsRepository() and randomErrorPicker().
       */
      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(),
            richTextParser());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * Argument order must match the presenter constructor: scope, view (this fragment), the
       * activity, interactors, mappers, analytics, then a fresh LinkerAbTestLogger per presenter.
       */
      private LinkerQuestionPresenter linkerQuestionPresenter() {
        return new LinkerQuestionPresenter(coroutineScope(), fragment, CoursePlayerActivitySubcomponentImpl.this.arg0,
            getCourseElementInteractor(), sendUserAnswerInteractor(),
            descriptionAndMediaUiModelMapper(), DaggerAppComponent.this.bindAnalyticsProvider.get(),
            new LinkerAbTestLogger(), courseElementErrorViewMapper());
      }

      @Override
      public void inject(SwipeLinkerQuestionFragment fragment) {
        injectSwipeLinkerQuestionFragment(fragment);
      }

      /**
       * The base-class Android injector is set before the presenter, following the supertype-first
       * order of member injection.
       */
      private SwipeLinkerQuestionFragment injectSwipeLinkerQuestionFragment(
          SwipeLinkerQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        // A new presenter, and with it a new scope and interactors, is created on every inject
        // call, so a recreated fragment never reuses the previous presenter.
        SwipeLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
        return instance;
      }
    }

    private final class SwipeLinkerQuestionFragmentSubcomponentFactory
        implements CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent create(
          SwipeLinkerQuestionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        // A fresh LifecycleBoundScopeModule per fragment keeps scopes from being shared between
        // fragments; a null fragment fails the check above first.
        return new SwipeLinkerQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
      }
    }

    /**
     * Select linker screen; same dependencies and presenter type as the swipe variant.
     */
    private final class SelectLinkerQuestionFragmentSubcomponentImpl
        implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SelectLinkerQuestionFragment fragment;

      private SelectLinkerQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModule,
          SelectLinkerQuestionFragment fragment) {

        this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        this.fragment = fragment;

      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.fragment);
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            cachedCourseElementEntityRepository(),
            questionsRepository(),
            cachedMediaRepository(),
            randomErrorPicker());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(
            DaggerAppComponent.this.provideApiProvider.get(),
            richTextParser());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private LinkerQuestionPresenter linkerQuestionPresenter() {
        // The unqualified bindAnalyticsProvider here resolves to the same root-component field
        // that the swipe variant reaches through DaggerAppComponent.this.
        return new LinkerQuestionPresenter(coroutineScope(), fragment, CoursePlayerActivitySubcomponentImpl.this.arg0,
            getCourseElementInteractor(),
            sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(),
            bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
      }

      @Override
      public void inject(SelectLinkerQuestionFragment fragment) {
        injectSelectLinkerQuestionFragment(fragment);
      }

      private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
          SelectLinkerQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
        return instance;
      }
    }

    private final class SelectLinkerQuestionFragmentSubcomponentFactory
        implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
          SelectLinkerQuestionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        // Fresh scope module per fragment, as for the swipe variant.
        return new SelectLinkerQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
      }
    }

    /**
     * Area question screen. Unlike the linker and order screens it also needs a save interactor
     * and a mapper that reads the resources repository.
     */
    private final class AreaQuestionFragmentSubcomponentImpl
        implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
      private final AreaQuestionFragment fragment;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      /**
       * Fields are assigned in a different order than the linker variants; nothing here depends on
       * that order.
       */
      private AreaQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModule,
          AreaQuestionFragment fragment) {
        this.fragment = fragment;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.fragment);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(
            DaggerAppComponent.this.provideApiProvider.get(),
            richTextParser());
      }

      /**
       * The resources repository comes from the root component, while the description mapper and
       * media handler are built locally for this presenter.
       */
      private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
        return new AreaQuestionUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(),
            descriptionAndMediaUiModelMapper(), mediaHandlerFactory());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            cachedCourseElementEntityRepository(),
            questionsRepository(),
            cachedMediaRepository(),
            randomErrorPicker());
      }

      /**
       * Only the area screen builds this interactor; it takes no error picker, unlike the send and
       * get interactors.
       */
      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(questionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      /**
       * The view comes first here, then the scope, which is the reverse of the linker presenter's
       * order; keep each call in step with its own constructor.
       */
      private AreaQuestionPresenter areaQuestionPresenter() {
        return new AreaQuestionPresenter(fragment, coroutineScope(),
            areaQuestionUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0,
            getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(),
            DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      @Override
      public void inject(AreaQuestionFragment fragment) {
        injectAreaQuestionFragment(fragment);
      }

      /**
       * Injector first, then a newly built presenter, as for the linker fragments.
       */
      private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
        return instance;
      }
    }

    private final class AreaQuestionFragmentSubcomponentFactory
        implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(
          AreaQuestionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        // Each area fragment gets its own scope module.
        return new AreaQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
      }
    }

    /**
     * Order question screen: same scope handling as the others, with a mapper that wraps only the
     * description mapper.
     */
    private final class OrderQuestionFragmentSubcomponentImpl
        implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
      private final OrderQuestionFragment fragment;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private OrderQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModule,
          OrderQuestionFragment fragment) {
        this.fragment = fragment;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.fragment);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(),
            richTextParser());
      }

      /**
       * The order mapper needs no resources repository or media handler, unlike the area mapper.
       */
      private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
        return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            cachedCourseElementEntityRepository(),
            questionsRepository(),
            cachedMediaRepository(),
            randomErrorPicker());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      /**
       * Builds the order presenter with a new scope, mappers and interactors on each call; like
       * the area presenter, the view is passed before the scope.
       */
      private OrderQuestionPresenter orderQuestionPresenter() {
        return new OrderQuestionPresenter(fragment, coroutineScope(),
            orderQuestionUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0,
            getCourseElementInteractor(), sendUserAnswerInteractor(),
            DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      @Override
      public void inject(OrderQuestionFragment fragment) {
        injectOrderQuestionFragment(fragment);
      }

      /**
       * Follows the same order as the other question fragments: the Android injector first, then
       * the presenter.
       */
      private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
        return instance;
      }
    }

    /**
     * Builds the per-fragment graph. Each call gets its own LifecycleBoundScopeModule, so UI
     * scopes are never shared between fragment instances.
     */
    private final class MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(
          MultipleChoicesQuestionFragment fragment) {
        // A null fragment throws a NullPointerException here, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new MultipleChoicesQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    /**
     * Per-fragment graph. The fragment passed to the factory is kept as arg0 and used for the
     * scope and the presenter, even if inject() later receives a different instance.
     */
    private final class MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
      private final MultipleChoicesQuestionFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private MultipleChoicesQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          MultipleChoicesQuestionFragment fragmentParam) {
        this.arg0 = fragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      @Override
      public void inject(MultipleChoicesQuestionFragment fragment) {
        injectMultipleChoicesQuestionFragment(fragment);
      }

      /**
       * The scope is derived from this subcomponent's module and its fragment. Each call goes back
       * to the module method rather than returning a stored value.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      /**
       * Built fresh on every call, so each mapper that needs it gets its own instance.
       */
      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
        return new MultipleChoicesQuestionUiModelMapper(bindResourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * A new interactor on every call. Nothing in this subcomponent caches it, so the presenter's
       * instance is not shared with anything else.
       */
      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), randomErrorPicker());
      }

      /**
       * Shares the course player repository with the other interactors only if that Provider
       * returns a shared instance.
       */
      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(questionsRepository(), bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(), bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      /**
       * Receives both the fragment (arg0) and the enclosing activity. The constructor is
       * positional: swapping same-typed arguments would still compile.
       */
      private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
        return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), bindAnalyticsProvider.get());
      }

      /**
       * Sets the Android injector before the presenter, so the fragment can inject its own
       * children. The presenter is created at this point, once per inject call.
       */
      private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
          MultipleChoicesQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
        return instance;
      }
    }

    /**
     * Same shape as the multiple-choices factory: a null check, then a fresh
     * LifecycleBoundScopeModule for each fragment.
     */
    private final class FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(FillTheGapsQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FillTheGapsQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    /**
     * Per-fragment graph for fill-the-gaps. It matches the multiple-choices graph except for the
     * UI model mapper, which does not use the resources repository.
     */
    private final class FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
      private final FillTheGapsQuestionFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private FillTheGapsQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          FillTheGapsQuestionFragment fragmentParam) {
        this.arg0 = fragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      @Override
      public void inject(FillTheGapsQuestionFragment fragment) {
        injectFillTheGapsQuestionFragment(fragment);
      }

      /**
       * The scope is tied to this subcomponent's fragment, not to the instance later passed to
       * inject().
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      /**
       * Wraps its own DescriptionAndMediaUiModelMapper, created for this call.
       */
      private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
        return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), randomErrorPicker());
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(questionsRepository(), bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(), bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      /**
       * Argument order matches MultipleChoicesQuestionPresenter: fragment, scope, mappers,
       * activity, interactors, analytics.
       */
      private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
        return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), bindAnalyticsProvider.get());
      }

      /**
       * The injector goes in first, then the presenter. Each call to inject builds a new
       * presenter.
       */
      private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
          FillTheGapsQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
        return instance;
      }
    }

    /**
     * A null fragment is rejected before the per-fragment module is created.
     */
    private final class OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(OrderQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    /**
     * Per-fragment graph for media elements. Several of its objects receive the enclosing activity
     * rather than the fragment.
     */
    private final class MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
      private final MediaFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private MediaFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          MediaFragment fragmentParam) {
        this.arg0 = fragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      /**
       * Same scope rule as the question fragments: the module together with the fragment stored at
       * construction.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(provideApiProvider.get());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        // Takes the activity, not the fragment, as its second argument.
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      private MediaUiModelMapper mediaUiModelMapper() {
        // Uses the Application so that the mapper is not tied to the fragment or activity.
        return new MediaUiModelMapper(DaggerAppComponent.this.application, mediaPreviewUiModelMapper(), provideApiProvider.get(), DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), randomErrorPicker());
      }

      private MediaViewerStarter mediaViewerStarter() {
        // Opens the viewer from the enclosing activity.
        return new MediaViewerStarter(CoursePlayerActivitySubcomponentImpl.this.arg0, DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private MediaPresenter mediaPresenter() {
        // Takes no save or send interactors. Media elements here are only loaded and shown.
        return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), mediaViewerStarter(), bindAnalyticsProvider.get());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(provideApiProvider.get());
      }

      private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
        return new ForumHighlightsUiModelMapper(userImageFactory(), bindAccountRepositoryProvider.get());
      }

      private SocialAnalytics socialAnalytics() {
        // A new SocialAnalytics on every call. The manager comes from the static ApplicationModule
        // method, not from a Provider field.
        return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }

      private LikeForumInteractor likeForumInteractor() {
        // Each call also builds a new SocialAnalytics through socialAnalytics().
        return new LikeForumInteractor(DaggerAppComponent.this.service360Interface(), socialAnalytics());
      }

      private ForumHighlightsNavigator forumHighlightsNavigator() {
        // Navigates from the activity, with the values returned by params().
        return new ForumHighlightsNavigator(CoursePlayerActivitySubcomponentImpl.this.arg0, params());
      }

      /**
       * Like the other accessors, this builds a new object on each call. Only values read from a
       * Provider field can be shared between calls, and whether they are depends on that provider.
       */
      private ForumHighlightsPresenter forumHighlightsPresenter() {
        return new ForumHighlightsPresenter(
            coroutineScope(),
            arg0,
            CoursePlayerActivitySubcomponentImpl.this.provideForumHighlightsInteractorProvider.get(),
            forumHighlightsUiModelMapper(),
            likeForumInteractor(),
            DaggerAppComponent.this.updateAchievementInteractor(),
            forumHighlightsNavigator());
      }

      private PostPlayerElementReactionInteractor postPlayerElementReactionInteractor() {
        return new PostPlayerElementReactionInteractor(
            DaggerAppComponent.this.bindReactionsRepositoryProvider.get(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            socialAnalytics());
      }

      private RemovePlayerElementReactionInteractor removePlayerElementReactionInteractor() {
        return new RemovePlayerElementReactionInteractor(
            DaggerAppComponent.this.bindReactionsRepositoryProvider.get(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
        return new PlayerReactionUiModelMapper(userImageFactory());
      }

      private ReactionsBarPresenter reactionsBarPresenter() {
        // The fragment is passed for two constructor parameters, so it has to satisfy both
        // parameter types. Splitting those roles means changing the fragment's type as well.
        return new ReactionsBarPresenter(
            arg0,
            arg0,
            coroutineScope(),
            CoursePlayerActivitySubcomponentImpl.this.provideLoadReactionInteractorProvider.get(),
            postPlayerElementReactionInteractor(),
            removePlayerElementReactionInteractor(),
            DaggerAppComponent.this.updateAchievementInteractor(),
            playerReactionUiModelMapper());
      }

      @Override
      public void inject(MediaFragment mediaFragment) {
        injectMediaFragment(mediaFragment);
      }

      /**
       * Sets the dispatching injector inherited from DaggerFragment, then the fragment's
       * presenters. The forum highlights and reactions presenters each build their own graph, so
       * socialAnalytics() runs twice per injection, once through likeForumInteractor() and once
       * through postPlayerElementReactionInteractor().
       */
      private MediaFragment injectMediaFragment(MediaFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
        MediaFragment_MembersInjector.injectForumHighlightPresenter(
            instance, forumHighlightsPresenter());
        MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
        return instance;
      }
    }

    /**
     * Unlike the other factories, no LifecycleBoundScopeModule is created here. The scope comes
     * from TrueFalseQuestionModule and needs only the fragment.
     */
    private final class TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(TrueFalseQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TrueFalseQuestionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment graph for true/false questions. It holds only the fragment, because its scope
     * source takes no module instance.
     */
    private final class TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
      private final TrueFalseQuestionFragment arg0;

      private TrueFalseQuestionFragmentSubcomponentImpl(TrueFalseQuestionFragment fragmentParam) {
        this.arg0 = fragmentParam;
      }

      @Override
      public void inject(TrueFalseQuestionFragment fragment) {
        injectTrueFalseQuestionFragment(fragment);
      }

      /**
       * Derived from the fragment alone, through TrueFalseQuestionModule rather than
       * LifecycleBoundScopeModule.
       */
      private CoroutineScope coroutineScope() {
        return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), randomErrorPicker());
      }

      /**
       * There is no SaveUserAnswerInteractor in this graph. The presenter receives only the send
       * interactor.
       */
      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(), bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * The argument order differs from the other presenters: the scope comes before the fragment,
       * and the description mapper is passed directly.
       */
      private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
        return new TrueFalseQuestionPresenter(coroutineScope(), arg0, CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), bindAnalyticsProvider.get());
      }

      /**
       * Same order as the other fragments: the Android injector first, then a presenter built for
       * this call.
       */
      private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(
          TrueFalseQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
        return instance;
      }
    }

    /**
     * Each create call builds a fresh LifecycleBoundScopeModule, so no two fragments share a scope
     * module, even within the same activity.
     */
    private final class MediaFragmentSubcomponentFactory
        implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(MediaFragment mediaFragment) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on null. A null fragment
        // fails here, at creation, instead of inside a later accessor.
        Preconditions.checkNotNull(mediaFragment);
        return new MediaFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), mediaFragment);
      }
    }

    private final class SheetFragmentSubcomponentFactory
        implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(SheetFragment sheetFragment) {
        // Same null rule as the media factory. The sheet fragment is required because
        // coroutineScope() and several presenters receive it directly.
        Preconditions.checkNotNull(sheetFragment);
        return new SheetFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), sheetFragment);
      }
    }

    private final class SheetFragmentSubcomponentImpl
        implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
      private final SheetFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private SheetFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, SheetFragment sheetFragmentParam) {
        this.arg0 = sheetFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      /**
       * Asks LifecycleBoundScopeModule for a scope tied to this sheet fragment. This runs once for
       * each presenter that needs it, which is three times per injection: sheet, forum highlights
       * and reactions bar.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(
            DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(DaggerAppComponent.this.provideApiProvider.get());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        // The qualified arg0 is the owning CoursePlayerActivity. This class's own arg0 is the
        // SheetFragment, and only the qualifier decides which of the two is passed.
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      private SheetUiModelMapper sheetUiModelMapper() {
        return new SheetUiModelMapper(
            descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(CoursePlayerActivitySubcomponentImpl.this.errorViewMapper());
      }

      /**
       * Mixes root repositories with activity-level ones, such as the questions repository and
       * random error picker. A sheet fragment therefore only works inside a CoursePlayerActivity
       * subcomponent.
       */
      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            DaggerAppComponent.this.cachedCourseElementEntityRepository(),
            CoursePlayerActivitySubcomponentImpl.this.questionsRepository(),
            DaggerAppComponent.this.cachedMediaRepository(),
            CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private MediaViewerStarter mediaViewerStarter() {
        return new MediaViewerStarter(CoursePlayerActivitySubcomponentImpl.this.arg0,
            DaggerAppComponent.this.cachedMediaContentRepository());
      }

      /**
       * The fragment goes in first and the owning activity fifth. Both come from fields named arg0
       * and are told apart only by the CoursePlayerActivitySubcomponentImpl.this qualifier.
       */
      private SheetPresenter sheetPresenter() {
        return new SheetPresenter(
            arg0,
            coroutineScope(),
            sheetUiModelMapper(),
            courseElementErrorViewMapper(),
            CoursePlayerActivitySubcomponentImpl.this.arg0,
            getCourseElementInteractor(),
            mediaViewerStarter(),
            DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
      }

      private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
        return new ForumHighlightsUiModelMapper(userImageFactory(), DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      }

      private SocialAnalytics socialAnalytics() {
        // Each call wraps the amplitude manager in a new SocialAnalytics. The forum like and
        // reaction post paths never share one.
        return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }

      private LikeForumInteractor likeForumInteractor() {
        return new LikeForumInteractor(DaggerAppComponent.this.service360Interface(), socialAnalytics());
      }

      private ForumHighlightsNavigator forumHighlightsNavigator() {
        // Navigation uses the owning activity and its params(), not the fragment. The navigator
        // therefore stays valid for any fragment inside that activity.
        return new ForumHighlightsNavigator(CoursePlayerActivitySubcomponentImpl.this.arg0,
            CoursePlayerActivitySubcomponentImpl.this.params());
      }

      private ForumHighlightsPresenter forumHighlightsPresenter() {
        return new ForumHighlightsPresenter(
            coroutineScope(),
            arg0,
            CoursePlayerActivitySubcomponentImpl.this.provideForumHighlightsInteractorProvider.get(),
            forumHighlightsUiModelMapper(),
            likeForumInteractor(),
            DaggerAppComponent.this.updateAchievementInteractor(),
            forumHighlightsNavigator());
      }

      private PostPlayerElementReactionInteractor postPlayerElementReactionInteractor() {
        return new PostPlayerElementReactionInteractor(
            DaggerAppComponent.this.bindReactionsRepositoryProvider.get(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            socialAnalytics());
      }

      private RemovePlayerElementReactionInteractor removePlayerElementReactionInteractor() {
        return new RemovePlayerElementReactionInteractor(
            DaggerAppComponent.this.bindReactionsRepositoryProvider.get(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
        return new PlayerReactionUiModelMapper(userImageFactory());
      }

      private ReactionsBarPresenter reactionsBarPresenter() {
        return new ReactionsBarPresenter(
            arg0,
            arg0,
            coroutineScope(),
            CoursePlayerActivitySubcomponentImpl.this.provideLoadReactionInteractorProvider.get(),
            postPlayerElementReactionInteractor(),
            removePlayerElementReactionInteractor(),
            DaggerAppComponent.this.updateAchievementInteractor(),
            playerReactionUiModelMapper());
      }

      @Override
      public void inject(SheetFragment sheetFragment) {
        injectSheetFragment(sheetFragment);
      }

      /**
       * Sets the dispatching injector inherited from DaggerFragment, then the three presenters,
       * then the rich text listener. Each presenter builds its own graph. One injection reaches
       * provideApiProvider.get() four times: description mapper, thumbnail factory, and
       * userImageFactory() for the forum mapper and again for the reaction mapper.
       */
      private SheetFragment injectSheetFragment(SheetFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
        SheetFragment_MembersInjector.injectForumHighlightPresenter(
            instance, forumHighlightsPresenter());
        SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
        SheetFragment_MembersInjector.injectRichTextClickListener(
            instance, DaggerAppComponent.this.richTextViewOnClickListener());
        return instance;
      }
    }
  }

  private final class CoursePlayerActivitySubcomponentFactory
      implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory {
    @Override
    public PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent create(CoursePlayerActivity coursePlayerActivity) {
      // A null activity throws NullPointerException before any subcomponent state exists.
      Preconditions.checkNotNull(coursePlayerActivity);
      // Every activity gets its own AttemptRepositoryModule instance along with its subcomponent.
      return new CoursePlayerActivitySubcomponentImpl(new AttemptRepositoryModule(), coursePlayerActivity);
    }
  }

  /**
   * The service passed to the constructor is not kept, because no binding here depends on the
   * service object. It is only received again in inject.
   */
  private final class SyncSharedModeContentJobServiceSubcomponentImpl
          implements OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent {
    private SyncSharedModeContentJobServiceSubcomponentImpl(SyncSharedModeContentJobService syncSharedModeContentJobService) {

    }

    /**
     * CleanStorageJobServiceSubcomponentImpl builds CleanOfflineContent the same way, so a change
     * to its dependencies has to be made in both places.
     */
    private CleanOfflineContent cleanOfflineContent() {
      return new CleanOfflineContent(bindProgramRepositoryProvider.get(), bindCourseRepositoryProvider.get(), sharedModeRepository(), bindDownloadCenterProvider.get(), deleteOfflineCourse());
    }

    private OfflineAnalytics offlineAnalytics() {
      return new OfflineAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    /**
     * cleanOfflineContent() calls deleteOfflineCourse() itself, and it is called again here. One
     * call to this method therefore makes two deleteOfflineCourse() calls and two
     * sharedModeRepository() calls, and reads the program, course and download center providers
     * twice each.
     */
    private SyncSharedModeContent syncSharedModeContent() {
      return new SyncSharedModeContent(bindProgramRepositoryProvider.get(), bindAccountRepositoryProvider.get(), bindOfflineAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideGroupRepositoryProvider.get(), bindCourseRepositoryProvider.get(), sharedModeRepository(), bindDownloadCenterProvider.get(), cleanOfflineContent(), deleteOfflineCourse(), offlineAnalytics());
    }

    @Override
    public void inject(SyncSharedModeContentJobService syncSharedModeContentJobService) {
      injectSyncSharedModeContentJobService(syncSharedModeContentJobService);
    }

    /**
     * Sets content sync, then the notification center, then the account repository. The returned
     * instance is ignored by inject.
     */
    private SyncSharedModeContentJobService injectSyncSharedModeContentJobService(SyncSharedModeContentJobService instance) {
      SyncSharedModeContentJobService_MembersInjector.injectSyncSharedModeContent(instance, syncSharedModeContent());
      SyncSharedModeContentJobService_MembersInjector.injectNotificationCenter(instance, notificationCenterImpl());
      SyncSharedModeContentJobService_MembersInjector.injectAccountRepository(instance, bindAccountRepositoryProvider.get());
      return instance;
    }
  }

  private final class SyncSharedModeContentJobServiceSubcomponentFactory
      implements OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory {
    @Override
    public OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent create(SyncSharedModeContentJobService syncSharedModeContentJobService) {
      Preconditions.checkNotNull(syncSharedModeContentJobService);
      return new SyncSharedModeContentJobServiceSubcomponentImpl(syncSharedModeContentJobService);
    }
  }

  /**
   * As with the content sync subcomponent, the service instance is not kept and is only needed in
   * inject.
   */
  private final class SyncOfflineAttemptsJobServiceSubcomponentImpl
          implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent {
    private SyncOfflineAttemptsJobServiceSubcomponentImpl(SyncOfflineAttemptsJobService syncOfflineAttemptsJobService) {

    }

    private OfflineAnalytics offlineAnalytics() {
      return new OfflineAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    /**
     * Each call builds a new OfflineAnalytics around the amplitude manager, so every injected
     * service gets its own analytics wrapper.
     */
    private UploadAttempts uploadAttempts() {
      return new UploadAttempts(offlineApi(), questionAnswerRepositoryImpl(), offlineAnalytics());
    }

    @Override
    public void inject(SyncOfflineAttemptsJobService syncOfflineAttemptsJobService) {
      injectSyncOfflineAttemptsJobService(syncOfflineAttemptsJobService);
    }

    /**
     * Uploads and the account repository are the only members set. The account repository comes
     * from the shared root provider.
     */
    private SyncOfflineAttemptsJobService injectSyncOfflineAttemptsJobService(SyncOfflineAttemptsJobService instance) {
      SyncOfflineAttemptsJobService_MembersInjector.injectUploadAttempts(instance, uploadAttempts());
      SyncOfflineAttemptsJobService_MembersInjector.injectAccountRepository(instance, bindAccountRepositoryProvider.get());
      return instance;
    }
  }

  private final class SyncOfflineAttemptsJobServiceSubcomponentFactory
          implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory {
    @Override
    public OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent create(
            SyncOfflineAttemptsJobService syncOfflineAttemptsJobService) {
      Preconditions.checkNotNull(syncOfflineAttemptsJobService);
      return new SyncOfflineAttemptsJobServiceSubcomponentImpl(syncOfflineAttemptsJobService);
    }
  }

  private final class CleanStorageJobServiceSubcomponentImpl
      implements OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent {
    private CleanStorageJobServiceSubcomponentImpl(CleanStorageJobService cleanStorageJobService) {

    }

    /**
     * Built exactly as in SyncSharedModeContentJobServiceSubcomponentImpl, from the same root
     * providers.
     */
    private CleanOfflineContent cleanOfflineContent() {
      return new CleanOfflineContent(bindProgramRepositoryProvider.get(), bindCourseRepositoryProvider.get(), sharedModeRepository(), bindDownloadCenterProvider.get(), deleteOfflineCourse());
    }

    @Override
    public void inject(CleanStorageJobService cleanStorageJobService) {
      injectCleanStorageJobService(cleanStorageJobService);
    }

    /**
     * Only CleanOfflineContent is injected. The returned instance is ignored by inject.
     */
    private CleanStorageJobService injectCleanStorageJobService(CleanStorageJobService instance) {
      CleanStorageJobService_MembersInjector.injectCleanOfflineContent(instance, cleanOfflineContent());
      return instance;
    }
  }

  // This factory builds one subcomponent per CleanStorageJobService instance. It is reached
  // through the injector map entry for CleanStorageJobService.
  private final class CleanStorageJobServiceSubcomponentFactory implements OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory {
    @Override
    public OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent create(CleanStorageJobService cleanStorageJobService) {
      // A null service fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(cleanStorageJobService);
      return new CleanStorageJobServiceSubcomponentImpl(cleanStorageJobService);
    }
  }

  // This factory builds one subcomponent per AccountCreationActivity instance and hands it a new
  // lifecycle module.
  private final class AccountCreationActivitySubcomponentFactory implements LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent.Factory {
    @Override
    public LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent create(AccountCreationActivity accountCreationActivity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(accountCreationActivity);
      // A new LifecycleBoundScopeModule is made for every subcomponent, so no UI scope is shared
      // between activity instances.
      return new AccountCreationActivitySubcomponentImpl(new LifecycleBoundScopeModule(), accountCreationActivity);
    }
  }

  // This subcomponent is built per LoginActivity. It adds the five login fragment factories to the
  // injector map, so those fragments can be injected only under a LoginActivity.
  /**
   * Dependency graph for one LoginActivity. Its fragment subcomponents are inner classes, so they
   * reach this activity through arg0 and the top-level providers through the enclosing component.
   */
  private final class LoginActivitySubcomponentImpl implements LoginModule_LoginActivity.LoginActivitySubcomponent {
    private Provider<LoginModule_EmailFragment.EmailFragmentSubcomponent.Factory> emailFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_PasswordFragment.PasswordFragmentSubcomponent.Factory> passwordFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_SsoFragment.SsoFragmentSubcomponent.Factory> ssoFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private final LoginActivity loginActivity;

    private final LoginActivity arg0;

    /**
     * The activity is stored before initialize() runs. The five fragment factory providers read by
     * the injector map must be assigned before that map is built.
     */
    private LoginActivitySubcomponentImpl(LoginActivity loginActivityParam) {
      this.loginActivity = loginActivityParam;
      this.arg0 = loginActivityParam;
      initialize(loginActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each injectable class to the provider of its injector factory; an instance asks for
      // its own class and gets only that factory. There are exactly 50 entries, matching the
      // expected size of 50, so add or drop one when the map changes. ImmutableMap.Builder.build()
      // throws IllegalArgumentException on a repeated key, so each class may appear once. The raw
      // (Provider) casts are needed because each field is typed to a specific Factory subtype and
      // Provider<T> is invariant. The last five entries come from this subcomponent's own fields,
      // so only the login fragments get them; the other 45 come from the enclosing component. A
      // new map is built on every call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(MyProfileFragment.class, (Provider) myProfileFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) userListActivitySubcomponentFactoryProvider).put(TrainingHistoryActivity.class, (Provider) trainingHistoryActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) fullScreenImageViewerActivitySubcomponentFactoryProvider).put(DebugToolsActivity.class, (Provider) debugToolsActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) catalogSectionActivitySubcomponentFactoryProvider).put(CatalogFilterActivity.class, (Provider) catalogFilterActivitySubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) forumFragmentSubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(AccountCreationActivity.class, (Provider) accountCreationActivitySubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) searchFiltersActivitySubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(EmailFragment.class, (Provider) emailFragmentSubcomponentFactoryProvider).put(PasswordFragment.class, (Provider) passwordFragmentSubcomponentFactoryProvider).put(SsoFragment.class, (Provider) ssoFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty, so dispatch goes by class only. A class that is in
      // neither map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Sets up one subcomponent-factory provider for each login fragment type.
     */
    private void initialize(final LoginActivity loginActivity) {
      // Each get() returns a new factory and nothing is cached, so no factory state carries over
      // from one fragment injection to the next.
      emailFragmentSubcomponentFactoryProvider = new Provider<LoginModule_EmailFragment.EmailFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_EmailFragment.EmailFragmentSubcomponent.Factory get() {
          return new EmailFragmentSubcomponentFactory();
        }
      };
      passwordFragmentSubcomponentFactoryProvider = new Provider<LoginModule_PasswordFragment.PasswordFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_PasswordFragment.PasswordFragmentSubcomponent.Factory get() {
          return new PasswordFragmentSubcomponentFactory();
        }
      };
      ssoFragmentSubcomponentFactoryProvider = new Provider<LoginModule_SsoFragment.SsoFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_SsoFragment.SsoFragmentSubcomponent.Factory get() {
          return new SsoFragmentSubcomponentFactory();
        }
      };
      resetPasswordFragmentSubcomponentFactoryProvider = new Provider<LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory();
        }
      };
      changePasswordFragmentSubcomponentFactoryProvider = new Provider<LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
          return new ChangePasswordFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The activity receives this subcomponent's dispatching injector, and its fragments are
      // injected through the fragment subcomponents set up in initialize.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // ConfigRepository comes from the top-level provider, not from anything this subcomponent
      // builds.
      LoginActivity_MembersInjector.injectConfigReporistory(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Dependency graph for one EmailFragment, held in arg0. The enclosing LoginActivity is
     * LoginActivitySubcomponentImpl.this.arg0.
     */
    private final class EmailFragmentSubcomponentImpl implements LoginModule_EmailFragment.EmailFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final EmailFragment arg0;

      private EmailFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, EmailFragment emailFragmentParam) {
        this.arg0 = emailFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      /**
       * Built afresh on every call from lifecycleBoundScopeModule and this fragment, so each
       * presenter construction asks for its own scope.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private EmailUiModelMapper emailUiModelMapper() {
        return new EmailUiModelMapper(bindResourcesRepositoryProvider.get());
      }

      private GetLoginTypeInteractor getLoginTypeInteractor() {
        // A new GetLoginTypeInteractor is built on every call. Repositories, token interface and
        // network checker are taken from the top-level providers at that moment.
        return new GetLoginTypeInteractor(provideAuthRepositoryProvider.get(), bindAccountRepositoryProvider.get(), backOfficeRepository(), provideTokenInterfaceProvider.get(), providesNetworkCheckerProvider.get());
      }

      private AmplitudeLoginLogger amplitudeLoginLogger() {
        // The amplitude manager and the prod flag come from static ApplicationModule calls, not
        // from a Provider field.
        return new AmplitudeLoginLogger(provideUserRepositoryProvider.get(), bindCompanyRepositoryProvider.get(), provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
      }

      private OnlineLoginInteractor onlineLoginInteractor() {
        return new OnlineLoginInteractor(bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
      }

      private EmailPresenter emailPresenter() {
        // Argument order is fragment, activity, scope. The SSO and reset-password presenters put
        // the scope before the activity, so check positions when editing these calls.
        return new EmailPresenter(arg0, LoginActivitySubcomponentImpl.this.arg0, coroutineScope(), emailUiModelMapper(), getLoginTypeInteractor(), onlineLoginInteractor(), provideAuthRepositoryProvider.get(), bindAccountRepositoryProvider.get());
      }

      private FeatureAnalytics featureAnalytics() {
        return new FeatureAnalytics(application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }

      @Override
      public void inject(EmailFragment emailFragment) {
        injectEmailFragment(emailFragment);
      }

      private EmailFragment injectEmailFragment(EmailFragment instance) {
        // The dispatcher comes from the enclosing login subcomponent, so this fragment's children
        // resolve through the login activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        EmailFragment_MembersInjector.injectPresenter(instance, emailPresenter());
        EmailFragment_MembersInjector.injectAnalytics(instance, featureAnalytics());
        return instance;
      }
    }

    private final class PasswordFragmentSubcomponentImpl implements LoginModule_PasswordFragment.PasswordFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final PasswordFragment arg0;

      private PasswordFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, PasswordFragment passwordFragmentParam) {
        this.arg0 = passwordFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private PasswordUiModelMapper passwordUiModelMapper() {
        return new PasswordUiModelMapper(bindResourcesRepositoryProvider.get());
      }

      private AmplitudeLoginLogger amplitudeLoginLogger() {
        return new AmplitudeLoginLogger(provideUserRepositoryProvider.get(), bindCompanyRepositoryProvider.get(), provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
      }

      private CheckPasswordInteractor checkPasswordInteractor() {
        // amplitudeLoginLogger() builds a new logger on every call. The check-password and
        // online-login interactors of one PasswordPresenter therefore each hold a separate
        // AmplitudeLoginLogger.
        return new CheckPasswordInteractor(bindAccountRepositoryProvider.get(), backOfficeRepository(), new PasswordChecker(), providesNetworkCheckerProvider.get(), provideTokenInterfaceProvider.get(), amplitudeLoginLogger());
      }

      private OnlineLoginInteractor onlineLoginInteractor() {
        return new OnlineLoginInteractor(bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
      }

      private OfflineLoginInteractor offlineLoginInteractor() {
        // Offline login depends only on the account repository. There is no logger, network
        // checker or token interface here.
        return new OfflineLoginInteractor(bindAccountRepositoryProvider.get());
      }

      private PasswordPresenter passwordPresenter() {
        // Two arg0 values are passed. The first is this PasswordFragment, the second is the
        // enclosing LoginActivity.
        return new PasswordPresenter(arg0, LoginActivitySubcomponentImpl.this.arg0, coroutineScope(), passwordUiModelMapper(), checkPasswordInteractor(), onlineLoginInteractor(), offlineLoginInteractor(), provideAuthRepositoryProvider.get(), providesNetworkCheckerProvider.get());
      }

      private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
        // Every fragment receives the activity subcomponent's dispatching injector, so nested
        // injection resolves against the activity graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        PasswordFragment_MembersInjector.injectPresenter(instance, passwordPresenter());
        return instance;
      }

      /**
       * Every inject call builds a new presenter with a new scope. Injecting the same fragment
       * twice replaces both.
       */
      @Override
      public void inject(PasswordFragment passwordFragment) {
        injectPasswordFragment(passwordFragment);
      }
    }

    private final class SsoFragmentSubcomponentImpl implements LoginModule_SsoFragment.SsoFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SsoFragment arg0;

      private SsoFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, SsoFragment ssoFragmentParam) {
        this.arg0 = ssoFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private AmplitudeLoginLogger amplitudeLoginLogger() {
        return new AmplitudeLoginLogger(provideUserRepositoryProvider.get(), bindCompanyRepositoryProvider.get(), provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
      }

      private OnlineLoginInteractor onlineLoginInteractor() {
        return new OnlineLoginInteractor(bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
      }

      private SsoPresenter ssoPresenter() {
        // Order here is fragment, scope, activity, unlike the email and password presenters.
        return new SsoPresenter(arg0, coroutineScope(), LoginActivitySubcomponentImpl.this.arg0, provideAuthRepositoryProvider.get(), onlineLoginInteractor());
      }

      private SsoWebViewClient ssoWebViewClient() {
        return new SsoWebViewClient(bindResourcesRepositoryProvider.get());
      }

      private SsoFragment injectSsoFragment(SsoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SsoFragment_MembersInjector.injectPresenter(instance, ssoPresenter());
        // Each SsoFragment gets its own SsoWebViewClient, built over the ResourcesRepository it
        // needs.
        SsoFragment_MembersInjector.injectSsoWebViewClient(instance, ssoWebViewClient());
        return instance;
      }

      @Override
      public void inject(SsoFragment ssoFragment) {
        injectSsoFragment(ssoFragment);
      }
    }

    private final class ResetPasswordFragmentSubcomponentImpl implements LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final ResetPasswordFragment arg0;

      private ResetPasswordFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, ResetPasswordFragment resetPasswordFragmentParam) {
        this.arg0 = resetPasswordFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private ResetPasswordInteractor resetPasswordInteractor() {
        // Resetting a password depends only on TokenInterface.
        return new ResetPasswordInteractor(provideTokenInterfaceProvider.get());
      }

      private ResetPasswordPresenter resetPasswordPresenter() {
        // Order here is fragment, scope, activity, the same as SsoPresenter.
        return new ResetPasswordPresenter(arg0, coroutineScope(), LoginActivitySubcomponentImpl.this.arg0, provideAuthRepositoryProvider.get(), resetPasswordInteractor());
      }

      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ResetPasswordFragment_MembersInjector.injectPresenter(instance, resetPasswordPresenter());
        return instance;
      }

      @Override
      public void inject(ResetPasswordFragment resetPasswordFragment) {
        injectResetPasswordFragment(resetPasswordFragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl implements LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final ChangePasswordFragment arg0;

      private ChangePasswordFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, ChangePasswordFragment changePasswordFragmentParam) {
        this.arg0 = changePasswordFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private ChangePasswordUiModelMapper changePasswordUiModelMapper() {
        return new ChangePasswordUiModelMapper(bindResourcesRepositoryProvider.get());
      }

      private GetPrivacyPolicyInteractor getPrivacyPolicyInteractor() {
        // Each privacy-policy interactor is given the result of its own service360Interface()
        // call.
        return new GetPrivacyPolicyInteractor(service360Interface());
      }

      private AgreeToPrivacyPolicyInteractor agreeToPrivacyPolicyInteractor() {
        return new AgreeToPrivacyPolicyInteractor(service360Interface());
      }

      private ChangePasswordInteractor changePasswordInteractor() {
        // Changing the password goes through Api, not through TokenInterface like the reset flow.
        return new ChangePasswordInteractor(provideApiProvider.get(), bindAccountRepositoryProvider.get());
      }

      private ChangePasswordPresenter changePasswordPresenter() {
        // The presenter gets both privacy-policy interactors together with the password change
        // interactor.
        return new ChangePasswordPresenter(arg0, LoginActivitySubcomponentImpl.this.arg0, coroutineScope(), changePasswordUiModelMapper(), getPrivacyPolicyInteractor(), agreeToPrivacyPolicyInteractor(), changePasswordInteractor());
      }

      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ChangePasswordFragment_MembersInjector.injectPresenter(instance, changePasswordPresenter());
        return instance;
      }

      @Override
      public void inject(ChangePasswordFragment changePasswordFragment) {
        injectChangePasswordFragment(changePasswordFragment);
      }
    }

    private final class PasswordFragmentSubcomponentFactory implements LoginModule_PasswordFragment.PasswordFragmentSubcomponent.Factory {
      @Override
      public LoginModule_PasswordFragment.PasswordFragmentSubcomponent create(PasswordFragment passwordFragment) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a bad call
        // fails here rather than inside a presenter constructor.
        Preconditions.checkNotNull(passwordFragment);
        // Each create builds its own LifecycleBoundScopeModule. No scope module is shared between
        // fragments, or between two creates for the same fragment type.
        return new PasswordFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), passwordFragment);
      }
    }

    private final class SsoFragmentSubcomponentFactory implements LoginModule_SsoFragment.SsoFragmentSubcomponent.Factory {
      @Override
      public LoginModule_SsoFragment.SsoFragmentSubcomponent create(SsoFragment ssoFragment) {
        Preconditions.checkNotNull(ssoFragment);
        // Same rule as for the password fragment: a new scope module for each SsoFragment.
        return new SsoFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), ssoFragment);
      }
    }

    private final class ResetPasswordFragmentSubcomponentFactory implements LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment resetPasswordFragment) {
        Preconditions.checkNotNull(resetPasswordFragment);
        // A new scope module for each ResetPasswordFragment.
        return new ResetPasswordFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), resetPasswordFragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentFactory implements LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
      @Override
      public LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment changePasswordFragment) {
        Preconditions.checkNotNull(changePasswordFragment);
        // A new scope module for each ChangePasswordFragment.
        return new ChangePasswordFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), changePasswordFragment);
      }
    }

    private final class EmailFragmentSubcomponentFactory implements LoginModule_EmailFragment.EmailFragmentSubcomponent.Factory {
      @Override
      public LoginModule_EmailFragment.EmailFragmentSubcomponent create(EmailFragment emailFragment) {
        Preconditions.checkNotNull(emailFragment);
        // A new LifecycleBoundScopeModule per fragment keeps scope state from leaking between
        // fragment instances.
        return new EmailFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), emailFragment);
      }
    }
  }

  // This subcomponent is built per AccountCreationActivity by
  // AccountCreationActivitySubcomponentFactory. It holds that activity and a lifecycle module, and
  // reads every repository and API provider from the enclosing component.
  private final class AccountCreationActivitySubcomponentImpl implements LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final AccountCreationActivity accountCreationActivity;

    private AccountCreationActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, AccountCreationActivity accountCreationActivityParam) {
      this.accountCreationActivity = accountCreationActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    @Override
    public void inject(AccountCreationActivity activity) {
      injectAccountCreationActivity(activity);
    }

    /**
     * The scope comes from this subcomponent's own module and the activity it was created for, so
     * each AccountCreationActivity gets its own scope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, accountCreationActivity);
    }

    /**
     * The mapper depends only on the resources repository and is rebuilt for every presenter.
     */
    private AccountCreationUiModelMapper accountCreationUiModelMapper() {
      return new AccountCreationUiModelMapper(bindResourcesRepositoryProvider.get());
    }

    /**
     * There is no caching here, so every call builds a new interactor. Only the Api and
     * TokenInterface instances come from outer providers, and whether those are shared is up to
     * those providers.
     */
    private CreateAccountInteractor createAccountInteractor() {
      return new CreateAccountInteractor(provideApiProvider.get(), provideTokenInterfaceProvider.get());
    }

    private AmplitudeLoginLogger amplitudeLoginLogger() {
      // The Amplitude manager and the production flag are read through static module calls, not
      // through held providers, so neither is stored in this subcomponent.
      return new AmplitudeLoginLogger(provideUserRepositoryProvider.get(), bindCompanyRepositoryProvider.get(), provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
    }

    /**
     * This builds a new AmplitudeLoginLogger on each call, so the logger is not shared with any
     * other interactor.
     */
    private OnlineLoginInteractor onlineLoginInteractor() {
      return new OnlineLoginInteractor(bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
    }

    private AccountCreationPresenter accountCreationPresenter() {
      // The same activity is passed for two different constructor parameters, once second-to-first
      // and once fourth.
      return new AccountCreationPresenter(accountCreationActivity, coroutineScope(), accountCreationUiModelMapper(), accountCreationActivity, createAccountInteractor(), onlineLoginInteractor(), provideAuthRepositoryProvider.get());
    }

    /**
     * Each call builds a new presenter with its own coroutine scope, mapper and interactors, and
     * returns the same instance it was given. Injecting an activity twice replaces its presenter.
     */
    private AccountCreationActivity injectAccountCreationActivity(AccountCreationActivity instance) {
      // This is the enclosing component's dispatching injector, not LoginActivity's, so fragments
      // hosted by this activity resolve through the application-level map. It is set first, before
      // the presenter and flow controller, matching the order of the member injectors.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      AccountCreationActivity_MembersInjector.injectPresenter(instance, accountCreationPresenter());
      AccountCreationActivity_MembersInjector.injectFlowController(instance, DaggerAppComponent.this.flowController());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements LoginModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public LoginModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity loginActivity) {
      // Fails fast on null, so no LoginActivitySubcomponentImpl is ever built without an activity.
      Preconditions.checkNotNull(loginActivity);
      return new LoginActivitySubcomponentImpl(loginActivity);
    }
  }

  private final class ForumFragmentSubcomponentImpl implements ForumModule_ForumFragment.ForumFragmentSubcomponent {
    private Provider<ForumFragment> forumFragmentProvider;

    private Provider<CoroutineScope> providePresenterScopeProvider;

    private Provider<ForumEntityMapper> forumEntityMapperProvider;

    private Provider<GetForumInteractor> getForumInteractorProvider;

    private Provider<GetAccountUserInteractor> getAccountUserInteractorProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<LikeForumInteractor> likeForumInteractorProvider;

    private Provider<ForumPresenter> forumPresenterProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<ForumAdapterListener> forumAdapterListenerProvider;

    private final ForumFragment forumFragment;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private ForumFragmentSubcomponentImpl(ActivityStarterFragmentModule activityStarterFragmentModuleParam, ForumFragment forumFragmentParam) {
      forumFragment = forumFragmentParam;
      activityStarterFragmentModule = activityStarterFragmentModuleParam;
      initialize(activityStarterFragmentModuleParam, forumFragmentParam);
    }

    /**
     * No result is cached here. Every caller, such as the create-post presenter and the attachment
     * picker, goes through providePresenterScope separately.
     */
    private CoroutineScope coroutineScope() {
      return ForumFragmentModule_ProvidePresenterScopeFactory.providePresenterScope(forumFragment);
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private GroupImageFactory groupImageFactory() {
      return new GroupImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get());
    }

    private CreatePostUiModelMapper createPostUiModelMapper() {
      return new CreatePostUiModelMapper(bindResourcesRepositoryProvider.get(), userImageFactory(), groupImageFactory());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(bindAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), userImageFactory(), provideGroupRepositoryProvider.get(), provideBestGroupForPublishingRepositoryProvider.get());
    }

    private LoadMentionSuggestionsInteractor loadMentionSuggestionsInteractor() {
      return new LoadMentionSuggestionsInteractor(networkMentionRepository());
    }

    private UpdateMentionGroupInteractor updateMentionGroupInteractor() {
      return new UpdateMentionGroupInteractor(networkMentionRepository());
    }

    private PostAttachmentUploadInteractor postAttachmentUploadInteractor() {
      return new PostAttachmentUploadInteractor(new UploadManagerImpl());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    /**
     * The post and reply interactors each get their own SocialAnalytics. Only forumApi() decides
     * whether they share a backend client.
     */
    private PublishPostInteractor publishPostInteractor() {
      return new PublishPostInteractor(forumApi(), socialAnalytics());
    }

    private PublishReplyInteractor publishReplyInteractor() {
      return new PublishReplyInteractor(forumApi(), socialAnalytics());
    }

    private CreatePostPresenter createPostPresenter() {
      // The forum fragment itself is passed as the create-post view, so the presenter reports to
      // the fragment the subcomponent was created for.
      return new CreatePostPresenter(forumFragment, coroutineScope(), createPostUiModelMapper(), loadCreatePostInteractor(), loadMentionSuggestionsInteractor(), updateMentionGroupInteractor(), postAttachmentUploadInteractor(), publishPostInteractor(), publishReplyInteractor());
    }

    /**
     * The activity is derived from the fragment on each call, so it reflects whatever that call to
     * provideActivity returns at injection time.
     */
    private Activity activity() {
      return ForumFragmentModule_ProvideActivityFactory.provideActivity(forumFragment);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(activity());
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, forumFragment);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private TimeToTextMapper timeToTextMapper() {
      return new TimeToTextMapper(bindResourcesRepositoryProvider.get());
    }

    /**
     * forumRecyclerAdapter uses the shared presenter and listener but its own TimeToTextMapper and
     * image factory. Calling it twice yields two adapters around one presenter.
     */
    private ForumRecyclerAdapter forumRecyclerAdapter() {
      return new ForumRecyclerAdapter(forumPresenterProvider.get(), imageManagerFactoryImpl(), bindResourcesRepositoryProvider.get(), timeToTextMapper(), forumAdapterListenerProvider.get());
    }

    /**
     * Order matters: each provider is built from providers assigned on earlier lines, and a field
     * read before its assignment here would still be null. Keep dependencies above their users
     * when adding entries.
     */
    private void initialize(final ActivityStarterFragmentModule activityStarterFragmentModuleParam, final ForumFragment forumFragmentParam) {
      // The presenter and activity providers take the fragment given to the factory, not the one
      // later passed to inject(), so they always see the creation-time fragment.
      this.forumFragmentProvider = InstanceFactory.create(forumFragmentParam);
      this.providePresenterScopeProvider = ForumFragmentModule_ProvidePresenterScopeFactory.create(forumFragmentProvider);
      // This field hides the outer class's forumEntityMapperProvider of the same name, so within
      // this subcomponent unqualified uses refer to this one, built from the outer user repository
      // provider.
      this.forumEntityMapperProvider = ForumEntityMapper_Factory.create(provideUserRepositoryProvider);
      this.getForumInteractorProvider = GetForumInteractor_Factory.create(forumEntityMapperProvider, provideForumApiProvider);
      this.getAccountUserInteractorProvider = GetAccountUserInteractor_Factory.create(bindAccountRepositoryProvider);
      // socialAnalyticsProvider is not memoized, so every get() from likeForumInteractorProvider
      // builds a fresh SocialAnalytics.
      this.socialAnalyticsProvider = SocialAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
      this.likeForumInteractorProvider = LikeForumInteractor_Factory.create(provideBackendProvider, socialAnalyticsProvider);
      // Wrapping in DoubleCheck makes this subcomponent hand out one ForumPresenter: the fragment
      // field, the recycler adapter and the adapter listener all get the same instance. Without it
      // each get() would build a separate presenter, and list events would reach a presenter the
      // fragment never sees.
      this.forumPresenterProvider = DoubleCheck.provider(ForumPresenter_Factory.create((Provider) forumFragmentProvider, providePresenterScopeProvider, getForumInteractorProvider, getAccountUserInteractorProvider, likeForumInteractorProvider, provideUpdateAchievementInteractorProvider, provideBackendProvider));
      this.provideActivityProvider = ForumFragmentModule_ProvideActivityFactory.create(forumFragmentProvider);
      // Also memoized, so the listener passed to ForumRecyclerAdapter is the same object later
      // injected as the fragment's adapterListener. It depends on forumPresenterProvider, so this
      // line must stay after the presenter's.
      this.forumAdapterListenerProvider = DoubleCheck.provider(ForumAdapterListener_Factory.create(provideActivityProvider, flowControllerProvider, (Provider) forumPresenterProvider, bindResourcesRepositoryProvider));
    }

    @Override
    public void inject(ForumFragment forumFragment) {
      injectForumFragment(forumFragment);
    }

    /**
     * The presenter and listener come from memoized providers and are shared. The create-post
     * presenter, attachment picker and adapter are built anew on every call.
     */
    private ForumFragment injectForumFragment(ForumFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ForumFragment_MembersInjector.injectForumPresenter(instance, forumPresenterProvider.get());
      ForumFragment_MembersInjector.injectCreatePostPresenter(instance, createPostPresenter());
      ForumFragment_MembersInjector.injectAttachmentPicker(instance, attachmentPicker());
      ForumFragment_MembersInjector.injectAdapter(instance, forumRecyclerAdapter());
      ForumFragment_MembersInjector.injectAdapterListener(instance, forumAdapterListenerProvider.get());
      return instance;
    }
  }

  private final class ForumFragmentSubcomponentFactory implements ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory {
    @Override
    public ForumModule_ForumFragment.ForumFragmentSubcomponent create(ForumFragment forumFragment) {
      // A null fragment fails here with a NullPointerException, before any provider is wired,
      // rather than later during injection.
      Preconditions.checkNotNull(forumFragment);
      // Each subcomponent gets a fresh module instance, so no state in it is shared between
      // fragments.
      return new ForumFragmentSubcomponentImpl(new ActivityStarterFragmentModule(), forumFragment);
    }
  }

  private final class CreatePostActivitySubcomponentImpl implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent {
    private final CreatePostActivity createPostActivity;

    private final ActivityStarterActivityModule activityStarterActivityModule;

    /**
     * This subcomponent keeps no providers. Every binding is built on demand, so each inject()
     * produces a new presenter and picker.
     */
    private CreatePostActivitySubcomponentImpl(ActivityStarterActivityModule activityStarterActivityModuleParam, CreatePostActivity createPostActivityParam) {
      createPostActivity = createPostActivityParam;
      activityStarterActivityModule = activityStarterActivityModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return CreatePostModule_ProvidePresenterScopeFactory.providePresenterScope(createPostActivity);
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private GroupImageFactory groupImageFactory() {
      return new GroupImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get());
    }

    private CreatePostUiModelMapper createPostUiModelMapper() {
      return new CreatePostUiModelMapper(bindResourcesRepositoryProvider.get(), userImageFactory(), groupImageFactory());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(bindAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), userImageFactory(), provideGroupRepositoryProvider.get(), provideBestGroupForPublishingRepositoryProvider.get());
    }

    private LoadMentionSuggestionsInteractor loadMentionSuggestionsInteractor() {
      return new LoadMentionSuggestionsInteractor(networkMentionRepository());
    }

    private UpdateMentionGroupInteractor updateMentionGroupInteractor() {
      return new UpdateMentionGroupInteractor(networkMentionRepository());
    }

    private PostAttachmentUploadInteractor postAttachmentUploadInteractor() {
      return new PostAttachmentUploadInteractor(new UploadManagerImpl());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private PublishPostInteractor publishPostInteractor() {
      return new PublishPostInteractor(forumApi(), socialAnalytics());
    }

    private PublishReplyInteractor publishReplyInteractor() {
      return new PublishReplyInteractor(forumApi(), socialAnalytics());
    }

    private CreatePostPresenter createPostPresenter() {
      // Unlike the forum version, the activity itself is the create-post view and the source of
      // its own coroutine scope.
      return new CreatePostPresenter(createPostActivity, coroutineScope(), createPostUiModelMapper(), loadCreatePostInteractor(), loadMentionSuggestionsInteractor(), updateMentionGroupInteractor(), postAttachmentUploadInteractor(), publishPostInteractor(), publishReplyInteractor());
    }

    private PermissionChecker permissionChecker() {
      // Here the activity is passed straight in. The forum subcomponent instead derives it from
      // the fragment.
      return new PermissionChecker(createPostActivity);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // The starter is bound to this activity, so pick results return to the activity rather than
      // to a fragment.
      return ActivityStarterActivityModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterActivityModule, createPostActivity);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    @Override
    public void inject(CreatePostActivity createPostActivity) {
      injectCreatePostActivity(createPostActivity);
    }

    private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
      // The AndroidInjector goes in first so that child fragments of this activity can inject
      // themselves.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CreatePostActivity_MembersInjector.injectPresenter(instance, createPostPresenter());
      CreatePostActivity_MembersInjector.injectAttachmentPicker(instance, attachmentPicker());
      return instance;
    }
  }

  private final class CreatePostActivitySubcomponentFactory implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory {
    @Override
    public ForumModule_CreatePostActivity.CreatePostActivitySubcomponent create(CreatePostActivity createPostActivity) {
      // Fails fast on null, before a subcomponent tied to a missing activity is created.
      Preconditions.checkNotNull(createPostActivity);
      return new CreatePostActivitySubcomponentImpl(new ActivityStarterActivityModule(), createPostActivity);
    }
  }

  private final class DashboardFragmentSubcomponentImpl implements DashboardModule_DashboardFragment.DashboardFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final DashboardFragment dashboardFragment;

    private DashboardFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, DashboardFragment dashboardFragmentParam) {
      lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      dashboardFragment = dashboardFragmentParam;
    }

    private CoroutineScope coroutineScope() {
      // The scope is tied to this fragment through a module made for this subcomponent alone. Each
      // call asks the module again rather than reusing a stored scope.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, dashboardFragment);
    }

    private GetAccountUserInteractor getAccountUserInteractor() {
      return new GetAccountUserInteractor(bindAccountRepositoryProvider.get());
    }

    /**
     * A fresh presenter and interactor are built per injection; nothing here is memoized.
     */
    private DashboardPresenter dashboardPresenter() {
      return new DashboardPresenter(coroutineScope(), dashboardFragment, getAccountUserInteractor());
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DashboardFragment_MembersInjector.injectPresenter(instance, dashboardPresenter());
      return instance;
    }
  }

  private final class DashboardFragmentSubcomponentFactory implements DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Factory {
    @Override
    public DashboardModule_DashboardFragment.DashboardFragmentSubcomponent create(DashboardFragment dashboardFragment) {
      Preconditions.checkNotNull(dashboardFragment);
      // Each dashboard fragment gets its own LifecycleBoundScopeModule.
      return new DashboardFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), dashboardFragment);
    }
  }

  private final class CatalogFilterActivitySubcomponentFactory implements CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent.Factory {
    @Override
    public CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent create(
        CatalogFilterActivity arg0) {
      // Fails fast on a null activity, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new CatalogFilterActivitySubcomponentImpl(arg0);
    }
  }

  private final class CatalogFilterActivitySubcomponentImpl implements CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent {
    private final CatalogFilterActivity arg0;

    private CatalogFilterActivitySubcomponentImpl(CatalogFilterActivity arg0Param) {
      this.arg0 = arg0Param;
    }

    private CoroutineScope coroutineScope() {
      // The scope is obtained from this activity instance, so each activity gets its own scope
      // rather than a component-wide one.
      return CatalogFilterModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private CatalogFilterUiModelMapper catalogFilterUiModelMapper() {
      return new CatalogFilterUiModelMapper(bindResourcesRepositoryProvider.get());
    }

    private LoadCatalogFilterInteractor loadCatalogFilterInteractor() {
      return new LoadCatalogFilterInteractor(bindCatalogRepositoryProvider.get());
    }

    private SetCatalogFilterInteractor setCatalogFilterInteractor() {
      return new SetCatalogFilterInteractor(bindCatalogRepositoryProvider.get());
    }

    private LoadCatalogCountInteractor loadCatalogCountInteractor() {
      return new LoadCatalogCountInteractor(bindCatalogRepositoryProvider.get(), new CatalogTrainingFilterer());
    }

    private CatalogFilterPresenter catalogFilterPresenter() {
      // A new presenter and new mappers and interactors are built on every inject call; only the
      // repositories come from shared component-level providers.
      return new CatalogFilterPresenter(arg0, coroutineScope(), catalogFilterUiModelMapper(), loadCatalogFilterInteractor(), setCatalogFilterInteractor(), loadCatalogCountInteractor());
    }

    @Override
    public void inject(CatalogFilterActivity catalogFilterActivity) {
      injectCatalogFilterActivity(catalogFilterActivity);
    }

    private CatalogFilterActivity injectCatalogFilterActivity(CatalogFilterActivity instance) {
      // Supertype members are injected first, so the activity's android injector is in place
      // before its presenter is assigned.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CatalogFilterActivity_MembersInjector.injectPresenter(instance, catalogFilterPresenter());
      return instance;
    }
  }

  private final class CatalogSectionActivitySubcomponentFactory implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory {
    @Override
    public CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent create(
        CatalogSectionActivity arg0) {
      // Fails fast on a null activity, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new CatalogSectionActivitySubcomponentImpl(arg0);
    }
  }

  private final class CatalogSectionActivitySubcomponentImpl implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent {
    private final CatalogSectionActivity arg0;

    private CatalogSectionActivitySubcomponentImpl(CatalogSectionActivity arg0Param) {
      this.arg0 = arg0Param;
    }

    private CoroutineScope coroutineScope() {
      return CatalogSectionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private GetCourseProgress getCourseProgress() {
      return new GetCourseProgress(bindAttemptRepositoryProvider.get());
    }

    private GetProgramProgress getProgramProgress() {
      return new GetProgramProgress(bindProgramRepositoryProvider.get(), bindAttemptRepositoryProvider.get());
    }

    private UpgradeTrainingProgress upgradeTrainingProgress() {
      // The course and program progress helpers each call get() on the attempt repository
      // provider, so this object graph makes two separate requests for it.
      return new UpgradeTrainingProgress(getCourseProgress(), getProgramProgress(), bindAccountRepositoryProvider.get());
    }

    /**
     * The catalog section loader receives the progress upgrader, so training progress is resolved
     * through attempts and the account while sections are loaded.
     */
    private LoadCatalogSectionInteractor loadCatalogSectionInteractor() {
      return new LoadCatalogSectionInteractor(bindCatalogRepositoryProvider.get(), upgradeTrainingProgress());
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
    }

    private PathImageFactory pathImageFactory() {
      return new PathImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      // Course, program and path images share the same three inputs: the API, the account
      // repository and the media path provider. User images need only the API.
      return new TrainingUiModelMapperHelper(bindResourcesRepositoryProvider.get(), courseImageFactory(), programImageFactory(), pathImageFactory(), userImageFactory(), new ExternalContentLabelMapper());
    }

    /**
     * Written fully qualified, so the mapper used is always the one in the catalog.ui package,
     * whatever else is imported.
     */
    private com.m360.android.catalog.ui.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.catalog.ui.TrainingUiModelMapper(trainingUiModelMapperHelper());
    }

    private CatalogSectionPresenter catalogSectionPresenter() {
      return new CatalogSectionPresenter(arg0, coroutineScope(), loadCatalogSectionInteractor(), trainingUiModelMapper());
    }

    @Override
    public void inject(CatalogSectionActivity catalogSectionActivity) {
      injectCatalogSectionActivity(catalogSectionActivity);
    }

    private CatalogSectionActivity injectCatalogSectionActivity(CatalogSectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CatalogSectionActivity_MembersInjector.injectPresenter(instance, catalogSectionPresenter());
      // The flow controller comes from the outer component, unlike the presenter, which is built
      // for this activity alone.
      CatalogSectionActivity_MembersInjector.injectFlowController(instance, flowController());
      return instance;
    }
  }

  private final class CorrectionDetailActivitySubcomponentFactory implements ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent create(
        CorrectionDetailActivity arg0) {
      // Fails fast on a null activity, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new CorrectionDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class CorrectionDetailActivitySubcomponentImpl implements ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent {
    /**
     * The activity is not kept; everything injected into it comes from component-wide bindings.
     */
    private CorrectionDetailActivitySubcomponentImpl(CorrectionDetailActivity arg0) {

    }

    @Override
    public void inject(CorrectionDetailActivity correctionFragment) {
      injectCorrectionDetailActivity(correctionFragment);
    }

    private CorrectionDetailActivity injectCorrectionDetailActivity(
        CorrectionDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The rich text click listener comes from the outer component, so it carries no reference to
      // this activity.
      CorrectionDetailActivity_MembersInjector.injectRichTextViewClickListener(instance, richTextViewOnClickListener());
      return instance;
    }
  }

  private final class MediaPreviewListFragmentSubcomponentFactory implements ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory {
    @Override
    public ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent create(
        MediaPreviewListFragment arg0) {
      // Fails fast on a null fragment, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      // Each fragment gets its own module instances; the same modules supply both its UI coroutine
      // scope and its named context.
      return new MediaPreviewListFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), new com.m360.android.util.di.FragmentActivityContextModule(), arg0);
    }
  }

  private final class MediaPreviewListFragmentSubcomponentImpl implements ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final MediaPreviewListFragment arg0;

    private final FragmentActivityContextModule fragmentActivityContextModule;

    private Provider<LoadMediaInteractor> loadMediaInteractorProvider;

    private MediaPreviewListFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        FragmentActivityContextModule fragmentActivityContextModuleParam, MediaPreviewListFragment arg0Param) {
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = arg0Param;
      this.fragmentActivityContextModule = fragmentActivityContextModuleParam;
      // Runs after the fields are assigned; loadMediaInteractorProvider must be set here before
      // inject, since mediaPreviewListPresenter() reads it and would otherwise pass null.
      initialize(lifecycleBoundScopeModuleParam, fragmentActivityContextModuleParam, arg0Param);
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private Context namedContext() {
      return FragmentActivityContextModule_ProvideContextFactory.provideContext(fragmentActivityContextModule, arg0);
    }

    private MediaViewerStarter mediaViewerStarter() {
      // The media content repository comes from the outer component, not from this fragment's
      // modules, while the context is specific to this fragment.
      return new MediaViewerStarter(namedContext(), DaggerAppComponent.this.cachedMediaContentRepository());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(provideApiProvider.get());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), namedContext());
    }

    private MediaPreviewListPresenter mediaPreviewListPresenter() {
      return new MediaPreviewListPresenter(coroutineScope(), arg0, loadMediaInteractorProvider, mediaViewerStarter(), mediaPreviewUiModelMapper());
    }

    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final FragmentActivityContextModule fragmentActivityContextModuleParam, final MediaPreviewListFragment arg0Param) {
      // The presenter is handed this provider rather than an instance, so it decides when to
      // obtain a LoadMediaInteractor; every one it obtains is built on the component-wide
      // cachedMediaRepositoryProvider.
      this.loadMediaInteractorProvider = LoadMediaInteractor_Factory.create(cachedMediaRepositoryProvider);
    }

    @Override
    public void inject(MediaPreviewListFragment mediaPreviewListFragment) {
      injectMediaPreviewListFragment(mediaPreviewListFragment);
    }

    private MediaPreviewListFragment injectMediaPreviewListFragment(MediaPreviewListFragment instance) {
      // Fragments use the fragment-side injector, but the dispatching injector is the same
      // component-wide one the activities receive.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MediaPreviewListFragment_MembersInjector.injectPresenter(instance, mediaPreviewListPresenter());
      return instance;
    }
  }

  private final class NewsFeedForumActivitySubcomponentFactory implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent create(
        NewsFeedForumActivity arg0) {
      // Fails fast on a null activity, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new NewsFeedForumActivitySubcomponentImpl(arg0);
    }
  }

  private final class NewsFeedForumActivitySubcomponentImpl implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent {
    /**
     * The activity is not kept; it only receives the shared android injector.
     */
    private NewsFeedForumActivitySubcomponentImpl(NewsFeedForumActivity arg0) {

    }

    @Override
    public void inject(NewsFeedForumActivity newsFeedForumActivity) {
      injectNewsFeedForumActivity(newsFeedForumActivity);
    }

    private NewsFeedForumActivity injectNewsFeedForumActivity(NewsFeedForumActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PlayerForumActivitySubcomponentFactory implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent create(
        PlayerForumActivity arg0) {
      // Fails fast on a null activity, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new PlayerForumActivitySubcomponentImpl(arg0);
    }
  }

  private final class PlayerForumActivitySubcomponentImpl implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent {
    /**
     * The activity is not kept; it only receives the shared android injector.
     */
    private PlayerForumActivitySubcomponentImpl(PlayerForumActivity arg0) {

    }

    @Override
    public void inject(PlayerForumActivity playerForumActivity) {
      injectPlayerForumActivity(playerForumActivity);
    }

    private PlayerForumActivity injectPlayerForumActivity(PlayerForumActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fragment-level subcomponent; its UI scope is derived from the module and this fragment, so
   * coroutines started by the presenter are tied to this fragment.
   */
  private final class CourseFragmentSubcomponentImpl implements ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent {
    private final CourseFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CourseFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, CourseFragment arg0Param) {
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      // The rich text mapper gets the API and the component-wide parser; a new mapper is built for
      // every course mapper.
      return new RichTextUiModelMapper(provideApiProvider.get(), richTextParser());
    }

    private CourseUiModelMapper courseUiModelMapper() {
      return new CourseUiModelMapper(courseImageFactory(), userImageFactory(), new ExternalContentLabelMapper(), bindResourcesRepositoryProvider.get(), richTextUiModelMapper());
    }

    private CourseDownloadInteractor courseDownloadInteractor() {
      return new CourseDownloadInteractor(bindAttemptRepositoryProvider.get(), bindDownloadCenterProvider.get());
    }

    private DeleteOfflineCourseInteractor deleteOfflineCourseInteractor() {
      // Wraps the outer component's course deletion binding, so deletion logic is shared across
      // fragments.
      return new DeleteOfflineCourseInteractor(deleteOfflineCourse());
    }

    private OfflineAnalytics offlineAnalytics() {
      // The analytics manager comes from a static module method that needs no component state; a
      // new OfflineAnalytics wrapper is made per presenter.
      return new OfflineAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private CourseFragmentPresenter courseFragmentPresenter() {
      // The download center provider is read twice in this graph, once inside the download
      // interactor and once here for the presenter itself.
      return new CourseFragmentPresenter(arg0, coroutineScope(), courseUiModelMapper(), courseDownloadInteractor(), deleteOfflineCourseInteractor(), bindDownloadCenterProvider.get(), offlineAnalytics(), sharedModeRepository(), bindAccountRepositoryProvider.get());
    }

    @Override
    public void inject(CourseFragment courseFragment) {
      injectCourseFragment(courseFragment);
    }

    private CourseFragment injectCourseFragment(CourseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CourseFragment_MembersInjector.injectPresenter(instance, courseFragmentPresenter());
      CourseFragment_MembersInjector.injectRichTextViewOnClickListener(instance, richTextViewOnClickListener());
      return instance;
    }
  }

  private final class CourseFragmentSubcomponentFactory implements ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory {
    @Override
    public ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent create(
        CourseFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CourseFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
    }
  }

  private final class CourseActivitySubcomponentFactory implements ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CourseActivity.CourseActivitySubcomponent create(
        CourseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CourseActivitySubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
    }
  }

  private final class CourseActivitySubcomponentImpl implements ActivityBindingModule_CourseActivity.CourseActivitySubcomponent {
    private final CourseActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CourseActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, CourseActivity arg0Param) {
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private com.m360.android.core.course.core.interactor.LoadFreeCourseToPlayInteractor loadFreeCourseToPlayInteractor() {
      return new com.m360.android.core.course.core.interactor.LoadFreeCourseToPlayInteractor(bindCourseRepositoryProvider.get(), provideUserRepositoryProvider.get(), bindAttemptRepositoryProvider.get(), bindProgramRepositoryProvider.get(), bindAccountRepositoryProvider.get());
    }

    private CourseUiModelMapper courseUiModelMapper() {
      return new CourseUiModelMapper(new CourseImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get()), new UserImageFactory(provideApiProvider.get()), new ExternalContentLabelMapper(), bindResourcesRepositoryProvider.get(), new RichTextUiModelMapper(provideApiProvider.get(), richTextParser()));
    }

    @Override
    public void inject(CourseActivity courseActivity) {
      injectCourseActivity(courseActivity);
    }

    private CourseActivity injectCourseActivity(CourseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      instance.presenter = new com.m360.android.navigation.course.presenter.CoursePresenter(arg0, coroutineScope(), loadFreeCourseToPlayInteractor(), courseUiModelMapper());
      return instance;
    }
  }

  private final class ProgramModulesActivitySubcomponentFactory implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent create(
        ProgramModulesActivity activity) {
      // Fails fast with a NullPointerException when the activity is null, before any modules or
      // subcomponent are created.
      Preconditions.checkNotNull(activity);
      // Every activity instance gets its own subcomponent and its own fresh module instances.
      // Nothing activity-bound is shared between two screens.
      return new ProgramModulesActivitySubcomponentImpl(new ActivityContextModule(), new LifecycleBoundScopeModule(), activity);
    }
  }

  private final class ProgramModulesActivitySubcomponentImpl implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent {
    private final ActivityContextModule activityContextModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ProgramModulesActivity programModulesActivity;

    private Provider<ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent.Factory> nonCourseModuleFragmentSubcomponentFactoryProvider;

    /**
     * Fields are assigned before initialize runs, and initialize only prepares the fragment
     * factory provider. The presenter graph is built later, during inject.
     */
    private ProgramModulesActivitySubcomponentImpl(ActivityContextModule activityContextModuleParam, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, ProgramModulesActivity programModulesActivityParam) {
      this.activityContextModule = activityContextModuleParam;
      this.programModulesActivity = programModulesActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      initialize(activityContextModuleParam, lifecycleBoundScopeModuleParam, programModulesActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider)).put(MyProfileFragment.class, ((Provider) myProfileFragmentSubcomponentFactoryProvider)).put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentFactoryProvider)).put(UserProfileActivity.class, ((Provider) userProfileActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(MyTrainingsFragment.class, ((Provider) myTrainingsFragmentSubcomponentFactoryProvider)).put(UserListActivity.class, ((Provider) userListActivitySubcomponentFactoryProvider)).put(TrainingHistoryActivity.class, ((Provider) trainingHistoryActivitySubcomponentFactoryProvider)).put(MyGroupsActivity.class, ((Provider) myGroupsActivitySubcomponentFactoryProvider)).put(UserFeedActivity.class, ((Provider) userFeedActivitySubcomponentFactoryProvider)).put(ProgramActivity.class, ((Provider) programActivitySubcomponentFactoryProvider)).put(ProgramMemberListActivity.class, ((Provider) programMemberListActivitySubcomponentFactoryProvider)).put(GroupActivity.class, ((Provider) groupActivitySubcomponentFactoryProvider)).put(GroupMemberListActivity.class, ((Provider) groupMemberListActivitySubcomponentFactoryProvider)).put(PdfViewerActivity.class, ((Provider) pdfViewerActivitySubcomponentFactoryProvider)).put(DeepLinkActivity.class, ((Provider) deepLinkActivitySubcomponentFactoryProvider)).put(VideoPlayerActivity.class, ((Provider) videoPlayerActivitySubcomponentFactoryProvider)).put(ReactionSummaryDialogFragment.class, ((Provider) reactionSummaryDialogFragmentSubcomponentFactoryProvider)).put(CameraFragment.class, ((Provider) cameraFragmentSubcomponentFactoryProvider)).put(FullScreenImageViewerActivity.class, ((Provider) fullScreenImageViewerActivitySubcomponentFactoryProvider)).put(DebugToolsActivity.class, ((Provider) debugToolsActivitySubcomponentFactoryProvider)).put(LandingActivity.class, ((Provider) landingActivitySubcomponentFactoryProvider)).put(ProgramModulesActivity.class, ((Provider) programModulesActivitySubcomponentFactoryProvider)).put(CourseActivity.class, ((Provider) courseActivitySubcomponentFactoryProvider)).put(CourseFragment.class, ((Provider) courseFragmentSubcomponentFactoryProvider)).put(PlayerForumActivity.class, ((Provider) playerForumActivitySubcomponentFactoryProvider)).put(NewsFeedForumActivity.class, ((Provider) newsFeedForumActivitySubcomponentFactoryProvider)).put(MediaPreviewListFragment.class, ((Provider) mediaPreviewListFragmentSubcomponentFactoryProvider)).put(CorrectionDetailActivity.class, ((Provider) correctionDetailActivitySubcomponentFactoryProvider)).put(CatalogSectionActivity.class, ((Provider) catalogSectionActivitySubcomponentFactoryProvider)).put(CatalogFilterActivity.class, ((Provider) catalogFilterActivitySubcomponentFactoryProvider)).put(DashboardFragment.class, ((Provider) dashboardFragmentSubcomponentFactoryProvider)).put(CreatePostActivity.class, ((Provider) createPostActivitySubcomponentFactoryProvider)).put(ForumFragment.class, ((Provider) forumFragmentSubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(AccountCreationActivity.class, ((Provider) accountCreationActivitySubcomponentFactoryProvider)).put(CleanStorageJobService.class, ((Provider) cleanStorageJobServiceSubcomponentFactoryProvider)).put(SyncOfflineAttemptsJobService.class, ((Provider) syncOfflineAttemptsJobServiceSubcomponentFactoryProvider)).put(SyncSharedModeContentJobService.class, ((Provider) syncSharedModeContentJobServiceSubcomponentFactoryProvider)).put(CoursePlayerActivity.class, ((Provider) coursePlayerActivitySubcomponentFactoryProvider)).put(ElementViewerActivity.class, ((Provider) elementViewerActivitySubcomponentFactoryProvider)).put(ScormPlayerActivity.class, ((Provider) scormPlayerActivitySubcomponentFactoryProvider)).put(SearchFragment.class, ((Provider) searchFragmentSubcomponentFactoryProvider)).put(SearchFiltersActivity.class, ((Provider) searchFiltersActivitySubcomponentFactoryProvider)).put(MessagingService.class, ((Provider) messagingServiceSubcomponentFactoryProvider)).put(NonCourseModuleFragment.class, ((Provider) nonCourseModuleFragmentSubcomponentFactoryProvider)).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Built from this subcomponent's class-keyed map, so fragments attached to this activity
      // resolve through it (that is how NonCourseModuleFragment gets its own subcomponent). The
      // second map is empty, so no string-keyed injector factories exist here.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private CoroutineScope coroutineScope() {
      // The scope comes from the activity held by this subcomponent. A presenter built here runs
      // its coroutines in a scope tied to that activity, not to the application.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, programModulesActivity);
    }

    /**
     * Nothing here is scoped, so every call builds a fresh graph. One call makes two
     * UserImageFactory instances (one here, one inside courseUiModelMapper) and two
     * RichTextUiModelMapper instances (one here, one inside courseUiModelMapper). Do not assume
     * they share state.
     */
    private ProgramModulesUiModelMapper programModulesUiModelMapper() {
      return new ProgramModulesUiModelMapper(userImageFactory(), programImageFactory(), richTextUiModelMapper(), courseUiModelMapper(), fromDateToDateTextMapper(), DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.mediaPathProvider.get());
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
    }

    private CourseUiModelMapper courseUiModelMapper() {
      return new CourseUiModelMapper(courseImageFactory(), userImageFactory(), new ExternalContentLabelMapper(), DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), richTextUiModelMapper());
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.mediaPathProvider.get());
    }

    private FromDateToDateTextMapper fromDateToDateTextMapper() {
      return new FromDateToDateTextMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private LoadDetailedProgramInteractor loadDetailedProgramInteractor() {
      return new LoadDetailedProgramInteractor(DaggerAppComponent.this.bindProgramRepositoryProvider.get(), DaggerAppComponent.this.bindCourseRepositoryProvider.get(), DaggerAppComponent.this.bindCourseElementRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.bindAttemptRepositoryProvider.get(), loadProgramStatus(), loadRegistrationState());
    }

    private LoadProgramStatus loadProgramStatus() {
      return new LoadProgramStatus(DaggerAppComponent.this.bindProgramRepositoryProvider.get());
    }

    private LoadRegistrationState loadRegistrationState() {
      return new LoadRegistrationState(DaggerAppComponent.this.provideSessionWorkspaceRepositoryProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get());
    }

    /**
     * The context is derived from the activity handed to this subcomponent, so the navigator below
     * works with an activity context rather than the Application.
     */
    private Context namedContext() {
      return ActivityContextModule_ProvideContextFactory.provideContext(activityContextModule, programModulesActivity);
    }

    private ProgramModulesNavigator programModulesNavigator() {
      return new ProgramModulesNavigator(namedContext());
    }

    private AmplitudePlayerAnalytics amplitudePlayerAnalytics() {
      // Receives the Application, not the activity, so the analytics object does not hold the
      // activity.
      return new AmplitudePlayerAnalytics(DaggerAppComponent.this.application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private ProgramModulesPresenter programModulesPresenter() {
      return new ProgramModulesPresenter(programModulesActivity, coroutineScope(), programModulesUiModelMapper(), loadDetailedProgramInteractor(), programModulesNavigator(), amplitudePlayerAnalytics());
    }

    private void initialize(final ActivityContextModule activityContextModuleParam,
        final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final ProgramModulesActivity programModulesActivityParam) {
      // No fragment factory exists until a fragment requests one. Each get() then returns a new
      // factory, and each factory creates a new fragment subcomponent per create call.
      this.nonCourseModuleFragmentSubcomponentFactoryProvider = new Provider<ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent.Factory>() {
        @Override
        public ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent.Factory get() {
          return new NonCourseModuleFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ProgramModulesActivity arg0) {
      injectProgramModulesActivity(arg0);
    }

    /**
     * Each inject call builds a new presenter together with its mappers, interactors, navigator
     * and analytics. Injecting the same activity again replaces the presenter and does not reuse
     * the old one.
     */
    private ProgramModulesActivity injectProgramModulesActivity(ProgramModulesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ProgramModulesActivity_MembersInjector.injectPresenter(instance, programModulesPresenter());
      return instance;
    }

    private final class NonCourseModuleFragmentSubcomponentFactory implements ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent.Factory {
      @Override
      public ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent create(
          NonCourseModuleFragment module) {
        Preconditions.checkNotNull(module);
        return new NonCourseModuleFragmentSubcomponentImpl(module);
      }
    }

    private final class NonCourseModuleFragmentSubcomponentImpl implements ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent {
      /**
       * The fragment argument is not kept; injection below needs only the parent subcomponent and
       * the app component.
       */
      private NonCourseModuleFragmentSubcomponentImpl(NonCourseModuleFragment moduleParam) {
      }

      @Override
      public void inject(NonCourseModuleFragment arg0) {
        injectNonCourseModuleFragment(arg0);
      }

      private NonCourseModuleFragment injectNonCourseModuleFragment(NonCourseModuleFragment instance) {
        // Takes the parent activity subcomponent's dispatching injector rather than the app-wide
        // one. Anything this fragment injects into its own children resolves against the
        // activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProgramModulesActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The click listener comes from the app component, so fragment-level state never reaches
        // it through this subcomponent.
        NonCourseModuleFragment_MembersInjector.injectRichTextViewOnClickListener(instance, DaggerAppComponent.this.richTextViewOnClickListener());
        return instance;
      }
    }
  }

  private final class LandingActivitySubcomponentFactory implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LandingActivity.LandingActivitySubcomponent create(LandingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LandingActivitySubcomponentImpl(activity);
    }
  }

  private final class LandingActivitySubcomponentImpl implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent {
    /**
     * The activity is not kept; every dependency here comes from the app component.
     */
    private LandingActivitySubcomponentImpl(LandingActivity landingActivity) {

    }

    /**
     * Each call returns a new logger. One LandingActivity injection builds two of them, one for
     * checkPasswordInteractor and one for onlineLoginInteractor.
     */
    private AmplitudeLoginLogger amplitudeLoginLogger() {
      // Whether the build is production is read at each construction, not cached in this
      // subcomponent.
      return new AmplitudeLoginLogger(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.bindCompanyRepositoryProvider.get(), DaggerAppComponent.this.provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
    }

    private CheckPasswordInteractor checkPasswordInteractor() {
      return new CheckPasswordInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.backOfficeRepository(), new PasswordChecker(), DaggerAppComponent.this.providesNetworkCheckerProvider.get(), DaggerAppComponent.this.provideTokenInterfaceProvider.get(), amplitudeLoginLogger());
    }

    private OnlineLoginInteractor onlineLoginInteractor() {
      return new OnlineLoginInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
    }

    private GetSsoForGroupInteractor getSsoForGroupInteractor() {
      return new GetSsoForGroupInteractor(DaggerAppComponent.this.provideAuthRepositoryProvider.get(), DaggerAppComponent.this.provideTokenInterfaceProvider.get());
    }

    @Override
    public void inject(LandingActivity arg0) {
      injectLandingActivity(arg0);
    }

    private LandingActivity injectLandingActivity(LandingActivity instance) {
      // Uses the app-level dispatching injector, so fragments in this activity only see bindings
      // registered at the application level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      LandingActivity_MembersInjector.injectAccountRepository(instance, DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      LandingActivity_MembersInjector.injectCheckPasswordInteractor(instance, checkPasswordInteractor());
      LandingActivity_MembersInjector.injectLoginInteractor(instance, onlineLoginInteractor());
      LandingActivity_MembersInjector.injectAuthRepository(instance, DaggerAppComponent.this.provideAuthRepositoryProvider.get());
      LandingActivity_MembersInjector.injectGetSsoForGroupInteractor(instance, getSsoForGroupInteractor());
      return instance;
    }
  }

  private final class DebugToolsActivitySubcomponentFactory implements ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent create(DebugToolsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DebugToolsActivitySubcomponentImpl(activity);
    }
  }

  private final class DebugToolsActivitySubcomponentImpl implements ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent {
    private DebugToolsActivitySubcomponentImpl(DebugToolsActivity debugToolsActivity) {

    }

    /**
     * Same construction as in the landing subcomponent; a change to the logger's inputs must be
     * made in both places.
     */
    private AmplitudeLoginLogger amplitudeLoginLogger() {
      return new AmplitudeLoginLogger(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.bindCompanyRepositoryProvider.get(), DaggerAppComponent.this.provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
    }

    private CheckPasswordInteractor checkPasswordInteractor() {
      return new CheckPasswordInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.backOfficeRepository(), new PasswordChecker(), DaggerAppComponent.this.providesNetworkCheckerProvider.get(), DaggerAppComponent.this.provideTokenInterfaceProvider.get(), amplitudeLoginLogger());
    }

    @Override
    public void inject(DebugToolsActivity arg0) {
      injectDebugToolsActivity(arg0);
    }

    private DebugToolsActivity injectDebugToolsActivity(DebugToolsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DebugToolsActivity_MembersInjector.injectDebugRepository(instance, DaggerAppComponent.this.bindDebugRepositoryProvider.get());
      DebugToolsActivity_MembersInjector.injectCheckPasswordInteractor(instance, checkPasswordInteractor());
      DebugToolsActivity_MembersInjector.injectOfflineServiceLauncher(instance, DaggerAppComponent.this.offlineServiceLauncherImpl());
      DebugToolsActivity_MembersInjector.injectAccountRepository(instance, DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      // Requested separately from the call made inside checkPasswordInteractor. Whether both refer
      // to one instance depends on backOfficeRepository().
      DebugToolsActivity_MembersInjector.injectBackOfficeRepository(instance, DaggerAppComponent.this.backOfficeRepository());
      return instance;
    }
  }

  private final class FullScreenImageViewerActivitySubcomponentFactory implements ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent create(
        FullScreenImageViewerActivity fullScreenImageViewerActivity) {
      Preconditions.checkNotNull(fullScreenImageViewerActivity);
      return new FullScreenImageViewerActivitySubcomponentImpl(fullScreenImageViewerActivity);
    }
  }

  private final class FullScreenImageViewerActivitySubcomponentImpl implements ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent {
    private FullScreenImageViewerActivitySubcomponentImpl(FullScreenImageViewerActivity fullScreenImageViewerActivity) {
    }

    @Override
    public void inject(FullScreenImageViewerActivity arg0) {
      injectFullScreenImageViewerActivity(arg0);
    }

    private FullScreenImageViewerActivity injectFullScreenImageViewerActivity(
        FullScreenImageViewerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // The media repository and API come from the app component; this activity adds no bindings
      // of its own.
      FullScreenImageViewerActivity_MembersInjector.injectMediaContentRepository(instance, DaggerAppComponent.this.cachedMediaContentRepository());
      FullScreenImageViewerActivity_MembersInjector.injectApi(instance, DaggerAppComponent.this.provideApiProvider.get());
      return instance;
    }
  }

  private final class CameraFragmentSubcomponentImpl implements ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent {
    private final CameraFragment cameraFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CameraFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, CameraFragment cameraFragmentParam) {

      this.cameraFragment = cameraFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      // Tied to the fragment, not its host activity, so presenter work is bound to the fragment's
      // lifecycle.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, cameraFragment);
    }

    private CameraPresenter cameraPresenter() {
      // Uses the method that yields a MediaFolderProvider, not the provider field of the same
      // name.
      return new CameraPresenter(cameraFragment, DaggerAppComponent.this.mediaFolderProvider(), coroutineScope());
    }

    @Override
    public void inject(CameraFragment arg0) {
      injectCameraFragment(arg0);
    }

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      // Uses the app-level dispatching injector, not an activity subcomponent's, so children of
      // this fragment resolve only against application bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      CameraFragment_MembersInjector.injectPresenter(instance, cameraPresenter());
      return instance;
    }
  }

  private final class CameraFragmentSubcomponentFactory implements ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory {
    @Override
    public ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent create(CameraFragment fragment) {
      // Fails fast with a NullPointerException on a null fragment instead of building a
      // subcomponent that would break later at injection.
      Preconditions.checkNotNull(fragment);
      // Each subcomponent gets its own LifecycleBoundScopeModule, so UI scopes are tied to this
      // fragment and not shared across screens.
      return new CameraFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
    }
  }

  private final class ReactionSummaryDialogFragmentSubcomponentFactory implements ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory {
    @Override
    public ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent create(ReactionSummaryDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReactionSummaryDialogFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Subcomponent for one ReactionSummaryDialogFragment; the fragment and its scope module are
   * fixed at creation.
   */
  private final class ReactionSummaryDialogFragmentSubcomponentImpl implements ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent {
    private final ReactionSummaryDialogFragment fragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private ReactionSummaryDialogFragmentSubcomponentImpl(
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ReactionSummaryDialogFragment fragmentParam) {
      this.fragment = fragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Called once per object that needs a scope; each call asks the module again using the stored
     * fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, fragment);
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    private com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.UserUiModelMapper userUiModelMapper() {
      return new com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.UserUiModelMapper(userImageFactory());
    }

    /**
     * Uses a new ReactionUiMapper and a fresh UserUiModelMapper chain each time; only the
     * resources repository comes from the shared provider.
     */
    private ReactedUsersListMapper reactedUsersListMapper() {
      return new ReactedUsersListMapper(new ReactionUiMapper(), DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), userUiModelMapper());
    }

    private ReactedUsersListsMapper reactedUsersListsMapper() {
      return new ReactedUsersListsMapper(reactedUsersListMapper());
    }

    private ReactionSummaryTitleMapper reactionSummaryTitleMapper() {
      return new ReactionSummaryTitleMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private ReactionSummaryPresenter reactionSummaryPresenter() {
      // The fragment fills two constructor parameters, so it must implement both roles the
      // presenter expects.
      return new ReactionSummaryPresenter(fragment, fragment, coroutineScope(), DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), reactedUsersListsMapper(), reactionSummaryTitleMapper());
    }

    @Override
    public void inject(ReactionSummaryDialogFragment fragment) {
      injectReactionSummaryDialogFragment(fragment);
    }

    private ReactionSummaryDialogFragment injectReactionSummaryDialogFragment(
        ReactionSummaryDialogFragment instance) {
      // The Android injector is set first, matching the base class's own field, before the
      // screen-specific fields.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // The presenter is built from the fragment captured in create(), not the instance passed to
      // inject(), so both must be the same object.
      ReactionSummaryDialogFragment_MembersInjector.injectPresenter(instance, reactionSummaryPresenter());
      ReactionSummaryDialogFragment_MembersInjector.injectFlowController(instance, DaggerAppComponent.this.flowController());
      return instance;
    }
  }

  private final class VideoPlayerActivitySubcomponentFactory implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent create(VideoPlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoPlayerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The activity passed in is not stored; nothing injected here depends on the specific activity
   * instance.
   */
  private final class VideoPlayerActivitySubcomponentImpl implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent {
    /**
     * The activity argument is accepted only to satisfy the factory contract.
     */
    private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivity activity) {
    }

    private LoadMediaInteractor loadMediaInteractor() {
      return new LoadMediaInteractor(DaggerAppComponent.this.cachedMediaRepository());
    }

    @Override
    public void inject(VideoPlayerActivity activity) {
      injectVideoPlayerActivity(activity);
    }

    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      // Base-class injector first, then the screen's own members; all three media dependencies
      // resolve from the root component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      VideoPlayerActivity_MembersInjector.injectApi(instance, DaggerAppComponent.this.provideApiProvider.get());
      VideoPlayerActivity_MembersInjector.injectLoadMediaInteractor(instance, loadMediaInteractor());
      VideoPlayerActivity_MembersInjector.injectMediaContentRepository(instance, DaggerAppComponent.this.cachedMediaContentRepository());
      return instance;
    }
  }

  private final class DeepLinkActivitySubcomponentFactory implements ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent create(DeepLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepLinkActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
    }
  }

  /**
   * Subcomponent for DeepLinkActivity. Builds the whole resolve-and-navigate chain fresh for each
   * injection.
   */
  private final class DeepLinkActivitySubcomponentImpl implements ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent {
    private final DeepLinkActivity activity;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private DeepLinkActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        DeepLinkActivity activityParam) {
      this.activity = activityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, activity);
    }

    private ActivityStarterImpl activityStarterImpl() {
      // Starts activities from this DeepLinkActivity, so it must not outlive the activity.
      return new ActivityStarterImpl(activity);
    }

    private PackageManager packageManager() {
      // The package manager comes from the application, not the activity, so it carries no
      // activity reference.
      return DeepLinkModule_ProvidePackageManagerFactory.providePackageManager(DaggerAppComponent.this.application);
    }

    private BrowserIntentChooserImpl browserIntentChooserImpl() {
      // Browser choice uses the system package list minus a fixed exclusion set from
      // DeepLinkModule.
      return new BrowserIntentChooserImpl(packageManager(), DeepLinkModule_ProvidePackagesToExcludeFactory.providePackagesToExclude());
    }

    private DeepLinkFlowController deepLinkFlowController() {
      return new DeepLinkFlowController(activityStarterImpl(), browserIntentChooserImpl(), new PlayerIntentFactory());
    }

    private boolean isFromPush() {
      // Read from the activity at the moment the resolver is requested; it decides which resolver
      // implementation deepLinkResolver() returns.
      return DeepLinkModule.provideIsFromPush(activity);
    }

    private String deepLinkDomain() {
      return DeepLinkModule_ProvideDeepLinkDomainFactory.provideDeepLinkDomain(DaggerAppComponent.this.application);
    }

    private DeepLinkRejecter deepLinkRejecter() {
      // The rejecter is bound to the domain read from the application each time it is built.
      return new DeepLinkRejecter(deepLinkDomain());
    }

    private PostDeepLinkResolver postDeepLinkResolver() {
      return new PostDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.forumApi());
    }

    private AuthenticatedResolver authenticatedResolver() {
      return new AuthenticatedResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get());
    }

    private LikeDeepLinkResolver likeDeepLinkResolver() {
      // Wraps its own PostDeepLinkResolver rather than the one passed to DeepLinkResolverImpl.
      return new LikeDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.service360Interface(), postDeepLinkResolver());
    }

    private CourseDeepLinkResolver courseDeepLinkResolver() {
      return new CourseDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.service360Interface());
    }

    private ProgramDeepLinkResolver programDeepLinkResolver() {
      return new ProgramDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.service360Interface());
    }

    private PathDeepLinkResolver pathDeepLinkResolver() {
      return new PathDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.bindPathRepositoryProvider.get());
    }

    private GroupDeepLinkResolver groupDeepLinkResolver() {
      return new GroupDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.service360Interface());
    }

    private AmplitudeLoginLogger amplitudeLoginLogger() {
      // Amplitude manager and the production flag come from static ApplicationModule calls, not
      // from the providers above.
      return new AmplitudeLoginLogger(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.bindCompanyRepositoryProvider.get(), DaggerAppComponent.this.provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
    }

    private OnlineLoginInteractor onlineLoginInteractor() {
      return new OnlineLoginInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
    }

    private TokenDeepLinkResolver tokenDeepLinkResolver() {
      // Each token resolver gets its own login interactor and login logger; the logout interactor
      // comes from the root component.
      return new TokenDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), onlineLoginInteractor(), DaggerAppComponent.this.logoutInteractor());
    }

    private DeepLinkResolverImpl deepLinkResolverImpl() {
      // Every nested resolver is a fresh instance per call. postDeepLinkResolver() is built once
      // here and again inside likeDeepLinkResolver(), so the two never share state.
      return new DeepLinkResolverImpl(deepLinkRejecter(), new DeepLinkTransformer(), postDeepLinkResolver(), authenticatedResolver(), new AccountCreationDeepLinkResolver(), likeDeepLinkResolver(), courseDeepLinkResolver(), programDeepLinkResolver(), pathDeepLinkResolver(), groupDeepLinkResolver(), tokenDeepLinkResolver(), new SafeLinkDeepLinkResolver());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(DaggerAppComponent.this.application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private AmplitudeDeepLinkResolverProxy amplitudeDeepLinkResolverProxy() {
      return new AmplitudeDeepLinkResolverProxy(deepLinkResolverImpl(), featureAnalytics());
    }

    private DeepLinkResolver deepLinkResolver() {
      // Both resolver candidates are fully built before provideResolver picks one by isFromPush,
      // so the unused graph is still constructed on every call. deepLinkResolverImpl() runs twice
      // here, once directly and once inside the proxy, giving two independent resolver graphs.
      return DeepLinkModule_ProvideResolverFactory.provideResolver(isFromPush(), deepLinkResolverImpl(), amplitudeDeepLinkResolverProxy());
    }

    private DeepLinkPresenter deepLinkPresenter() {
      // The presenter receives the activity, its lifecycle-bound scope, the flow controller and
      // the resolver chosen by isFromPush.
      return new DeepLinkPresenter(activity, coroutineScope(), deepLinkFlowController(), deepLinkResolver());
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // The presenter graph is built at injection time from the activity captured in create(), not
      // from the inject() argument. inject() must receive that same activity or the presenter,
      // scope and starter point at a different one.
      DeepLinkActivity_MembersInjector.injectDeepLinkPresenter(instance, deepLinkPresenter());
      // featureAnalytics() builds a new FeatureAnalytics, separate from the one wrapped by the
      // proxy in deepLinkResolver(); the activity and the resolver never hold the same object.
      DeepLinkActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  private final class PdfViewerActivitySubcomponentFactory implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent create(PdfViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PdfViewerActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
    }
  }

  /**
   * Subcomponent for one PdfViewerActivity; the scope and presenter are bound to the activity
   * given at creation.
   */
  private final class PdfViewerActivitySubcomponentImpl implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final PdfViewerActivity activity;

    private PdfViewerActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        PdfViewerActivity activityParam) {
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.activity = activityParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, activity);
    }

    private LoadPdfFileInteractor loadPdfFileInteractor() {
      // Media metadata and media content come from two separate cached repositories on the root
      // component.
      return new LoadPdfFileInteractor(DaggerAppComponent.this.cachedMediaRepository(), DaggerAppComponent.this.cachedMediaContentRepository());
    }

    private PdfViewerPresenter pdfViewerPresenter() {
      return new PdfViewerPresenter(coroutineScope(), activity, loadPdfFileInteractor());
    }

    @Override
    public void inject(PdfViewerActivity activity) {
      injectPdfViewerActivity(activity);
    }

    private PdfViewerActivity injectPdfViewerActivity(PdfViewerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      PdfViewerActivity_MembersInjector.injectPresenter(instance, pdfViewerPresenter());
      return instance;
    }
  }

  /**
   * Holds the activity and its own scope module, like the other activity subcomponents.
   *
   * Subcomponent for one GroupMemberListActivity. It keeps no Provider fields, so every object
   * is built fresh on each call.
   */
  private final class GroupMemberListActivitySubcomponentImpl implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent {
    private final GroupMemberListActivity activity;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final GroupMemberListActivity arg0;

    private GroupMemberListActivitySubcomponentImpl(
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        GroupMemberListActivity activityParam) {
      this.activity = activityParam;
      this.arg0 = activityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, activity);
    }

    private LoadGroupMembersInteractor loadGroupMembersInteractor() {
      return new LoadGroupMembersInteractor(DaggerAppComponent.this.provideGroupRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
    }

    private RoleUiModelMapper roleUiModelMapper() {
      return new RoleUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private UserImageFactory userImageFactory() {
      // Same construction as in the reaction summary subcomponent, but a separate instance; the
      // two screens never share a UserImageFactory.
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    private MemberListUiModelMapper memberListUiModelMapper() {
      return new MemberListUiModelMapper(roleUiModelMapper(), userImageFactory());
    }

    /**
     * Builds a new presenter on every call. Because inject calls this once per injection, each
     * injection gets its own presenter.
     */
    private MemberListPresenter memberListPresenter() {
      return new MemberListPresenter(arg0, coroutineScope(), loadGroupMembersInteractor(), memberListUiModelMapper());
    }

    @Override
    public void inject(GroupMemberListActivity activity) {
      injectGroupMemberListActivity(activity);
    }

    /**
     * Sets the supertype's injector before the subclass presenter, the usual supertype-first
     * order for member injection.
     */
    private GroupMemberListActivity injectGroupMemberListActivity(GroupMemberListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      GroupMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
      return instance;
    }
  }

  private final class GroupMemberListActivitySubcomponentFactory
      implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent create(GroupMemberListActivity activity) {
      // A null activity throws NullPointerException here, before any module or subcomponent
      // state is created.
      Preconditions.checkNotNull(activity);
      return new GroupMemberListActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
    }
  }

  /**
   * Subcomponent for one GroupActivity. Provider fields created in initialize live as long as
   * this instance does. Only groupPresenterProvider is memoized; every other binding produces a
   * new object on each get or helper call.
   */
  private final class GroupActivitySubcomponentImpl
      implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent {
    private Provider<GroupActivity> arg0Provider;

    private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

    private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;

    private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;

    private Provider<CourseImageFactory> courseImageFactoryProvider;

    private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;

    private Provider<FeedFlowController> feedFlowControllerProvider;

    private Provider<FeedPresenterHelper> feedPresenterHelperProvider;

    private Provider<FeedUiModelMapper> feedUiModelMapperProvider;

    private Provider<GroupImageFactory> groupImageFactoryProvider;

    private Provider<GroupPresenter> groupPresenterProvider;

    private Provider<GroupUiModelMapperHelper> groupUiModelMapperHelperProvider;

    private Provider<com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper> groupUiModelMapperProvider;

    private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

    private Provider<HideGroupMessageInteractor> hideGroupMessageInteractorProvider;

    private Provider<LikeInteractor> likeInteractorProvider;

    private Provider<LoadFeedInteractor> loadFeedInteractorProvider;

    private Provider<LoadGroupInteractor> loadGroupInteractorProvider;

    private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor> loadMediaInteractorProvider;

    private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;

    private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;

    private Provider<ProgramImageFactory> programImageFactoryProvider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<TimeToTextMapper> timeToTextMapperProvider;

    private Provider<UnlikeInteractor> unlikeInteractorProvider;

    private Provider<UserImageFactory> userImageFactoryProvider;

    private final GroupActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * Both fields are stored before initialize runs, because the direct helper methods such as
     * coroutineScope() read them rather than the Providers.
     */
    private GroupActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        GroupActivity activityParam) {
      this.arg0 = activityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      initialize(lifecycleBoundScopeModuleParam, activityParam);
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(bindAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), userImageFactory(), provideGroupRepositoryProvider.get(), provideBestGroupForPublishingRepositoryProvider.get());
    }

    /**
     * Calls the module method directly on every use, with no caching here.
     * createPostBarPresenter and mediaViewerLauncherImpl each trigger their own call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CreatePostBarPresenter createPostBarPresenter() {
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
    }

    /**
     * Returns a new FeedFlowController on every call, with its own PlayerIntentFactory.
     */
    private FeedFlowController feedFlowController() {
      return new FeedFlowController(arg0, imageManagerFactoryImpl(), new PlayerIntentFactory());
    }

    /**
     * The presenter comes from the memoized provider, so this listener shares the activity's
     * GroupPresenter. The flow controller, however, is a separate new instance.
     */
    private FeedAdapterListener feedAdapterListener() {
      return new FeedAdapterListener(groupPresenterProvider.get(), feedFlowController(), bindResourcesRepositoryProvider.get());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(feedAdapterListener());
    }

    private MediaViewerLauncherImpl mediaViewerLauncherImpl() {
      return new MediaViewerLauncherImpl(coroutineScope(), bindCourseElementRepositoryProvider.get(), mediaHandlerFactory());
    }

    private GroupFeedAdapter groupFeedAdapter() {
      return new GroupFeedAdapter(feedRecyclerAdapter(), arg0, mediaViewerLauncherImpl());
    }

    /**
     * Builds a new FeatureAnalytics per call, bound to the application and the amplitude
     * manager from the static module method.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    /**
     * Assignment order matters. Each create call captures the current value of the fields it
     * is passed, so a Provider must be assigned before any later line hands it on. Moving a
     * line above its dependencies would pass null into the factory.
     */
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final GroupActivity activityParam) {
      // arg0Provider is assigned inside this expression so it is set before
      // provideUiScopeProvider, feedFlowControllerProvider and groupPresenterProvider
      // capture it. InstanceFactory hands back this same activity on every get.
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModuleParam, arg0Provider = InstanceFactory.<GroupActivity>create(activityParam));
      // The outer component's Provider fields are read at this moment, so the outer
      // component must already have assigned them before any activity subcomponent is
      // created.
      this.groupImageFactoryProvider = GroupImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.bindAccountRepositoryProvider);
      this.userImageFactoryProvider = UserImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider);
      this.groupUiModelMapperHelperProvider = GroupUiModelMapperHelper_Factory.create(groupImageFactoryProvider, userImageFactoryProvider, DaggerAppComponent.this.bindResourcesRepositoryProvider);
      this.groupUiModelMapperProvider = GroupUiModelMapper_Factory.create(groupUiModelMapperHelperProvider, DaggerAppComponent.this.provideApiProvider);
      this.loadGroupInteractorProvider = LoadGroupInteractor_Factory.create(DaggerAppComponent.this.provideGroupRepositoryProvider, DaggerAppComponent.this.bindAccountRepositoryProvider);
      this.hideGroupMessageInteractorProvider = HideGroupMessageInteractor_Factory.create(DaggerAppComponent.this.provideGroupRepositoryProvider, DaggerAppComponent.this.bindAccountRepositoryProvider);
      // The raw Provider cast lets the GroupActivity provider be passed to a factory
      // parameter of a different declared type. That check moves to runtime, when get() is
      // called.
      this.feedFlowControllerProvider = FeedFlowController_Factory.create((Provider) arg0Provider, DaggerAppComponent.this.imageManagerFactoryImplProvider, PlayerIntentFactory_Factory.create());
      this.feedDependencyLoaderProvider = FeedDependencyLoader_Factory.create(DaggerAppComponent.this.provideUserRepositoryProvider, DaggerAppComponent.this.bindCourseRepositoryProvider, DaggerAppComponent.this.bindProgramRepositoryProvider);
      this.loadFeedInteractorProvider = LoadFeedInteractor_Factory.create(DaggerAppComponent.this.bindFeedRepositoryProvider, feedDependencyLoaderProvider, FatFeedItemMapper_Factory.create());
      this.loadMediaInteractorProvider = com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor_Factory.create(DaggerAppComponent.this.bindCourseElementRepositoryProvider);
      // The amplitude manager comes from a static module factory, so no outer component
      // field is involved.
      this.socialAnalyticsProvider = SocialAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
      this.likeInteractorProvider = LikeInteractor_Factory.create(DaggerAppComponent.this.provideBackendProvider, socialAnalyticsProvider);
      this.unlikeInteractorProvider = UnlikeInteractor_Factory.create(DaggerAppComponent.this.provideBackendProvider);
      this.courseImageFactoryProvider = CourseImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.mediaPathProvider);
      this.timeToTextMapperProvider = TimeToTextMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider);
      this.headbandUiModelMapperProvider = HeadbandUiModelMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider);
      // Each LikeToggleDataMapper_Factory.create() call here and in the next mappers yields
      // an unscoped factory, so each mapper receives its own instance.
      this.courseFeedItemUiModelMapperProvider = CourseFeedItemUiModelMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider, userImageFactoryProvider, courseImageFactoryProvider, timeToTextMapperProvider, headbandUiModelMapperProvider, LikeToggleDataMapper_Factory.create());
      this.courseElementFeedItemUiModelMapperProvider = CourseElementFeedItemUiModelMapper_Factory.create(headbandUiModelMapperProvider, DaggerAppComponent.this.bindResourcesRepositoryProvider);
      this.authorUiModelMapperProvider = AuthorUiModelMapper_Factory.create(userImageFactoryProvider, timeToTextMapperProvider);
      this.programImageFactoryProvider = ProgramImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.mediaPathProvider);
      this.programFeedItemUiModelMapperProvider = ProgramFeedItemUiModelMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider, headbandUiModelMapperProvider, authorUiModelMapperProvider, programImageFactoryProvider, LikeToggleDataMapper_Factory.create());
      this.postFeedItemUiModelMapperProvider = PostFeedItemUiModelMapper_Factory.create(authorUiModelMapperProvider, DaggerAppComponent.this.mediaHandlerFactoryProvider, userImageFactoryProvider, courseImageFactoryProvider, programImageFactoryProvider, WebsitePreviewFactory_Factory.create(), timeToTextMapperProvider, LikeToggleDataMapper_Factory.create());
      this.feedUiModelMapperProvider = FeedUiModelMapper_Factory.create(courseFeedItemUiModelMapperProvider, courseElementFeedItemUiModelMapperProvider, programFeedItemUiModelMapperProvider, postFeedItemUiModelMapperProvider);
      // feedFlowControllerProvider is unscoped. The helper therefore gets a
      // FeedFlowController distinct from the ones built by feedFlowController() for the
      // activity and the adapter listener.
      this.feedPresenterHelperProvider = FeedPresenterHelper_Factory.create((Provider) feedFlowControllerProvider, provideUiScopeProvider, loadFeedInteractorProvider, loadMediaInteractorProvider, likeInteractorProvider, unlikeInteractorProvider, DaggerAppComponent.this.provideUpdateAchievementInteractorProvider, feedUiModelMapperProvider);
      // DoubleCheck memoizes the first get with thread-safe locking, making GroupPresenter
      // one instance per subcomponent. injectGroupActivity and feedAdapterListener both rely
      // on that. Without the wrapper, the adapter listener would talk to a different
      // presenter than the activity holds.
      this.groupPresenterProvider = DoubleCheck.provider(GroupPresenter_Factory.create((Provider) arg0Provider, provideUiScopeProvider, groupUiModelMapperProvider, loadGroupInteractorProvider, hideGroupMessageInteractorProvider, feedPresenterHelperProvider));
    }

    @Override
    public void inject(GroupActivity activity) {
      injectGroupActivity(activity);
    }

    /**
     * Member injection order is: the supertype injector first, then the presenter, then the
     * objects built from it. groupFeedAdapter() reaches groupPresenterProvider again through
     * the listener and receives the same memoized presenter.
     */
    private GroupActivity injectGroupActivity(GroupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // If this subcomponent injects again, the memoized provider returns the same presenter
      // instead of creating a new one.
      GroupActivity_MembersInjector.injectPresenter(instance, groupPresenterProvider.get());
      GroupActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      GroupActivity_MembersInjector.injectGroupFeedAdapter(instance, groupFeedAdapter());
      // This is a new FeedFlowController, not the one held by the adapter listener or the
      // presenter helper.
      GroupActivity_MembersInjector.injectFlowController(instance, feedFlowController());
      GroupActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  /**
   * Produces one GroupActivitySubcomponentImpl per call, each with a fresh
   * LifecycleBoundScopeModule. Memoized bindings are therefore never shared between activities.
   */
  private final class GroupActivitySubcomponentFactory
      implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GroupActivity.GroupActivitySubcomponent create(GroupActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
    }
  }

  /**
   * Subcomponent for one ProgramMemberListActivity. Without an initialize step or Provider
   * fields, everything is derived on demand from the stored activity and module.
   */
  private final class ProgramMemberListActivitySubcomponentImpl
      implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent {
    private final ProgramMemberListActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private ProgramMemberListActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ProgramMemberListActivity activityParam) {
      this.arg0 = activityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Each call goes straight to the module method with this subcomponent's activity, and
     * nothing is cached here.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Built anew on each call; the repositories come from the outer providers, so whether those
     * are shared depends on how the providers were set up.
     */
    private LoadProgramMembersInteractor loadProgramMembersInteractor() {
      return new LoadProgramMembersInteractor(bindProgramRepositoryProvider.get(), bindProgramUserRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    private RoleUiModelMapper roleUiModelMapper() {
      return new RoleUiModelMapper(bindResourcesRepositoryProvider.get());
    }

    /**
     * Each call makes a new factory from the current Api; the same construction is repeated in the
     * program subcomponent.
     */
    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private MemberListUiModelMapper memberListUiModelMapper() {
      return new MemberListUiModelMapper(roleUiModelMapper(), userImageFactory());
    }

    private MemberListPresenter memberListPresenter() {
      // The presenter receives the activity itself as its first argument, alongside a scope
      // obtained for that activity.
      return new MemberListPresenter(arg0, coroutineScope(), loadProgramMembersInteractor(), memberListUiModelMapper());
    }

    @Override
    public void inject(ProgramMemberListActivity programMemberListActivity) {
      injectProgramMemberListActivity(programMemberListActivity);
    }

    /**
     * The Android injector is set before the presenter; both are written straight into the
     * instance, which is returned so calls can be chained.
     */
    private ProgramMemberListActivity injectProgramMemberListActivity(ProgramMemberListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ProgramMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
      return instance;
    }
  }

  /**
   * Inner, non-static class so the subcomponent can reach the outer component's providers and
   * application.
   */
  private final class ProgramMemberListActivitySubcomponentFactory implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent create(ProgramMemberListActivity programMemberListActivity) {
      // A null activity fails here with a NullPointerException, before any subcomponent or module
      // is created.
      Preconditions.checkNotNull(programMemberListActivity);
      // A fresh LifecycleBoundScopeModule per activity instance, so no module object is shared
      // between two activities.
      return new ProgramMemberListActivitySubcomponentImpl(new LifecycleBoundScopeModule(), programMemberListActivity);
    }
  }

  /**
   * Per-activity graph. Bindings declared here can depend on the ProgramActivity instance, which
   * the root component cannot supply.
   */
  private final class ProgramActivitySubcomponentImpl implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent {
    /**
     * Kept as a field because coroutineScope() needs the module on every call, not just during
     * construction.
     */
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ProgramActivity arg0;

    /**
     * Wraps the activity passed to create. Every get returns that same object.
     */
    private Provider<ProgramActivity> arg0Provider;

    private Provider<ProgramMainPresenter> programMainPresenterProvider;

    private Provider<TrainingUiModelMapperHelper> trainingUiModelMapperHelperProvider;

    private Provider<LoadDetailedProgramInteractor> loadDetailedProgramInteractorProvider;

    private Provider<LoadProgramStatus> loadProgramStatusProvider;

    private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

    private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

    private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;

    private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;

    private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;

    private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;

    private Provider<FeedUiModelMapper> feedUiModelMapperProvider;

    private Provider<FeedPresenterHelper> feedPresenterHelperProvider;

    private Provider<ProgramMainUiMapper> programMainUiMapperProvider;

    private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;

    private Provider<LoadFeedInteractor> loadFeedInteractorProvider;

    private Provider<LoadProgramUsersInteractor> loadProgramUsersInteractorProvider;

    private Provider<TimeToTextMapper> timeToTextMapperProvider;

    private Provider<LikeInteractor> likeInteractorProvider;

    private Provider<UnlikeInteractor> unlikeInteractorProvider;

    private Provider<FeedFlowController> feedFlowControllerProvider;

    private Provider<GetRegistrationStateInteractor> getRegistrationStateInteractorProvider;

    private Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationInteractorProvider;

    /**
     * Fully qualified because the imported LoadMediaInteractor is a different class from the media
     * package; this one is the course element interactor.
     */
    private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor> loadMediaInteractorProvider;

    private Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationInteractorProvider;

    private Provider<LoadRegistrationState> loadRegistrationStateProvider;

    private Provider<ProgramDownloadInteractor> programDownloadInteractorProvider;

    private Provider<UserImageFactory> userImageFactoryProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<OfflineAnalytics> offlineAnalyticsProvider;

    private Provider<PathImageFactory> pathImageFactoryProvider;

    private Provider<VideoImageFactory> videoImageFactoryProvider;

    private Provider<ProgramImageFactory> programImageFactoryProvider;

    private Provider<CourseImageFactory> courseImageFactoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get calls the module method again. Whether the
     * presenter, the download interactor and the feed helper share one scope depends on that
     * method.
     */
    private Provider<CoroutineScope> provideUiScopeProvider;

    /**
     * All providers are wired in the constructor, so they exist before inject is first called.
     */
    private ProgramActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModule, ProgramActivity programActivityParam) {
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = programActivityParam;
      // The fields are assigned before initialize so that anything it wires which later reads
      // lifecycleBoundScopeModule or arg0 finds them already set.
      initialize(lifecycleBoundScopeModule, programActivityParam);
    }

    private CoroutineScope coroutineScope() {
      // Nothing is cached here: each caller gets whatever provideUiScope returns for this
      // activity, so the presenters and the media launcher each make their own call.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaViewerLauncherImpl mediaViewerLauncherImpl() {
      return new MediaViewerLauncherImpl(coroutineScope(), bindCourseElementRepositoryProvider.get(), mediaHandlerFactory());
    }

    private ProgramModulesAdapter programModulesAdapter() {
      return new ProgramModulesAdapter(arg0);
    }

    private FeedFlowController feedFlowController() {
      // Unlike feedFlowControllerProvider, this method builds a new controller and a new
      // PlayerIntentFactory on every call.
      return new FeedFlowController(arg0, imageManagerFactoryImpl(), new PlayerIntentFactory());
    }

    private FeedAdapterListener feedAdapterListener() {
      // The presenter comes from programMainPresenterProvider, while the flow controller is built
      // new, so each listener gets its own controller.
      return new FeedAdapterListener(programMainPresenterProvider.get(), feedFlowController(), bindResourcesRepositoryProvider.get());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      // Every adapter gets its own listener chain; calling this twice yields two independent
      // listeners and flow controllers.
      return new FeedRecyclerAdapter(feedAdapterListener());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      // The argument order must match the LoadCreatePostInteractor constructor: account, user
      // repository, user images, groups, then the best group for publishing.
      return new LoadCreatePostInteractor(bindAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), userImageFactory(), provideGroupRepositoryProvider.get(), provideBestGroupForPublishingRepositoryProvider.get());
    }

    private CreatePostBarPresenter createPostBarPresenter() {
      // The post bar presenter uses its own call to coroutineScope(), separate from the one made
      // for the media launcher.
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
    }

    private FeatureAnalytics featureAnalytics() {
      // Uses the outer component's application, not the activity, so the analytics object is tied
      // to the application context.
      return new FeatureAnalytics(application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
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
   * Creates one UserFeedActivity subcomponent per activity instance.
   */
  private final class UserFeedActivitySubcomponentFactory implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent create(UserFeedActivity activity) {
      // Throws NullPointerException on a null activity, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      // A new LifecycleBoundScopeModule per activity, so each UserFeedActivity gets its own
      // UI scope provider.
      return new UserFeedActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
    }
  }

  /**
   * Graph for UserFeedActivity. Only the presenter is cached per subcomponent; every other
   * provider builds a new object on each get().
   */
  private final class UserFeedActivitySubcomponentImpl implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent {
    private Provider<FeedFlowController> feedFlowControllerProvider;

    private Provider<UserFeedActivity> activityProvider;

    private Provider<UserFeedPresenter> userFeedPresenterProvider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<FeedPresenterHelper> feedPresenterHelperProvider;

    private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;

    private Provider<LoadFeedInteractor> loadFeedInteractorProvider;

    private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor> loadMediaInteractorProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<LikeInteractor> likeInteractorProvider;

    private Provider<UnlikeInteractor> unlikeInteractorProvider;

    private Provider<UserImageFactory> userImageFactoryProvider;

    private Provider<CourseImageFactory> courseImageFactoryProvider;

    private Provider<TimeToTextMapper> timeToTextMapperProvider;

    private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

    private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;

    private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;

    private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

    private Provider<ProgramImageFactory> programImageFactoryProvider;

    private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;

    private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;

    private Provider<FeedUiModelMapper> feedUiModelMapperProvider;

    private final UserFeedActivity activity;

    /**
     * The activity is stored before initialize, because feedFlowController() reads the field
     * while initialize uses the parameter.
     */
    private UserFeedActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, UserFeedActivity activityParam) {
      this.activity = activityParam;
      initialize(lifecycleBoundScopeModuleParam, activityParam);
    }

    /**
     * Each factory below keeps the Provider reference it is handed, so a provider must be
     * assigned before any later line passes it on. Passing a field that is still null would
     * store null in that factory. The outer component's provider fields are read here as well,
     * so they must already be set when this subcomponent is created.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, final UserFeedActivity activityParam) {
      // The activity exists before this graph does, so it is wrapped as a fixed instance
      // that every get() returns unchanged.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.feedFlowControllerProvider = FeedFlowController_Factory.create(activityProvider, imageManagerFactoryImplProvider, PlayerIntentFactory_Factory.create());
      // The raw casts here and below pass the typed activity provider where a wider Provider
      // type is expected. The unchecked warnings are suppressed on initialize.
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModuleParam, (Provider) activityProvider);
      this.feedDependencyLoaderProvider = FeedDependencyLoader_Factory.create(provideUserRepositoryProvider,
          bindCourseRepositoryProvider,
          bindProgramRepositoryProvider);
      // The dependency loader provider must already exist, since the interactor factory
      // keeps it.
      this.loadFeedInteractorProvider = LoadFeedInteractor_Factory.create(bindFeedRepositoryProvider,
          feedDependencyLoaderProvider,
          FatFeedItemMapper_Factory.create());
      this.loadMediaInteractorProvider = com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor_Factory.create(bindCourseElementRepositoryProvider);
      this.socialAnalyticsProvider = SocialAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
      this.likeInteractorProvider = LikeInteractor_Factory.create(provideBackendProvider, socialAnalyticsProvider);
      this.unlikeInteractorProvider = UnlikeInteractor_Factory.create(provideBackendProvider);
      this.userImageFactoryProvider = UserImageFactory_Factory.create(provideApiProvider);
      this.courseImageFactoryProvider = CourseImageFactory_Factory.create(provideApiProvider,
          bindAccountRepositoryProvider,
          mediaPathProvider);
      this.timeToTextMapperProvider = TimeToTextMapper_Factory.create(bindResourcesRepositoryProvider);
      this.headbandUiModelMapperProvider = HeadbandUiModelMapper_Factory.create(bindResourcesRepositoryProvider);
      // The headband, image and time providers are assigned above because this factory keeps
      // them.
      this.courseFeedItemUiModelMapperProvider = CourseFeedItemUiModelMapper_Factory.create(bindResourcesRepositoryProvider,
          userImageFactoryProvider,
          courseImageFactoryProvider,
          timeToTextMapperProvider,
          headbandUiModelMapperProvider,
          LikeToggleDataMapper_Factory.create());
      this.courseElementFeedItemUiModelMapperProvider = CourseElementFeedItemUiModelMapper_Factory.create(headbandUiModelMapperProvider,
          bindResourcesRepositoryProvider);
      this.authorUiModelMapperProvider = AuthorUiModelMapper_Factory.create(userImageFactoryProvider, timeToTextMapperProvider);
      this.programImageFactoryProvider = ProgramImageFactory_Factory.create(provideApiProvider,
          bindAccountRepositoryProvider,
          mediaPathProvider);
      // The author mapper provider is assigned above, and the post mapper below uses it too.
      this.programFeedItemUiModelMapperProvider = ProgramFeedItemUiModelMapper_Factory.create(bindResourcesRepositoryProvider,
          headbandUiModelMapperProvider,
          authorUiModelMapperProvider,
          programImageFactoryProvider,
          LikeToggleDataMapper_Factory.create());
      this.postFeedItemUiModelMapperProvider = PostFeedItemUiModelMapper_Factory.create(authorUiModelMapperProvider,
          mediaHandlerFactoryProvider,
          userImageFactoryProvider,
          courseImageFactoryProvider,
          programImageFactoryProvider,
          WebsitePreviewFactory_Factory.create(),
          timeToTextMapperProvider,
          LikeToggleDataMapper_Factory.create());
      // Combines the four item mappers, so all four must be assigned above.
      this.feedUiModelMapperProvider = FeedUiModelMapper_Factory.create(courseFeedItemUiModelMapperProvider,
          courseElementFeedItemUiModelMapperProvider,
          programFeedItemUiModelMapperProvider,
          postFeedItemUiModelMapperProvider);
      // FeedFlowController_Factory has no DoubleCheck, so the helper's provider builds its
      // own FeedFlowController on each get(). This one is separate from the instances that
      // feedFlowController() builds.
      this.feedPresenterHelperProvider = FeedPresenterHelper_Factory.create((Provider) feedFlowControllerProvider,
          provideUiScopeProvider,
          loadFeedInteractorProvider,
          loadMediaInteractorProvider,
          likeInteractorProvider,
          unlikeInteractorProvider,
          provideUpdateAchievementInteractorProvider,
          feedUiModelMapperProvider);
      // DoubleCheck caches the first presenter it builds, so the activity's presenter field
      // and the FeedAdapterListener share one UserFeedPresenter. Removing it would give the
      // adapter a second presenter that the activity never drives.
      this.userFeedPresenterProvider = DoubleCheck.provider(UserFeedPresenter_Factory.create((Provider) activityProvider, feedPresenterHelperProvider));
    }

    @Override
    public void inject(UserFeedActivity activity) {
      injectUserFeedActivity(activity);
    }

    private UserFeedActivity injectUserFeedActivity(UserFeedActivity instance) {
      // The dispatching injector is set first so the activity has it before the feed members
      // are injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Uses the same cached presenter that feedAdapterListener() reads, so the list and the
      // activity talk to one presenter.
      UserFeedActivity_MembersInjector.injectPresenter(instance, userFeedPresenterProvider.get());
      UserFeedActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      // A fresh FeedFlowController, not the one held by the adapter listener injected just
      // above.
      UserFeedActivity_MembersInjector.injectFlowController(instance, feedFlowController());
      return instance;
    }

    /**
     * Builds a new instance on every call. The activity's flowController and the one inside
     * FeedAdapterListener are two separate objects.
     */
    private FeedFlowController feedFlowController() {
      return new FeedFlowController(activity, imageManagerFactoryImpl(), new PlayerIntentFactory());
    }

    /**
     * A new adapter and listener on each call. inject calls this once per activity.
     */
    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(feedAdapterListener());
    }

    /**
     * Reads the cached presenter but builds a new flow controller and asks the resources
     * provider on every call.
     */
    private FeedAdapterListener feedAdapterListener() {
      return new FeedAdapterListener(userFeedPresenterProvider.get(), feedFlowController(), bindResourcesRepositoryProvider.get());
    }
  }

  /**
   * Creates the MyGroupsActivity subcomponent and rejects a null activity with
   * NullPointerException.
   */
  private final class MyGroupsActivitySubcomponentFactory implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent create(MyGroupsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyGroupsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no providers. Every inject builds a new presenter, mapper, image factories and
   * interactor by direct construction.
   */
  private final class MyGroupsActivitySubcomponentImpl implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent {
    private final MyGroupsActivity activity;

    private MyGroupsActivitySubcomponentImpl(MyGroupsActivity activityParam) {
      this.activity = activityParam;
    }

    @Override
    public void inject(MyGroupsActivity activity) {
      injectMyGroupsActivity(activity);
    }

    private MyGroupsActivity injectMyGroupsActivity(MyGroupsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MyGroupsActivity_MembersInjector.injectPresenter(instance, myGroupsPresenter());
      MyGroupsActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }

    /**
     * The activity goes to the presenter as its first argument, and the rest of its graph is
     * built fresh on each call.
     */
    private MyGroupsPresenter myGroupsPresenter() {
      return new MyGroupsPresenter(activity, myGroupsUiModelMapper(), loadMyGroupsInteractor());
    }

    private MyGroupsUiModelMapper myGroupsUiModelMapper() {
      return new MyGroupsUiModelMapper(groupImageFactory(), userImageFactory(), bindResourcesRepositoryProvider.get());
    }

    private GroupImageFactory groupImageFactory() {
      return new GroupImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get());
    }

    /**
     * A separate UserImageFactory per call, not shared with other subcomponents.
     */
    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private LoadMyGroupsInteractor loadMyGroupsInteractor() {
      return new LoadMyGroupsInteractor(bindAccountRepositoryProvider.get(), provideGroupRepositoryProvider.get());
    }

    /**
     * The amplitude manager comes from a static module method on each call, so nothing here
     * caches it.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }
  }

  /**
   * Graph for TrainingHistoryActivity. Like MyGroups, each helper method below builds new
   * objects on every call and reads only the outer providers.
   */
  private final class TrainingHistoryActivitySubcomponentImpl implements ActivityBindingModule_TrainingHistoryActivity.TrainingHistoryActivitySubcomponent {
    private final TrainingHistoryActivity activity;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private TrainingHistoryActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, TrainingHistoryActivity activityParam) {
      this.activity = activityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The UI scope comes from the module together with this activity, and the module is asked
     * again on every call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, activity);
    }

    private LoadTrainingHistoryInteractor loadTrainingHistoryInteractor() {
      return new LoadTrainingHistoryInteractor(bindStatsRepositoryProvider.get(),
          provideUserRepositoryProvider.get(),
          bindAccountRepositoryProvider.get());
    }

    /**
     * Course, program and path image factories take the same three outer dependencies: Api,
     * account repository and media path provider.
     */
    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
    }

    private PathImageFactory pathImageFactory() {
      return new PathImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    /**
     * Each call builds a new set of image factories and a new ExternalContentLabelMapper.
     */
    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(bindResourcesRepositoryProvider.get(),
          courseImageFactory(),
          programImageFactory(),
          pathImageFactory(),
          userImageFactory(),
          new ExternalContentLabelMapper());
    }

    private com.m360.android.navigation.traininghistory.presenter.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.navigation.traininghistory.presenter.TrainingUiModelMapper(bindResourcesRepositoryProvider.get(),
          trainingUiModelMapperHelper());
    }

    /**
     * The presenter gets the activity, its UI scope, the history loader and the mapper, all
     * built anew per call.
     */
    private TrainingHistoryPresenter trainingHistoryPresenter() {
      return new TrainingHistoryPresenter(activity, coroutineScope(), loadTrainingHistoryInteractor(), trainingUiModelMapper());
    }

    @Override
    public void inject(TrainingHistoryActivity activity) {
      injectTrainingHistoryActivity(activity);
    }

    private TrainingHistoryActivity injectTrainingHistoryActivity(TrainingHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TrainingHistoryActivity_MembersInjector.injectPresenter(instance, trainingHistoryPresenter());
      // Each activity gets its own new PlayerIntentFactory. Nothing else here holds it.
      TrainingHistoryActivity_MembersInjector.injectPlayerIntentFactory(instance, new PlayerIntentFactory());
      return instance;
    }
  }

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
   *
   * One instance per UserProfileActivity injection. Its providers live as long as this object, so
   * anything cached here is shared only within one activity.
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

    /**
     * Wiring happens once, in the constructor; inject() only reads the providers prepared here.
     */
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

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(feedAdapterListener());
    }

    /**
     * A new FeatureAnalytics is built on every call. It is not cached, so each injection gets its
     * own instance bound to the application.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(DaggerAppComponent.this.application,
          ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    /**
     * Statement order is a dependency order. Each create() captures the provider references it
     * receives at that moment, so a field must be assigned before any later line passes it on.
     * Moving a line up would hand a null provider to a factory.
     */
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final UserProfileActivity userProfileActivityParam) {
      // Wraps the concrete activity so every get() returns this same instance.
      this.arg0Provider = InstanceFactory.create(userProfileActivityParam);
      // The UI coroutine scope is built from this activity. This provider is not wrapped in
      // DoubleCheck, so each get() asks the module again.
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModuleParam, arg0Provider);
      this.userImageFactoryProvider = UserImageFactory_Factory.create(provideApiProvider);
      this.courseImageFactoryProvider = CourseImageFactory_Factory.create(provideApiProvider, bindAccountRepositoryProvider, mediaPathProvider);
      this.loadDetailedUserInteractorProvider = LoadDetailedUserInteractor_Factory.create(bindAccountRepositoryProvider, provideUserRepositoryProvider);
      this.userHeaderUiModelMapperProvider = UserHeaderUiModelMapper_Factory.create(userImageFactoryProvider);
      // A raw Provider is passed because the factory is typed for a different parameter type than
      // UserProfileActivity. The cast is unchecked and relies on the activity being assignable to
      // that type.
      this.feedFlowControllerProvider = FeedFlowController_Factory.create((Provider) arg0Provider, imageManagerFactoryImplProvider, PlayerIntentFactory_Factory.create());
      this.timeToTextMapperProvider = TimeToTextMapper_Factory.create(bindResourcesRepositoryProvider);
      this.headbandUiModelMapperProvider = HeadbandUiModelMapper_Factory.create(bindResourcesRepositoryProvider);
      this.feedDependencyLoaderProvider = FeedDependencyLoader_Factory.create(provideUserRepositoryProvider, bindCourseRepositoryProvider, bindProgramRepositoryProvider);
      this.loadFeedInteractorProvider = LoadFeedInteractor_Factory.create(bindFeedRepositoryProvider, feedDependencyLoaderProvider, FatFeedItemMapper_Factory.create());
      this.loadMediaInteractorProvider = com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor_Factory.create(bindCourseElementRepositoryProvider);
      // Unscoped: every LikeInteractor built from this chain gets a fresh SocialAnalytics.
      this.socialAnalyticsProvider = SocialAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
      this.likeInteractorProvider = LikeInteractor_Factory.create(provideBackendProvider, socialAnalyticsProvider);
      this.unlikeInteractorProvider = UnlikeInteractor_Factory.create(provideBackendProvider);
      // Feed item mappers share userImageFactory, timeToText and headband providers, but those
      // providers are unscoped, so each mapper receives its own instances.
      this.courseFeedItemUiModelMapperProvider = CourseFeedItemUiModelMapper_Factory.create(bindResourcesRepositoryProvider, userImageFactoryProvider, courseImageFactoryProvider, timeToTextMapperProvider, headbandUiModelMapperProvider, LikeToggleDataMapper_Factory.create());
      this.courseElementFeedItemUiModelMapperProvider = CourseElementFeedItemUiModelMapper_Factory.create(headbandUiModelMapperProvider, bindResourcesRepositoryProvider);
      this.authorUiModelMapperProvider = AuthorUiModelMapper_Factory.create(userImageFactoryProvider, timeToTextMapperProvider);
      this.programImageFactoryProvider = ProgramImageFactory_Factory.create(provideApiProvider, bindAccountRepositoryProvider, mediaPathProvider);
      this.programFeedItemUiModelMapperProvider = ProgramFeedItemUiModelMapper_Factory.create(bindResourcesRepositoryProvider, headbandUiModelMapperProvider, authorUiModelMapperProvider, programImageFactoryProvider, LikeToggleDataMapper_Factory.create());
      this.postFeedItemUiModelMapperProvider = PostFeedItemUiModelMapper_Factory.create(authorUiModelMapperProvider, mediaHandlerFactoryProvider, userImageFactoryProvider, courseImageFactoryProvider, programImageFactoryProvider, WebsitePreviewFactory_Factory.create(), timeToTextMapperProvider, LikeToggleDataMapper_Factory.create());
      this.feedUiModelMapperProvider = FeedUiModelMapper_Factory.create(courseFeedItemUiModelMapperProvider, courseElementFeedItemUiModelMapperProvider, programFeedItemUiModelMapperProvider, postFeedItemUiModelMapperProvider);
      // The helper shares the activity-derived flow controller and UI scope provider with the
      // presenter below. It is unscoped, so its single use inside the cached presenter decides how
      // many exist.
      this.feedPresenterHelperProvider = FeedPresenterHelper_Factory.create((Provider) feedFlowControllerProvider, provideUiScopeProvider, loadFeedInteractorProvider, loadMediaInteractorProvider, likeInteractorProvider, unlikeInteractorProvider, provideUpdateAchievementInteractorProvider, feedUiModelMapperProvider);
      // DoubleCheck caches the presenter, so it is created lazily on the first get() and then
      // reused for this subcomponent's lifetime. Removing it would give each get() a new presenter
      // with its own helper and interactors.
      this.userProfilePresenterProvider = DoubleCheck.provider(UserProfilePresenter_Factory.create((Provider) arg0Provider, provideUiScopeProvider, loadDetailedUserInteractorProvider, userHeaderUiModelMapperProvider, feedPresenterHelperProvider));
    }

    @Override
    public void inject(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity(userProfileActivity);
    }

    /**
     * Only the presenter comes from a cached provider. The adapter and analytics are constructed
     * anew on each call, so injecting the same activity twice replaces them but keeps the same
     * presenter.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      UserProfileActivity_MembersInjector.injectPresenter(instance, userProfilePresenterProvider.get());
      UserProfileActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      UserProfileActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      UserProfileActivity_MembersInjector.injectFlowController(instance, feedFlowController());
      UserProfileActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  private final class UserProfileActivitySubcomponentFactory
      implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent create(UserProfileActivity userProfileActivity) {
      // A null activity fails here, before any provider is wired.
      Preconditions.checkNotNull(userProfileActivity);
      // A fresh LifecycleBoundScopeModule is created per activity, so no scope module state is
      // shared between activities.
      return new UserProfileActivitySubcomponentImpl(new LifecycleBoundScopeModule(), userProfileActivity);
    }
  }

  /**
   * Subcomponent for EditProfileActivity. It keeps the activity as a plain field instead of a
   * provider.
   *
   * Per-activity subcomponent for EditProfileActivity. Each instance is tied to one activity,
   * and every object built here is created fresh for each injection.
   */
  private final class EditProfileActivitySubcomponentImpl
      implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {
    private Provider<EditProfileModule_ChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory> changePasswordDialogSubcomponentFactoryProvider;

    private final EditProfileActivity arg0;

    /**
     * The activity is stored before initialize runs, so wiring code can already read arg0.
     */
    private EditProfileActivitySubcomponentImpl(EditProfileActivity editProfileActivityParam) {
      this.arg0 = editProfileActivityParam;
      initialize(editProfileActivityParam);
    }

    /**
     * Builds the class-to-factory map that lets this activity hand out injectors to the
     * screens and services it hosts, such as ChangePasswordDialog. ImmutableMap rejects
     * duplicate keys when build() runs, so registering the same class twice throws instead of
     * silently replacing an entry. The 46 passed to builderWithExpectedSize matches the number
     * of put calls below, but it only presizes the builder; keep it in step when adding or
     * removing an entry. The raw Provider casts are needed because each field has its own
     * Factory type, while the map value type is Provider<AndroidInjector.Factory<?>>. The map
     * is rebuilt on every call, so each injection gets a new one.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider)).put(MyProfileFragment.class, ((Provider) myProfileFragmentSubcomponentFactoryProvider)).put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentFactoryProvider)).put(UserProfileActivity.class, ((Provider) userProfileActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(MyTrainingsFragment.class, ((Provider) myTrainingsFragmentSubcomponentFactoryProvider)).put(UserListActivity.class, ((Provider) userListActivitySubcomponentFactoryProvider)).put(TrainingHistoryActivity.class, ((Provider) trainingHistoryActivitySubcomponentFactoryProvider)).put(MyGroupsActivity.class, ((Provider) myGroupsActivitySubcomponentFactoryProvider)).put(UserFeedActivity.class, ((Provider) userFeedActivitySubcomponentFactoryProvider)).put(ProgramActivity.class, ((Provider) programActivitySubcomponentFactoryProvider)).put(ProgramMemberListActivity.class, ((Provider) programMemberListActivitySubcomponentFactoryProvider)).put(GroupActivity.class, ((Provider) groupActivitySubcomponentFactoryProvider)).put(GroupMemberListActivity.class, ((Provider) groupMemberListActivitySubcomponentFactoryProvider)).put(PdfViewerActivity.class, ((Provider) pdfViewerActivitySubcomponentFactoryProvider)).put(DeepLinkActivity.class, ((Provider) deepLinkActivitySubcomponentFactoryProvider)).put(VideoPlayerActivity.class, ((Provider) videoPlayerActivitySubcomponentFactoryProvider)).put(ReactionSummaryDialogFragment.class, ((Provider) reactionSummaryDialogFragmentSubcomponentFactoryProvider)).put(CameraFragment.class, ((Provider) cameraFragmentSubcomponentFactoryProvider)).put(FullScreenImageViewerActivity.class, ((Provider) fullScreenImageViewerActivitySubcomponentFactoryProvider)).put(DebugToolsActivity.class, ((Provider) debugToolsActivitySubcomponentFactoryProvider)).put(LandingActivity.class, ((Provider) landingActivitySubcomponentFactoryProvider)).put(ProgramModulesActivity.class, ((Provider) programModulesActivitySubcomponentFactoryProvider)).put(CourseActivity.class, ((Provider) courseActivitySubcomponentFactoryProvider)).put(CourseFragment.class, ((Provider) courseFragmentSubcomponentFactoryProvider)).put(PlayerForumActivity.class, ((Provider) playerForumActivitySubcomponentFactoryProvider)).put(NewsFeedForumActivity.class, ((Provider) newsFeedForumActivitySubcomponentFactoryProvider)).put(MediaPreviewListFragment.class, ((Provider) mediaPreviewListFragmentSubcomponentFactoryProvider)).put(CorrectionDetailActivity.class, ((Provider) correctionDetailActivitySubcomponentFactoryProvider)).put(CatalogSectionActivity.class, ((Provider) catalogSectionActivitySubcomponentFactoryProvider)).put(CatalogFilterActivity.class, ((Provider) catalogFilterActivitySubcomponentFactoryProvider)).put(DashboardFragment.class, ((Provider) dashboardFragmentSubcomponentFactoryProvider)).put(CreatePostActivity.class, ((Provider) createPostActivitySubcomponentFactoryProvider)).put(ForumFragment.class, ((Provider) forumFragmentSubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(AccountCreationActivity.class, ((Provider) accountCreationActivitySubcomponentFactoryProvider)).put(CleanStorageJobService.class, ((Provider) cleanStorageJobServiceSubcomponentFactoryProvider)).put(SyncOfflineAttemptsJobService.class, ((Provider) syncOfflineAttemptsJobServiceSubcomponentFactoryProvider)).put(SyncSharedModeContentJobService.class, ((Provider) syncSharedModeContentJobServiceSubcomponentFactoryProvider)).put(CoursePlayerActivity.class, ((Provider) coursePlayerActivitySubcomponentFactoryProvider)).put(ElementViewerActivity.class, ((Provider) elementViewerActivitySubcomponentFactoryProvider)).put(ScormPlayerActivity.class, ((Provider) scormPlayerActivitySubcomponentFactoryProvider)).put(SearchFragment.class, ((Provider) searchFragmentSubcomponentFactoryProvider)).put(SearchFiltersActivity.class, ((Provider) searchFiltersActivitySubcomponentFactoryProvider)).put(MessagingService.class, ((Provider) messagingServiceSubcomponentFactoryProvider)).put(ChangePasswordDialog.class, ((Provider) changePasswordDialogSubcomponentFactoryProvider)).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name strings, is left empty, so only the class keys
      // above can be looked up. Injecting an instance whose class has no entry makes
      // DispatchingAndroidInjector throw IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * A new UserImageFactory is made on each call, and the Api is fetched from its provider on
     * every call instead of being held here.
     */
    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private EditProfileUiModelMapper editProfileUiModelMapper() {
      return new EditProfileUiModelMapper(userImageFactory(), application);
    }

    /**
     * Each interactor is built on demand from the shared account and user repositories.
     * Several presenters built in turn never share interactor instances, although they do
     * share whatever those providers return.
     */
    private LoadDetailedMeInteractor loadDetailedMeInteractor() {
      return new LoadDetailedMeInteractor(
        bindAccountRepositoryProvider.get(), 
        provideUserRepositoryProvider.get());
    }

    private UpdateProfileInteractor updateProfileInteractor() {
      return new UpdateProfileInteractor(
        service360Interface(), 
        bindAccountRepositoryProvider.get(), 
        provideUserRepositoryProvider.get());
    }

    private UpdatePortraitInteractor updatePortraitInteractor() {
      return new UpdatePortraitInteractor(
        service360Interface(), 
        bindAccountRepositoryProvider.get(), 
        provideUserRepositoryProvider.get());
    }

    private UpdateBannerInteractor updateBannerInteractor() {
      return new UpdateBannerInteractor(
        service360Interface(), 
        bindAccountRepositoryProvider.get(), 
        provideUserRepositoryProvider.get());
    }

    /**
     * Every call builds a whole new object graph, including a fresh UploadManagerImpl. Calling
     * this twice for one activity would give two independent presenters with separate upload
     * state.
     */
    private EditProfilePresenter editProfilePresenter() {
      // The activity is passed twice: once for each of the two roles the presenter expects.
      return new EditProfilePresenter(arg0, arg0, editProfileUiModelMapper(),
        loadDetailedMeInteractor(), updateProfileInteractor(), updatePortraitInteractor(),
        updateBannerInteractor(), new UploadManagerImpl());
    }

    /**
     * Only the ChangePasswordDialog factory provider is set up here. Each get() returns a new
     * factory object, and each of those creates a fresh subcomponent.
     */
    private void initialize(final EditProfileActivity arg0Param) {
      this.changePasswordDialogSubcomponentFactoryProvider = new Provider<EditProfileModule_ChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory>() {
      @Override
      public EditProfileModule_ChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory get() {
        return new ChangePasswordDialogSubcomponentFactory();
      }
      };
    }

    @Override
    public void inject(EditProfileActivity arg0) {
      injectEditProfileActivity(arg0);
    }

    /**
     * The activity's injector is set before the presenter. Both are plain field writes on the
     * same instance, so the method returns that instance unchanged after both fields are
     * filled.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      EditProfileActivity_MembersInjector.injectPresenter(instance, editProfilePresenter());
      return instance;
    }

    /**
     * Child subcomponent for ChangePasswordDialog, nested inside the activity's subcomponent.
     * It can use the activity and that activity's dispatching injector through
     * EditProfileActivitySubcomponentImpl.this.
     */
    private final class ChangePasswordDialogSubcomponentImpl
        implements EditProfileModule_ChangePasswordDialog.ChangePasswordDialogSubcomponent {
      private final ChangePasswordDialog arg0;

      /**
       * Keeps the dialog it was created for. The presenter built below is bound to this
       * exact dialog instance.
       */
      private ChangePasswordDialogSubcomponentImpl(ChangePasswordDialog arg0Param) {
        this.arg0 = arg0Param;
      }

      /**
       * Built per presenter from the shared Api and AccountRepository providers, so no
       * interactor state carries over between dialogs.
       */
      private ChangePasswordInteractor changePasswordInteractor() {
        return new ChangePasswordInteractor(provideApiProvider.get(), bindAccountRepositoryProvider.get());
      }

      private com.m360.android.profile.edit.presenter.ChangePasswordPresenter changePasswordPresenter() {
        // The dialog itself is passed as the presenter's first argument, so the presenter
        // talks back to the same instance that is being injected.
        return new com.m360.android.profile.edit.presenter.ChangePasswordPresenter(arg0, changePasswordInteractor());
      }

      @Override
      public void inject(ChangePasswordDialog arg0) {
        injectChangePasswordDialog(arg0);
      }

      private ChangePasswordDialog injectChangePasswordDialog(ChangePasswordDialog instance) {
        // The dialog receives the enclosing activity's dispatching injector, not one of its
        // own. Anything the dialog injects is therefore resolved through the same 46-entry
        // map.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance,
          EditProfileActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ChangePasswordDialog_MembersInjector.injectPresenter(instance, changePasswordPresenter());
        // The listener is the EditProfileActivity that owns this subcomponent, not the
        // dialog itself. Results from the dialog therefore flow back to the profile screen,
        // which must keep implementing the listener type.
        ChangePasswordDialog_MembersInjector.injectListener(instance,
          EditProfileActivitySubcomponentImpl.this.arg0);
        return instance;
      }
    }

    private final class ChangePasswordDialogSubcomponentFactory
        implements EditProfileModule_ChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory {
      @Override
      public EditProfileModule_ChangePasswordDialog.ChangePasswordDialogSubcomponent create(ChangePasswordDialog changePasswordDialog) {
        // A null dialog fails here with NullPointerException, so the subcomponent never
        // holds a null target.
        Preconditions.checkNotNull(changePasswordDialog);
        return new ChangePasswordDialogSubcomponentImpl(changePasswordDialog);
      }
    }
  }

  /**
   * Creates one EditProfileActivitySubcomponentImpl per activity instance passed in. Nothing is
   * cached between calls.
   */
  private final class EditProfileActivitySubcomponentFactory
      implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent create(EditProfileActivity editProfileActivity) {
      // A null activity is rejected with NullPointerException before the subcomponent is
      // made. Every EditProfileActivitySubcomponentImpl is bound to a real activity.
      Preconditions.checkNotNull(editProfileActivity);
      return new EditProfileActivitySubcomponentImpl(editProfileActivity);
    }
  }

  /**
   * Per-fragment subcomponent for MyProfileFragment. It keeps its own LifecycleBoundScopeModule
   * alongside the fragment it serves.
   *
   * Object graph for one MyProfileFragment instance. Nothing here is cached, so every helper below
   * builds a fresh object on each call.
   */
  private final class MyProfileFragmentSubcomponentImpl
      implements ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The fragment being injected. It serves as lifecycle owner for the UI scope, as context
     * source for the navigators, and as the view passed to the presenter.
     */
    private final MyProfileFragment arg0;

    private final FragmentActivityContextModule fragmentActivityContextModule;

    private final ValidationsNavigatorModule validationsNavigatorModule;

    private final NavigatorsModule navigatorsModule;

    private MyProfileFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModule,
        NavigatorsModule navigatorsModule, ValidationsNavigatorModule validationsNavigatorModule,
        FragmentActivityContextModule fragmentActivityContextModule,
        MyProfileFragment myProfileFragmentParam) {
      this.fragmentActivityContextModule = fragmentActivityContextModule;
      this.validationsNavigatorModule = validationsNavigatorModule;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.navigatorsModule = navigatorsModule;
      this.arg0 = myProfileFragmentParam;
    }

    /**
     * The scope is tied to arg0's lifecycle, so presenter work launched in it ends with this
     * fragment rather than with the activity.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MyProfilePresenter myProfilePresenter() {
      // Arguments are positional and must follow the MyProfilePresenter constructor order. Calling
      // this builds a new scope, interactors, mappers and navigators.
      return new MyProfilePresenter(coroutineScope(), arg0, loadDetailedMeInteractor(), userHeaderUiModelMapper(), settingsNavigator(), trainingsNavigator(), userFeedNavigator(), groupsNavigator(), getPendingValidationCountInteractor(), validationsNavigator(), hasAccessToValidationsInteractor());
    }

    private LoadDetailedMeInteractor loadDetailedMeInteractor() {
      return new LoadDetailedMeInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
    }

    private UserHeaderUiModelMapper userHeaderUiModelMapper() {
      return new UserHeaderUiModelMapper(userImageFactory());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    private com.m360.android.navigation.SettingsNavigator settingsNavigator() {
      return NavigatorsModule_ProvideSettingsNavigatorFactory.provideSettingsNavigator(navigatorsModule, namedContext());
    }

    private TrainingsNavigator trainingsNavigator() {
      return NavigatorsModule_ProvideTrainingsNavigatorFactory.provideTrainingsNavigator(navigatorsModule, namedContext());
    }

    private UserFeedNavigator userFeedNavigator() {
      return NavigatorsModule_ProvideUserFeedNavigatorFactory.provideUserFeedNavigator(navigatorsModule, namedContext());
    }

    private GroupsNavigator groupsNavigator() {
      return NavigatorsModule_ProvideGroupsNavigatorFactory.provideGroupsNavigator(navigatorsModule, namedContext());
    }

    /**
     * The validation interactors come from the app-level koin() lookup, not from the Provider
     * fields above.
     */
    private GetPendingValidationCountInteractor getPendingValidationCountInteractor() {
      return MyProfileModule_Companion_ProvideGetPendingValidationCountInteractorFactory.provideGetPendingValidationCountInteractor(DaggerAppComponent.this.koin());
    }

    private ValidationsNavigator validationsNavigator() {
      return ValidationsNavigatorModule_ProvideNavigatorFactory.provideNavigator(validationsNavigatorModule, namedContext());
    }

    private HasAccessToValidationsInteractor hasAccessToValidationsInteractor() {
      return MyProfileModule_Companion_ProvideHasAccessToValidationsInteractorFactory.provideHasAccessToValidationsInteractor(DaggerAppComponent.this.koin());
    }

    /**
     * Called once per navigator, so the four profile navigators and the validations navigator each
     * resolve the context separately from arg0.
     */
    private Context namedContext() {
      return FragmentActivityContextModule_ProvideContextFactory.provideContext(fragmentActivityContextModule, arg0);
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    /**
     * The Android injector is set first, then the presenter and the two repositories. Each inject
     * call replaces the presenter with a newly built one.
     */
    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MyProfileFragment_MembersInjector.injectPresenter(instance, myProfilePresenter());
      MyProfileFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      MyProfileFragment_MembersInjector.injectDebugRepository(instance, DaggerAppComponent.this.bindDebugRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyProfileFragmentSubcomponentFactory
      implements ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent.Factory {
    @Override
    public ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent create(MyProfileFragment myProfileFragment) {
      // A null fragment fails here with an exception, before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(myProfileFragment);
      // New module instances are made for every fragment, so no module state is shared between two
      // MyProfileFragment instances.
      return new MyProfileFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), new NavigatorsModule(), new ValidationsNavigatorModule(), new FragmentActivityContextModule(), myProfileFragment);
    }
  }

  /**
   * Graph for one HomeActivity. It holds the factories for the catalog and main feed fragment
   * subcomponents and a provider for the UI scope.
   *
   * Inner, not static, so it can read the outer component's provider fields directly. Each
   * instance is bound to the single HomeActivity passed to its constructor, and every object
   * built here that needs an Activity gets that one.
   *
   * One instance per injected HomeActivity. It is a non-static inner class, so fragment
   * subcomponents inside it reach both activity-level and application-level bindings.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private final FragmentManagerActivityModule fragmentManagerActivityModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private Provider<HomeActivity> arg0Provider;

    private Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory> mainFeedFragmentSubcomponentFactoryProvider;

    /**
     * This is held at activity level, so every fragment subcomponent under the same HomeActivity
     * receives this same UI scope provider.
     */
    private Provider<CoroutineScope> provideUiScopeProvider;

    private final ActivityModule activityModule;

    private final HomeActivity arg0;

    private final HomeActivity homeActivity;

    private HomeActivitySubcomponentImpl(FragmentManagerActivityModule fragmentManagerActivityModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, ActivityModule activityModuleParam,
        HomeActivity homeActivityParam) {
      // The final fields are assigned before initialize runs. initialize receives the same four
      // arguments that are stored here.
      this.fragmentManagerActivityModule = fragmentManagerActivityModule;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.activityModule = activityModuleParam;
      this.arg0 = homeActivityParam;
      this.homeActivity = homeActivityParam;

      initialize(fragmentManagerActivityModule, lifecycleBoundScopeModule, activityModuleParam, homeActivityParam);
    }

    /**
     * Builds the class-keyed table the dispatching injector looks up by the exact runtime
     * class of the object being injected, so a subclass of a listed type finds no entry unless
     * it is listed itself. The table is rebuilt on every call. The size hint 47 matches the 47
     * entries below; adding or removing a put without changing it only affects the builder's
     * initial capacity. The builder rejects a class put twice when build() runs, so each class
     * may appear only once.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
          47)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
          .put(MyProfileFragment.class, (Provider) myProfileFragmentSubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(MyTrainingsFragment.class, (Provider) myTrainingsFragmentSubcomponentFactoryProvider)
          .put(UserListActivity.class, (Provider) userListActivitySubcomponentFactoryProvider)
          .put(TrainingHistoryActivity.class,
              (Provider) trainingHistoryActivitySubcomponentFactoryProvider)
          .put(MyGroupsActivity.class, (Provider) myGroupsActivitySubcomponentFactoryProvider)
          .put(UserFeedActivity.class, (Provider) userFeedActivitySubcomponentFactoryProvider)
          .put(ProgramActivity.class, (Provider) programActivitySubcomponentFactoryProvider)
          .put(ProgramMemberListActivity.class,
              (Provider) programMemberListActivitySubcomponentFactoryProvider)
          .put(GroupActivity.class, (Provider) groupActivitySubcomponentFactoryProvider)
          .put(GroupMemberListActivity.class,
              (Provider) groupMemberListActivitySubcomponentFactoryProvider)
          .put(PdfViewerActivity.class, (Provider) pdfViewerActivitySubcomponentFactoryProvider)
          .put(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentFactoryProvider)
          .put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider)
          .put(ReactionSummaryDialogFragment.class,
              (Provider) reactionSummaryDialogFragmentSubcomponentFactoryProvider)
          .put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider)
          .put(FullScreenImageViewerActivity.class,
              (Provider) fullScreenImageViewerActivitySubcomponentFactoryProvider)
          .put(DebugToolsActivity.class, (Provider) debugToolsActivitySubcomponentFactoryProvider)
          .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
          .put(ProgramModulesActivity.class,
              (Provider) programModulesActivitySubcomponentFactoryProvider)
          .put(CourseActivity.class, (Provider) courseActivitySubcomponentFactoryProvider)
          .put(CourseFragment.class, (Provider) courseFragmentSubcomponentFactoryProvider)
          .put(PlayerForumActivity.class, (Provider) playerForumActivitySubcomponentFactoryProvider)
          .put(NewsFeedForumActivity.class, (Provider) newsFeedForumActivitySubcomponentFactoryProvider)
          .put(MediaPreviewListFragment.class,
              (Provider) mediaPreviewListFragmentSubcomponentFactoryProvider)
          .put(CorrectionDetailActivity.class,
              (Provider) correctionDetailActivitySubcomponentFactoryProvider)
          .put(CatalogSectionActivity.class,
              (Provider) catalogSectionActivitySubcomponentFactoryProvider)
          .put(CatalogFilterActivity.class, (Provider) catalogFilterActivitySubcomponentFactoryProvider)
          .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider)
          .put(CreatePostActivity.class, (Provider) createPostActivitySubcomponentFactoryProvider)
          .put(ForumFragment.class, (Provider) forumFragmentSubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(AccountCreationActivity.class,
              (Provider) accountCreationActivitySubcomponentFactoryProvider)
          .put(CleanStorageJobService.class,
              (Provider) cleanStorageJobServiceSubcomponentFactoryProvider)
          .put(SyncOfflineAttemptsJobService.class,
              (Provider) syncOfflineAttemptsJobServiceSubcomponentFactoryProvider)
          .put(SyncSharedModeContentJobService.class,
              (Provider) syncSharedModeContentJobServiceSubcomponentFactoryProvider)
          .put(CoursePlayerActivity.class,
              (Provider) coursePlayerActivitySubcomponentFactoryProvider)
          .put(ElementViewerActivity.class,
              (Provider) elementViewerActivitySubcomponentFactoryProvider)
          .put(ScormPlayerActivity.class,
              (Provider) scormPlayerActivitySubcomponentFactoryProvider)
          .put(SearchFragment.class,
              (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(SearchFiltersActivity.class,
              (Provider) searchFiltersActivitySubcomponentFactoryProvider)
          .put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider)
          .put(MainFeedFragment.class, (Provider) mainFeedFragmentSubcomponentFactoryProvider)
          .put(CatalogFragment.class, (Provider) catalogFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The second, empty map is the string-keyed table, so lookups go only through the
     * class-keyed map. A class missing from that map cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new interactor is built on every call. Whether the account repository is shared with
     * the other interactors depends on how bindAccountRepositoryProvider is bound.
     */
    private UploadTokenInteractor uploadTokenInteractor() {
      return new UploadTokenInteractor(bindAccountRepositoryProvider.get(),
          service360Interface());
    }

    private LaunchOfflineServiceInteractor launchOfflineServiceInteractor() {
      return new LaunchOfflineServiceInteractor(offlineServiceLauncherImpl());
    }

    /**
     * Passes the bound HomeActivity through activityModule. PermissionChecker receives
     * whatever that module method returns for this activity.
     */
    private Activity activity() {
      return ActivityModule_ProvideActivityFactory.provideActivity(activityModule, homeActivity);
    }

    /**
     * A new checker is built per call, always around the activity of this subcomponent.
     */
    private PermissionChecker permissionChecker() {
      return new PermissionChecker(activity());
    }

    /**
     * Reads both the account and the company repository, so both providers must be ready
     * before this is called.
     */
    private CheckHasCatalogInteractor checkHasCatalogInteractor() {
      return new CheckHasCatalogInteractor(bindAccountRepositoryProvider.get(),
          bindCompanyRepositoryProvider.get());
    }

    /**
     * The check and the agree interactors wrap the same service360Interface() source, and each
     * call builds a new one.
     */
    private CheckPrivacyPolicyAgreementInteractor checkPrivacyPolicyAgreementInteractor() {
      return new CheckPrivacyPolicyAgreementInteractor(service360Interface());
    }

    private AgreeToPrivacyPolicyInteractor agreeToPrivacyPolicyInteractor() {
      return new AgreeToPrivacyPolicyInteractor(service360Interface());
    }

    /**
     * Combines the program and attempt repositories. A new instance is built each time
     * GetMySessions needs one.
     */
    private GetProgramProgress getProgramProgress() {
      return new GetProgramProgress(bindProgramRepositoryProvider.get(),
          bindAttemptRepositoryProvider.get());
    }

    /**
     * Constructor arguments are positional. The repositories must stay in this order, followed
     * by sharedModeRepository(), the progress helper and a new comparator. Several have
     * similar types, so a swap may not be caught at compile time.
     */
    private GetMySessions getMySessions() {
      return new GetMySessions(bindAccountRepositoryProvider.get(),
          provideUserRepositoryProvider.get(),
          bindProgramRepositoryProvider.get(),
          provideSessionWorkspaceRepositoryProvider.get(),
          sharedModeRepository(),
          getProgramProgress(),
          new Progress.Comparator());
    }

    /**
     * Same account and user repositories as GetMySessions, but path-specific repositories in
     * place of program and session ones.
     */
    private GetMyPaths getMyPaths() {
      return new GetMyPaths(bindAccountRepositoryProvider.get(),
          provideUserRepositoryProvider.get(),
          bindPathRepositoryProvider.get(),
          providePathWorkspaceRepositoryProvider.get());
    }

    /**
     * Every call builds a fresh GetMySessions and GetMyPaths, and with them a fresh
     * GetProgramProgress and Progress.Comparator. Calling
     * getActionableTrainingsNumberInteractor twice therefore produces two independent chains.
     * Only the repositories that come from providers may be shared, depending on how those
     * providers are bound.
     */
    private GetMyTrainings getMyTrainings() {
      return new GetMyTrainings(getMySessions(), getMyPaths());
    }

    private GetActionableTrainingsNumberInteractor getActionableTrainingsNumberInteractor() {
      return new GetActionableTrainingsNumberInteractor(getMyTrainings());
    }

    /**
     * Resolved from the object returned by koin() rather than from a provider of this
     * component. Both validation interactors therefore depend on that object being set up
     * before HomeActivity is injected.
     */
    private GetPendingValidationCountInteractor getPendingValidationCountInteractor() {
      return HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory
          .provideGetPendingValidationCountInteractor(koin());
    }

    /**
     * Comes from the same koin() source as the pending-count interactor, so the two are
     * resolved the same way.
     */
    private HasAccessToValidationsInteractor hasAccessToValidationsInteractor() {
      return HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory
          .provideHasAccessToValidationsInteractor(koin());
    }

    /**
     * The amplitude manager and the production flag come from static calls on
     * ApplicationModule rather than from provider fields. Each construction asks for them
     * again.
     */
    private AmplitudeLoginLogger amplitudeLoginLogger() {
      return new AmplitudeLoginLogger(provideUserRepositoryProvider.get(),
          bindCompanyRepositoryProvider.get(),
          provideGroupRepositoryProvider.get(),
          ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(),
          ApplicationModule.provideIsProd());
    }

    /**
     * Calls provideAmplitudeManager() once here and once more inside amplitudeLoginLogger().
     * Whether both receive the same manager depends only on what that method returns.
     */
    private RestoreAmplitudeSessionIfNeededInteractor restoreAmplitudeSessionIfNeededInteractor() {
      return new RestoreAmplitudeSessionIfNeededInteractor(bindAccountRepositoryProvider.get(),
          ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(),
          amplitudeLoginLogger());
    }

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
     *
     * This is an inner class, so it reaches both the activity's providers and the root component's
     * providers without copying them.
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

    private final class MainFeedFragmentSubcomponentFactory implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory {
      @Override
      public HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent create(MainFeedFragment instance) {
        // A null fragment is rejected before a subcomponent is built for it.
        Preconditions.checkNotNull(instance);
        return new MainFeedFragmentSubcomponentImpl(instance);
      }
    }
  }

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
}
