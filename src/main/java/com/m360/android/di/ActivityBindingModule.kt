/*
 * Registers one Dagger Android subcomponent for each listed activity and fragment, so those
 * classes can have their @Inject members filled when they are injected. Each abstract method's
 * return type picks the class. The modules named in its annotation are installed only in that
 * class's subcomponent, on top of every binding from the application component that includes this
 * module. A fresh subcomponent is built for each injected instance, so a binding with the matching
 * scope annotation lives exactly as long as that one screen object.
 */
package com.m360.android.di

import com.m360.android.attachments.camera.di.CameraModule
import com.m360.android.attachments.camera.view.CameraFragment
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.forum.ui.forum.view.PlayerForumActivity
import com.m360.android.media.ui.di.MediaPreviewListModule
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.android.media.ui.viewer.pdf.di.PdfViewerModule
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import com.m360.android.mytrainings.di.MyTrainingsModule
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment
import com.m360.android.navigation.course.di.CourseFragmentModule
import com.m360.android.navigation.course.di.CourseModule
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.navigation.course.view.CourseFragment
import com.m360.android.navigation.debug.DebugToolsActivity
import com.m360.android.navigation.deeplink.di.DeepLinkModule
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.navigation.feed.user.di.UserFeedModule
import com.m360.android.navigation.feed.user.view.UserFeedActivity
import com.m360.android.navigation.groups.detailed.di.GroupModule
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.groups.members.di.GroupMemberListModule
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity
import com.m360.android.navigation.groups.mygroups.di.MyGroupsModule
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity
import com.m360.android.navigation.home.di.HomeModule
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.program.main.di.ProgramMainModule
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.program.members.di.ProgramMemberListModule
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity
import com.m360.android.navigation.program.modules.di.ProgramModulesModule
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.android.navigation.settings.di.SettingsModule
import com.m360.android.navigation.settings.view.SettingsActivity
import com.m360.android.navigation.traininghistory.di.TrainingHistoryModule
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity
import com.m360.android.navigation.user.list.di.UserListModule
import com.m360.android.navigation.user.list.view.UserListActivity
import com.m360.android.navigation.userprofile.di.UserProfileModule
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.di.ReactionSummaryModule
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment
import com.m360.android.profile.edit.di.EditProfileModule
import com.m360.android.profile.edit.view.EditProfileActivity
import com.m360.android.profile.myprofile.di.MyProfileModule
import com.m360.android.profile.myprofile.view.MyProfileFragment
import com.m360.android.richtext.MediaViewLauncherModule
import com.m360.android.search.di.SearchNavigatorModule
import com.m360.android.util.di.ActivityContextModule
import com.m360.android.util.di.ActivityModule
import com.m360.android.util.di.ActivityScoped
import com.m360.android.util.di.FragmentActivityContextModule
import com.m360.android.util.di.FragmentManagerActivityModule
import com.m360.android.util.di.FragmentManagerModule
import com.m360.android.util.di.FragmentScoped
import com.m360.android.util.di.LifecycleBoundScopeModule
import com.m360.android.util.di.LifecycleOwnerActivityModule
import com.m360.android.util.di.LifecycleOwnerFragmentModule
import com.m360.mobile.validations.detail.CorrectionDetailActivity
import com.m360.mobile.validations.di.ValidationsNavigatorModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Nothing calls these abstract methods; the annotation processor reads their signatures to
 * generate the subcomponents. Deleting an entry makes injecting that class fail at runtime with no
 * injector factory found.
 */
@Suppress("unused")
@Module
abstract class ActivityBindingModule {

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun landingActivity(): LandingActivity

    /**
     * This entry installs HomeModule plus five shared helper modules. Removing one is reported by
     * Dagger at compile time if anything in this subcomponent's graph still depends on its
     * bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [HomeModule::class, FragmentManagerActivityModule::class, SearchNavigatorModule::class, LifecycleBoundScopeModule::class, LifecycleOwnerActivityModule::class, ActivityModule::class])
    abstract fun homeActivity(): HomeActivity

    /**
     * Each entry here is a sibling subcomponent under the application component. Bindings from
     * HomeModule or any other screen's modules are therefore never visible to CourseActivity, even
     * when it is opened from that screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [CourseModule::class, LifecycleBoundScopeModule::class])
    abstract fun courseActivity(): CourseActivity

    /**
     * LifecycleBoundScopeModule is not installed here, so nothing injected into
     * EditProfileActivity may depend on the bindings it supplies.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [EditProfileModule::class])
    abstract fun editProfileActivity(): EditProfileActivity

    /**
     * ForumModule is installed in the application component, not here, so its bindings reach this
     * activity without being listed.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun newsFeedForumActivity(): NewsFeedForumActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun playerForumActivity(): PlayerForumActivity

    /**
     * DeepLinkActivity gets its own DeepLinkModule together with the lifecycle-bound scope
     * bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [DeepLinkModule::class, LifecycleBoundScopeModule::class])
    abstract fun deepLinkActivity(): DeepLinkActivity

    /**
     * PlayerModule sits in the application component, so this activity still reaches its bindings
     * with an empty module list.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun videoPlayerActivity(): VideoPlayerActivity

    /**
     * Fragment entries are declared at application level as well. The camera fragment's
     * subcomponent is a child of the application component, not of its host activity's
     * subcomponent, so it cannot see any activity module's bindings.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [CameraModule::class, LifecycleBoundScopeModule::class])
    abstract fun cameraFragment(): CameraFragment

    /**
     * This class comes from the com.m360.mobile package tree but is registered like the others,
     * with no modules of its own.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun correctionDetailActivity(): CorrectionDetailActivity

    /**
     * UserFeedModule is installed together with the lifecycle-bound scope bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [UserFeedModule::class, LifecycleBoundScopeModule::class])
    abstract fun userFeedActivity(): UserFeedActivity

    /**
     * Each screen that needs the activity-side lifecycle-owner and fragment-manager helpers lists
     * them itself; HomeActivity's copies are not shared with this one.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [UserProfileModule::class, LifecycleBoundScopeModule::class, LifecycleOwnerActivityModule::class, FragmentManagerActivityModule::class])
    abstract fun userProfileActivity(): UserProfileActivity

    /**
     * MediaViewLauncherModule also appears in the CourseFragment and ProgramModulesActivity
     * entries. Each subcomponent gets its own, separate copy of those bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [GroupModule::class, MediaViewLauncherModule::class, LifecycleBoundScopeModule::class])
    abstract fun groupActivity(): GroupActivity

    /**
     * GroupMemberListModule is installed together with the lifecycle-bound scope bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [GroupMemberListModule::class, LifecycleBoundScopeModule::class])
    abstract fun groupMemberListActivity(): GroupMemberListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun fullScreenImageViewerActivity(): FullScreenImageViewerActivity

    /**
     * CourseFragment is registered separately from CourseActivity. Bindings from CourseModule are
     * not visible here, only those from CourseFragmentModule and the other two modules.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [CourseFragmentModule::class, MediaViewLauncherModule::class, LifecycleBoundScopeModule::class])
    abstract fun courseFragment(): CourseFragment

    /**
     * This fragment installs the fragment-side lifecycle-owner and activity-context modules, not
     * the activity-side variants listed for activities.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [MediaPreviewListModule::class, LifecycleBoundScopeModule::class, LifecycleOwnerFragmentModule::class, FragmentActivityContextModule::class])
    abstract fun mediaPreviewListFragment(): MediaPreviewListFragment

    /**
     * ProgramMainModule is installed together with the lifecycle-bound scope bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProgramMainModule::class, LifecycleBoundScopeModule::class])
    abstract fun programActivity(): ProgramActivity

    /**
     * ActivityContextModule is installed in this entry and in no other.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProgramModulesModule::class, MediaViewLauncherModule::class, LifecycleOwnerActivityModule::class, ActivityContextModule::class, LifecycleBoundScopeModule::class])
    abstract fun programCoursesActivity(): ProgramModulesActivity

    /**
     * ProgramMemberListModule is installed together with the lifecycle-bound scope bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProgramMemberListModule::class, LifecycleBoundScopeModule::class])
    abstract fun programMemberListActivity(): ProgramMemberListActivity

    /**
     * A dialog fragment is registered and injected the same way as any other fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [ReactionSummaryModule::class, LifecycleBoundScopeModule::class])
    abstract fun reactionSummaryFragment(): ReactionSummaryDialogFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [PdfViewerModule::class, LifecycleBoundScopeModule::class])
    abstract fun pdfViewerActivity(): PdfViewerActivity

    /**
     * MyTrainingsModule is installed together with the lifecycle-bound scope bindings.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [MyTrainingsModule::class, LifecycleBoundScopeModule::class])
    abstract fun myTrainingsFragment(): MyTrainingsFragment

    /**
     * NavigatorsModule has no import, so it is resolved from this package. This entry installs the
     * most modules of any entry here.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [MyProfileModule::class, LifecycleBoundScopeModule::class, LifecycleOwnerFragmentModule::class, NavigatorsModule::class, ValidationsNavigatorModule::class, FragmentActivityContextModule::class, FragmentManagerModule::class])
    abstract fun myProfileFragment(): MyProfileFragment

    /**
     * Only SettingsModule is installed, without the lifecycle-bound scope bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    abstract fun settingsActivity(): SettingsActivity

    /**
     * TrainingHistoryModule is installed together with the lifecycle-bound scope bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [TrainingHistoryModule::class, LifecycleBoundScopeModule::class])
    abstract fun trainingHistoryActivity(): TrainingHistoryActivity

    /**
     * With no modules listed, this activity receives only application-wide bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun debugToolsActivity(): DebugToolsActivity

    /**
     * UserListModule is installed together with the lifecycle-bound scope bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [UserListModule::class, LifecycleBoundScopeModule::class])
    abstract fun userListActivity(): UserListActivity

    /**
     * As with settings and profile editing, LifecycleBoundScopeModule is absent, so
     * MyGroupsModule's graph cannot rely on its bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MyGroupsModule::class])
    abstract fun myGroupsActivity(): MyGroupsActivity
}
