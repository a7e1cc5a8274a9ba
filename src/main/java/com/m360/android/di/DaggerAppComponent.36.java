package com.m360.android.di;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor;
import com.m360.android.catalog.di.CatalogModule_CatalogFiltersActivity;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.AgreeToPrivacyPolicyInteractor;
import com.m360.android.core.account.core.interactor.AmplitudeLoginLogger;
import com.m360.android.core.account.core.interactor.CheckPrivacyPolicyAgreementInteractor;
import com.m360.android.core.account.core.interactor.UploadTokenInteractor;
import com.m360.android.core.amplitude.core.interactor.RestoreAmplitudeSessionIfNeededInteractor;
import com.m360.android.core.training.core.entity.Progress;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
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
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor;
import com.m360.android.mytrainings.core.interactor.helper.GetMyPaths;
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions;
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.debug.DebugToolsActivity;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.di.HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory;
import com.m360.android.navigation.home.di.HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory;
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
import com.m360.android.offline.sync.core.interactor.LaunchOfflineServiceInteractor;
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
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityModule_ProvideActivityFactory;
import com.m360.mobile.validations.detail.CorrectionDetailActivity;
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor;
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per injectable Android type, each yielding the factory for that type's
 * subcomponent. The same fields feed every per-activity injector map, so a type left unassigned
 * here cannot be injected from any of them.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent.Factory> accountCreationActivitySubcomponentFactoryProvider;

    /**
     * Shared by several interactor builders below. Changing its binding affects upload token,
     * catalog check, sessions, paths and amplitude restore together.
     */
    private Provider<AccountRepository> bindAccountRepositoryProvider;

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

    private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory>
            homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

    private Provider<LoginModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory> mediaPreviewListFragmentSubcomponentFactoryProvider;

    private Provider<ServiceBindingModule_MessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory> myGroupsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent.Factory> myProfileFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory> myTrainingsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory> newsFeedForumActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory> pdfViewerActivitySubcomponentFactoryProvider;

    /**
     * Inner, not static, so it can read the outer component's provider fields directly. Each
     * instance is bound to the single HomeActivity passed to its constructor, and every object
     * built here that needs an Activity gets that one.
     */
    private final class HomeActivitySubcomponentImpl
            implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
        private final HomeActivity homeActivity;

        private HomeActivitySubcomponentImpl(HomeActivity homeActivity) {
            this.homeActivity = homeActivity;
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

    }
}
