/*
 * Builds a ReactionsBarPresenter with real reaction interactors over reflection-based fakes and
 * checks which UiModels it passes to the view. The presenter runs its work in a scope that uses
 * Dispatchers.Unconfined, and awaitIdle polls the scope's children until none is active. The
 * attempt in the shared CoursePlayerRepositoryImpl, set by play, chooses the branch under test.
 * Each call to setUiModel is appended to shown, and the test compares the whole list.
 */
package com.m360.android.player.courseplayer.ui.reactions

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.reactions.core.boundary.ReactionsRepository
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.player.courseplayer.core.interactor.reactions.LoadPlayerElementReactionsInteractor
import com.m360.android.player.courseplayer.core.interactor.reactions.PostPlayerElementReactionInteractor
import com.m360.android.player.courseplayer.core.interactor.reactions.RemovePlayerElementReactionInteractor
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.PlayerReactionUiModelMapper
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.util.Success
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The reactions bar's branch the app-level test does not take: an examination shows no reactions.
 */
class ReactionsBarPresenterTest {

    private val sheet = CourseElementEntity.Sheet("sheet-1", null)

    /**
     * Throws on every call, so reactions are never actually loaded, posted or removed in this
     * test.
     */
    private val reactionsRepository = fake<ReactionsRepository>()

    private val playerRepository = CoursePlayerRepositoryImpl()
    /**
     * getAccountUser returns a fixed learner wrapped in Success, and every other method returns
     * null.
     */
    private val accountRepository = fake<AccountRepository> { name, _ ->
        if (name == "getAccountUser") Success(AccountUser("user-1", "learner@lms.example", "Learner", "company-1", emptyList(), null, HashVersion.values().first(), false, false, DateTime.now())) else null
    }
    /**
     * Every CourseRepository call returns null, and the attempt comes from the shared player
     * repository.
     */
    private val socialVisibility = PlayerSocialVisibilityHelper(fake<CourseRepository> { _, _ -> null }, playerRepository)
    /**
     * Reports random errors as disabled, and any other call on the debug repository throws.
     */
    private val errorPicker = RandomErrorPicker(fake { name, _ -> if (name == "isRandomErrorEnabled") false else throw UnsupportedOperationException(name) })
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope. Unconfined starts
     * launched coroutines at once on the calling thread, up to their first suspension.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    private val shown = mutableListOf<ReactionsBarContract.UiModel>()

    /**
     * One object serves as both view and navigator, and only setUiModel records anything.
     */
    private val view = object : ReactionsBarContract.View, ReactionsBarContract.Navigator {
        override fun setUiModel(uiModel: ReactionsBarContract.UiModel) { shown += uiModel }
        override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) = Unit
        override fun showErrorToast(messageId: Int) = Unit
        override fun askForComment(elementId: String, reactionType: ReactionType) = Unit
        override fun routeToReactionSummary(userId: String, elementId: String, elementType: CourseElementType, reactions: Reactions) = Unit
    }

    /**
     * The view is passed twice, once as the view and once as the navigator.
     */
    private val presenter = ReactionsBarPresenter(
        view, view, scope,
        LoadPlayerElementReactionsInteractor(reactionsRepository, accountRepository, playerRepository, socialVisibility, errorPicker, isOffline = false),
        PostPlayerElementReactionInteractor(reactionsRepository, playerRepository, SocialAnalytics(AmplitudeManager)),
        RemovePlayerElementReactionInteractor(reactionsRepository, playerRepository),
        UpdateAchievementInteractor(fake(), accountRepository),
        PlayerReactionUiModelMapper(UserImageFactory(Api(ApiConfig("1", "lms.example", null), null, null, emptyMap()))),
    )

    /**
     * Replaces the attempt in the shared repository with a one-sheet attempt in the given mode,
     * with lastPlayedElementIndex 0.
     */
    private fun play(mode: AttemptMode) {
        playerRepository.attempt = AttemptEntity(
            "attempt-1", "course-1", "program-1", listOf(sheet), mode,
            AttemptEntity.Limits(minTime = 0, maxTime = null, minScore = 0), 0, 0, null,
        )
    }

    @Test
    fun `an examination shows no reactions`() {
        play(AttemptMode.Examination)
        presenter.startWithAttempt(sheet.id)
        awaitIdle()
        // Exactly one UiModel, Hidden, must be shown, and no other model may be shown before or
        // after it.
        assertEquals(listOf(ReactionsBarContract.UiModel.Hidden), shown)
    }

    /**
     * Polls every 5 ms until the scope has no active child. withTimeout throws
     * TimeoutCancellationException after 5,000 ms, which fails the test.
     */
    private fun awaitIdle() = runBlocking {
        withTimeout(5_000) { while (scope.coroutineContext.job.children.any { it.isActive }) delay(5) }
    }

    /**
     * Like the fake in LoadCoursePlayerInteractorTest, but each call is passed to answer with its
     * method name and arguments. The default answer throws UnsupportedOperationException with the
     * name. Whatever answer returns must fit the method's return type, or the proxy throws.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T
}
