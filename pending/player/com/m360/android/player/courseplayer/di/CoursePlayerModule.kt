package com.m360.android.player.courseplayer.di

import androidx.lifecycle.Lifecycle
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.reactions.core.boundary.ReactionsRepository
import com.m360.android.core.upload.boundary.UploadManager
import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.player.correction.view.CorrectionFragment
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseelements.data.OfflineQuestionsRepository
import com.m360.android.player.courseelements.data.OnlineQuestionsRepository
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.player.courseplayer.core.interactor.reactions.LoadPlayerElementReactionsInteractor
import com.m360.android.player.courseplayer.ui.CoursePlayerContract
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.player.courseplayer.ui.view.PagerContainer
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import com.m360.android.util.di.FragmentScoped
import com.m360.android.util.di.LifecycleBoundScopeModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope

/**
 * The course player's screen: what it is given (the course, online or offline) and the pages it
 * hosts.
 */
@Module
abstract class CoursePlayerModule {

    @Binds
    abstract fun bindView(activity: CoursePlayerActivity): CoursePlayerContract.View

    @Binds
    abstract fun bindNavigator(activity: CoursePlayerActivity): CourseElementContract.Navigator

    @Binds
    abstract fun bindPagerContainer(activity: CoursePlayerActivity): PagerContainer

    @FragmentScoped
    @ContributesAndroidInjector(modules = [LifecycleBoundScopeModule::class])
    abstract fun correctionFragment(): CorrectionFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [LifecycleBoundScopeModule::class, CourseEndBindings::class])
    abstract fun courseEndFragment(): CourseEndFragment

    @Module
    abstract class CourseEndBindings {
        @Binds
        abstract fun bindView(fragment: CourseEndFragment): CourseEndContract.View
    }

    @Module
    companion object {

        @Provides
        @Named(PLAY_OFFLINE)
        fun providePlayOffline(activity: CoursePlayerActivity): Boolean = activity.params().playOffline

        @Provides
        @Named(ACTIVITY_SCOPE)
        fun provideCoroutineScope(activity: CoursePlayerActivity): CoroutineScope =
            PresenterScope().boundTo(activity, Lifecycle.Event.ON_DESTROY)

        @Provides
        fun provideLifecycle(activity: CoursePlayerActivity): Lifecycle = activity.lifecycle

        @Provides
        fun provideProgressParams(activity: CoursePlayerActivity): CoursePlayerContract.StartParams =
            CoursePlayerContract.StartParams(activity.params().courseId, activity.params().programId)

        @Provides
        @Named(COURSE_ID)
        fun provideCourseId(activity: CoursePlayerActivity): String = activity.params().courseId

        @Provides
        fun provideHighlightsParams(activity: CoursePlayerActivity): ForumHighlightsNavigator.Params =
            ForumHighlightsNavigator.Params(activity.params().courseId, activity.params().programId)

        /** The answers go to the platform, or stay on the device when the course is played offline. */
        @Provides
        fun provideQuestionsRepository(
            @Named(PLAY_OFFLINE) playOffline: Boolean,
            online: OnlineQuestionsRepository,
            offline: OfflineQuestionsRepository,
        ): QuestionsRepository = if (playOffline) offline else online

        @Provides
        fun provideUploadInteractor(
            @Named(PLAY_OFFLINE) playOffline: Boolean,
            uploadManager: UploadManager,
        ): AnswerAttachmentUploadInteractor = AnswerAttachmentUploadInteractor(uploadManager, playOffline)

        @Provides
        @JvmStatic
        fun provideForumHighlightsInteractor(
            forumRepository: ForumRepository,
            socialVisibilityHelper: PlayerSocialVisibilityHelper,
            errorPicker: RandomErrorPicker,
            @Named(PLAY_OFFLINE) playOffline: Boolean,
        ): GetForumHighlightsInteractor = GetForumHighlightsInteractor(forumRepository, socialVisibilityHelper, errorPicker, playOffline)

        @Provides
        fun provideLoadReactionInteractor(
            reactionsRepository: ReactionsRepository,
            accountRepository: AccountRepository,
            playerRepository: CoursePlayerRepository,
            socialVisibilityHelper: PlayerSocialVisibilityHelper,
            errorPicker: RandomErrorPicker,
            @Named(PLAY_OFFLINE) playOffline: Boolean,
        ): LoadPlayerElementReactionsInteractor =
            LoadPlayerElementReactionsInteractor(reactionsRepository, accountRepository, playerRepository, socialVisibilityHelper, errorPicker, playOffline)

        /** What the player was opened with (its intent's extra). */
        private fun CoursePlayerActivity.params(): CoursePlayerActivity.Params =
            intent.getParcelableExtra(CoursePlayerActivity.KEY_PARAMS)!!

        const val PLAY_OFFLINE = AttemptRepositoryModule.PLAY_OFFLINE
        const val ACTIVITY_SCOPE = "activityScope"
        const val COURSE_ID = "courseId"
    }
}
