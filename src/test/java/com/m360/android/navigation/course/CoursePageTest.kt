package com.m360.android.navigation.course

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.attempt.core.entity.CourseAttemptReference
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.course.core.interactor.LoadFreeCourseToPlayInteractor
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.navigation.course.model.CourseUiModel
import com.m360.android.navigation.course.presenter.CoursePresenter
import com.m360.android.navigation.course.presenter.CourseUiModelMapper
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.NetworkChecker
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The page of a course opened on its own: a free course can be started, a course that belongs to
 * one of the user's programs sends the user there instead.
 */
@RunWith(RobolectricTestRunner::class)
class CoursePageTest {

    private val context = RuntimeEnvironment.getApplication()
    private val uiModels = mutableListOf<CourseUiModel>()
    private var parentProgramId: String? = null

    @Test
    fun `a free course shows its start button`() {
        val course = open()

        assertTrue(course.canBeStarted)
        assertFalse(course.shouldRedirectToSession)
        assertNull(course.sessionId)
        assertEquals("Welcome", course.title)
        assertEquals("Ann Author", course.authorName)
    }

    @Test
    fun `a course of one of the user's programs sends to the program instead of starting`() {
        parentProgramId = "program-1"

        val course = open()

        assertFalse(course.canBeStarted)
        assertTrue(course.shouldRedirectToSession)
        assertEquals("program-1", course.sessionId)
        assertNull(course.unplayableMessage)
    }

    private fun open(): com.m360.android.navigation.program.modules.model.ModuleUiModel.Course {
        runBlocking { presenter(this).start("course-1") }
        assertEquals(CourseUiModel.Loading, uiModels.first())
        return (uiModels.last() as CourseUiModel.Content).course
    }

    private fun presenter(scope: kotlinx.coroutines.CoroutineScope): CoursePresenter {
        val now = DateTime.now()
        val me = AccountUser("me", "me@mail.test", "Me", "company-1", emptyList(), null, HashVersion.BCRYPT, false, false, now)
        val accountRepository = fake<AccountRepository>("getAccountUser" to { Either.first<AccountUser, Throwable>(me) })
        val interactor = LoadFreeCourseToPlayInteractor(
            fake<CourseRepository>("getCourse" to {
                Course("course-1", "Welcome", "author", "<p>Hello</p>", null, emptyList(), emptyList(), null, true, true, false, true, 15, null, now)
            }),
            fake<UserRepository>("getUser" to {
                Either.first<User, Throwable>(User("author", "a@mail.test", "Ann", "Author", null, null, null, null, null, null, now, now))
            }),
            fake<AttemptRepository>(
                "getCourseAttemptReference" to { CourseAttemptReference("course-1", "free", null) },
                "getAttempt" to { Attempt("free", "me", "course-1", null, emptyList(), 40, null, false) },
            ),
            fake<ProgramRepository>("getParentProgramId" to { parentProgramId }),
            accountRepository,
        )
        val api = Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap())
        val mediaPathProvider = MediaPathProvider(context)
        val mapper = CourseUiModelMapper(
            CourseImageFactory(api, accountRepository, mediaPathProvider),
            UserImageFactory(api),
            ExternalContentLabelMapper(),
            ResourcesRepositoryImpl(context),
            RichTextUiModelMapper(api, RichTextParser(mediaPathProvider, fake<NetworkChecker>("isNetworkAvailable" to { true }))),
        )
        val view = object : CourseContract.View {
            override fun setUiModel(uiModel: CourseUiModel) { uiModels += uiModel }
        }
        return CoursePresenter(view, scope, interactor, mapper)
    }

    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            byName.getValue(method.name.substringBefore('-'))(args ?: emptyArray())
        } as T
    }
}
