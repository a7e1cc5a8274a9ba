package com.m360.android.player.elementviewer.di

import androidx.lifecycle.Lifecycle
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.reactions.core.boundary.ReactionsRepository
import com.m360.android.core.upload.boundary.UploadManager
import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.player.courseplayer.core.interactor.reactions.LoadPlayerElementReactionsInteractor
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope

/**
 * The element viewer shows one element of a course alone, out of any attempt: it is never played
 * offline, so its forum, reactions and answer files are those of the platform.
 */
@Module(includes = [ElementViewerModule_QuestionViewerFragment::class])
object ElementViewerModule {

    /** The viewer's scope ends with the activity. */
    @Provides
    @Named("elementViewerScope")
    fun provideCoroutineScope(activity: ElementViewerActivity): CoroutineScope =
        PresenterScope().boundTo(activity, Lifecycle.Event.ON_DESTROY)

    @Provides
    fun provideForumHighlightsInteractor(
        forumRepository: ForumRepository,
        socialVisibilityHelper: PlayerSocialVisibilityHelper,
        errorPicker: RandomErrorPicker,
    ) = GetForumHighlightsInteractor(forumRepository, socialVisibilityHelper, errorPicker, isOffline = false)

    /** The viewed element's course; a viewer is opened out of any program. */
    @Provides
    fun provideHighlightsParams(activity: ElementViewerActivity) = ForumHighlightsNavigator.Params(
        courseId = checkNotNull(activity.intent.getStringExtra(ElementViewerActivity.EXTRA_COURSE_ID)),
        programId = null,
    )

    @Provides
    fun provideLoadReactionInteractor(
        reactionsRepository: ReactionsRepository,
        accountRepository: AccountRepository,
        coursePlayerRepository: CoursePlayerRepository,
        socialVisibilityHelper: PlayerSocialVisibilityHelper,
        errorPicker: RandomErrorPicker,
    ) = LoadPlayerElementReactionsInteractor(
        reactionsRepository, accountRepository, coursePlayerRepository, socialVisibilityHelper, errorPicker, isOffline = false,
    )

    @Provides
    fun provideUploadInteractor(uploadManager: UploadManager) = AnswerAttachmentUploadInteractor(uploadManager, isOffline = false)
}
