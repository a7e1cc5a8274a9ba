/*
 * Tests LoadFreeCourseToPlayInteractor with repository fakes built as dynamic proxies. Each fake
 * answers listed method names through lambdas that read the mutable fields storedCourse,
 * authorResult and reference at call time. Tests change those fields and then call load, which
 * runs the suspending load inside runBlocking. A free attempt named by the reference is played if
 * it can be loaded, and otherwise the offline player attempt is used. A null course author still
 * succeeds, while an unloadable free attempt, a failing author lookup or a missing course gives
 * Response.Failure.
 */
package com.m360.android.core.course.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.attempt.core.entity.CourseAttemptReference
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.course.core.entity.CourseToPlay
import com.m360.android.core.course.core.interactor.LoadFreeCourseToPlayInteractor.Request
import com.m360.android.core.course.core.interactor.LoadFreeCourseToPlayInteractor.Response
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.mobile.util.Either
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class LoadFreeCourseToPlayInteractorTest {

    private val author = User("author", "a@mail.test", "Ann", "Author", null, null, null, null, null, null, DateTime.now(), DateTime.now())
    private val course = Course("course", "Welcome", "author", null, null, emptyList(), emptyList(), null, true, true, false, true, null, null, DateTime.now())
    private val freeAttempt = attempt("free")
    private val offlineAttempt = attempt("offline_1")

    /**
     * These three fields are read by the fakes on every call, so setting them between loads
     * changes what the interactor sees.
     */
    private var storedCourse: Course? = course
    private var authorResult: Either<User, Throwable> = Either.first(author)
    private var reference: CourseAttemptReference? = null

    /**
     * The fake looks methods up with getValue, so any call to a method not listed here throws
     * NoSuchElementException.
     */
    private val interactor = LoadFreeCourseToPlayInteractor(
        courseRepository = fake<CourseRepository>("getCourse" to { storedCourse }),
        userRepository = fake<UserRepository>("getUser" to { authorResult }),
        attemptRepository = fake<AttemptRepository>(
            "getCourseAttemptReference" to { reference },
            "getAttempt" to { freeAttempt.takeIf { _ -> it[0] == "free" } },
            "getOfflinePlayerAttempt" to { offlineAttempt },
        ),
        programRepository = fake<ProgramRepository>("getParentProgramId" to { null }),
        accountRepository = fake<AccountRepository>("getAccountUser" to {
            // The signed-in user is always "me", which is also the author of the attempts built by
            // attempt.
            Either.first<AccountUser, Throwable>(
                AccountUser("me", "me@mail.test", "Me", "company", emptyList(), null, HashVersion.BCRYPT, false, false, DateTime.now())
            )
        }),
    )

    private fun load() = runBlocking { interactor.load(Request("course")) }

    @Test
    fun `a free course is played in its free attempt`() {
        // The reference names "free" as the course's free attempt, so that attempt is played
        // instead of the offline one.
        reference = CourseAttemptReference("course", "free", null)

        assertEquals(Response.Success(toPlay(null, freeAttempt)), load())
    }

    @Test
    fun `without a free attempt the offline player attempt is used`() {
        // A null reference and a reference without a free attempt id both fall back to
        // offlineAttempt.
        assertEquals(Response.Success(toPlay(null, offlineAttempt)), load())
        reference = CourseAttemptReference("course", null, null)
        assertEquals(Response.Success(toPlay(null, offlineAttempt)), load())
    }

    @Test
    fun `a course without an author is played without one`() {
        storedCourse = course.copy(author = null)

        // With author null, the author slot of CourseToPlay is expected to be null too, and the
        // trailing flags match those in toPlay.
        assertEquals(Response.Success(CourseToPlay(course.copy(author = null), null, null, offlineAttempt, true, false)), load())
    }

    @Test
    fun `a free attempt that can't be loaded, a missing course or author fail the load`() {
        // The cases build on each other: the second load has no reference but a failing author,
        // and the third has both a failing author and a null course.
        reference = CourseAttemptReference("course", "missing", null)
        assertEquals(Response.Failure, load())

        reference = null
        authorResult = Either.second(IOException())
        assertEquals(Response.Failure, load())

        storedCourse = null
        assertEquals(Response.Failure, load())
    }

    private fun toPlay(programId: String?, attempt: Attempt?) =
        CourseToPlay(course, author, programId, attempt, true, false)

    /**
     * Builds an attempt by user "me" on "course", with no program and no responses.
     */
    private fun attempt(id: String) = Attempt(id, "me", "course", null, emptyList(), null, null, false)

    /**
     * reified makes T::class.java available for the proxy. When a method is called with no
     * arguments, the proxy receives null arguments, and that null is replaced by an empty array
     * before the lambdas receive it.
     */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            byName.getValue(method.name)(args ?: emptyArray())
        } as T
    }
}
