package com.m360.android.di;
import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.di.CatalogModule_CatalogFiltersActivity;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.upload.data.api.UploadManagerImpl;
import com.m360.android.core.user.core.interactor.ChangePasswordInteractor;
import com.m360.android.core.user.ui.image.UserImageFactory;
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
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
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
import com.m360.android.profile.myprofile.view.MyProfileFragment;
import com.m360.android.push.MessagingService;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.mobile.validations.detail.CorrectionDetailActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per screen or service factory, plus the shared Api and AccountRepository
 * providers. Nested subcomponents read these fields directly, so a child always sees its parent's
 * bindings.
 */
public final class DaggerAppComponent implements AppComponent {

    private final Application application;

    private Provider<Api> provideApiProvider;

    private Provider<AccountRepository> bindAccountRepositoryProvider;

    private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent.Factory> myProfileFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory> myTrainingsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory> myGroupsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory> groupActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory> groupMemberListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory> pdfViewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent.Factory> debugToolsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory> courseActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory> newsFeedForumActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory> mediaPreviewListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory> correctionDetailActivitySubcomponentFactoryProvider;

    private Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory> catalogSectionActivitySubcomponentFactoryProvider;

    private Provider<CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent.Factory> catalogFilterActivitySubcomponentFactoryProvider;

    private Provider<DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    private Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;

    private Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent.Factory> accountCreationActivitySubcomponentFactoryProvider;

    private Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory> cleanStorageJobServiceSubcomponentFactoryProvider;

    private Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory> coursePlayerActivitySubcomponentFactoryProvider;

    private Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory> elementViewerActivitySubcomponentFactoryProvider;

    private Provider<ServiceBindingModule_MessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

    /**
     * Per-activity subcomponent for EditProfileActivity. Each instance is tied to one activity,
     * and every object built here is created fresh for each injection.
     */
    private final class EditProfileActivitySubcomponentImpl
            implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {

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
          return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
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
     */
    private final class MyProfileFragmentSubcomponentImpl
            implements ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent {
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private final MyProfileFragment arg0;
    }
}
