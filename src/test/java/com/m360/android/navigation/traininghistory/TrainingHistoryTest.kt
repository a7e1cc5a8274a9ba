/*
 * Runs the training history presenter on its own. It gets an interactor whose repositories are
 * reflection proxies and a real UI model mapper, and it records every model the view is given.
 * Each start call blocks until the presenter's coroutines in the runBlocking scope finish, so the
 * last recorded model is the final state. The list keeps growing across both starts in the test,
 * so only its last entry is checked each time.
 */
package com.m360.android.navigation.traininghistory

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.path.ui.image.PathImageFactory
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.stats.core.boundary.StatsRepository
import com.m360.android.core.stats.core.interactor.LoadTrainingHistoryInteractor
import com.m360.android.core.stats.data.api.entity.ApiUserStats
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.navigation.traininghistory.model.TrainingHistoryUiModel
import com.m360.android.navigation.traininghistory.presenter.TrainingHistoryPresenter
import com.m360.android.navigation.traininghistory.presenter.TrainingUiModelMapper
import com.m360.mobile.util.Either
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The history of the user's trainings through its presenter, where the app-level
 * TrainingHistoryJobTest does not go: the empty state, or the error.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingHistoryTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the fake view and never cleared between the two start calls.
     */
    private val shown = mutableListOf<TrainingHistoryUiModel>()

    @Test
    fun `no training gives the empty state, a failed load the error`() {
        // Stats whose three lists and map are all empty must map to the Empty model.
        start(Either.first(ApiUserStats(emptyList(), emptyList(), emptyList(), emptyMap())))
        assertEquals(TrainingHistoryUiModel.Empty, shown.last())

        // Either.second carries the failure: an IOException from the stats repository must end in
        // the Error model.
        start(Either.second(IOException()))
        assertEquals(TrainingHistoryUiModel.Error, shown.last())
    }

    private fun start(stats: Either<ApiUserStats, Throwable>) = runBlocking {
        // The view only records each model; it never renders anything.
        val view = object : TrainingHistoryContract.View {
            override fun setUiModel(uiModel: TrainingHistoryUiModel) {
                shown += uiModel
            }
        }
        // The presenter gets the runBlocking scope, so its coroutines are children of it and this
        // call returns only after they complete.
        TrainingHistoryPresenter(view, this, loader(stats), mapper()).start()
    }

    /**
     * Each repository answers only the method names given here. Any other call reaches getValue
     * and throws NoSuchElementException.
     */
    private fun loader(stats: Either<ApiUserStats, Throwable>) = LoadTrainingHistoryInteractor(
        fake<StatsRepository>("getUserStats" to { stats }),
        fake<UserRepository>("getUsers" to { args ->
            (args[0] as Set<*>).associate { it as String to Either.first<User, Throwable>(trainer(it)) }
        }),
        fake<AccountRepository>("getAccountUser" to {
            // The signed-in account has id USER. The other fields are fixed values, with the first
            // HashVersion constant.
            Either.first<AccountUser, Throwable>(
                AccountUser(USER, "learner@lms.example", "Lee Learner", "company-1", emptyList(), null, HashVersion.values().first(), false, false, DateTime.now()),
            )
        }),
    )

    private fun mapper(): TrainingUiModelMapper {
        // The image factories need an Api and an account repository. This Api uses default Moshi
        // and no HTTP clients, and this repository fails every getAccountUser with
        // NoSuchElementException.
        val api = Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap())
        val accountRepository = fake<AccountRepository>("getAccountUser" to { Either.second<AccountUser, Throwable>(NoSuchElementException()) })
        val mediaPathProvider = MediaPathProvider(context)
        val resources = ResourcesRepositoryImpl(context)
        return TrainingUiModelMapper(
            resources,
            TrainingUiModelMapperHelper(
                resources,
                CourseImageFactory(api, accountRepository, mediaPathProvider),
                ProgramImageFactory(api, accountRepository, mediaPathProvider),
                PathImageFactory(api, accountRepository, mediaPathProvider),
                UserImageFactory(api),
                ExternalContentLabelMapper(),
            ),
        )
    }

    /**
     * Builds a user whose id and email come from the given id; its names are fixed, the optional
     * fields are null and both dates are now.
     */
    private fun trainer(id: String) = User(id, "$id@lms.example", "Trainer", "Tess", null, null, null, null, null, null, DateTime.now(), DateTime.now())

    /**
     * Makes a proxy for interface T that dispatches by method name to the matching answer. Only
     * the part before '-' is used, because Kotlin mangles the names of functions taking inline
     * value classes with a hyphenated suffix. A no-argument call passes an empty array.
     */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            byName.getValue(method.name.substringBefore('-'))(args ?: emptyArray())
        } as T
    }

    private companion object {
        /**
         * Id of the signed-in learner account.
         */
        const val USER = "user-learner"
    }
}
