/*
 * Builds a DetailedPath for one path id by loading the path and the account user's tracking of it,
 * then the courses, program templates, sub-paths, program sessions and authors those two refer to.
 * The path and tracking load first, side by side, because every later id comes from them. Each
 * later group fetches its ids concurrently inside its own coroutineScope, but the groups run one
 * after another. Loaders unwrap repository results with getOrThrow, so errors travel as exceptions
 * up to load.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.DetailedPath
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadDetailedPathInteractor(
    private val accountUserRepository: AccountRepository,
    private val pathRepository: PathRepository,
    private val courseRepository: CourseRepository,
    private val programRepository: ProgramRepository,
    private val userRepository: UserRepository,
) {
    data class Request(val pathId: String)

    sealed class Response {
        data class Success(val detailedPath: DetailedPath) : Response()

        object Failure : Response()
    }

    // Any failure while loading one of the parts turns into Response.Failure.
    suspend fun load(request: Request): Response =
        try {
            // Must finish before the rest, since step ids, session ids and author ids are all read
            // from the path and its tracking.
            val (path, pathTracking) = getPathAndTracking(request)
            val stepIdsByType = getStepIdsByType(path.steps)
            val courses = getCourses(stepIdsByType.getIds(Path.Step.Type.Course))
            val programTemplates = getProgramTemplates(stepIdsByType.getIds(Path.Step.Type.ProgramTemplate))
            // Session ids come from the tracking's step entries, not from path.steps, and entries
            // with a null sessionId are skipped.
            val programSessions = getProgramSessions(pathTracking.stepTrackings)
            val paths = getPaths(stepIdsByType.getIds(Path.Step.Type.Path))
            val users = getUsers(path)

            // This Success and the Failure below are the util result types, not Response's nested
            // classes; getOrDefault unwraps the Response and falls back to Response.Failure.
            Success(
                Response.Success(
                    DetailedPath(
                        path = path,
                        tracking = pathTracking,
                        courses = courses,
                        programTemplates = programTemplates,
                        programSessions = programSessions,
                        subPaths = paths,
                        users = users,
                    ),
                ),
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller stops the load instead of being reported as
            // Response.Failure.
            throw e
        } catch (e: Throwable) {
            // Every other Throwable thrown by the loaders lands here, so a single failed lookup turns
            // the whole load into Response.Failure.
            Failure(e)
        }.getOrDefault(Response.Failure)

    private suspend fun getPathAndTracking(request: Request): Pair<Path, PathTracking> =
        coroutineScope {
            // If either async throws, coroutineScope cancels the other one and rethrows the error.
            val path = async { getPath(request) }
            val pathTracking = async { getPathTracking(request) }
            path.await() to pathTracking.await()
        }

    private suspend fun getPath(request: Request): Path =
        pathRepository.getPath(request.pathId).getOrThrow()

    private suspend fun getPathTracking(request: Request): PathTracking {
        // The account user is fetched before the tracking request, because the tracking is looked
        // up by that user's id.
        val userId = accountUserRepository.getAccountUser().getOrThrow().id
        return pathRepository.getPathTracking(request.pathId, userId).getOrThrow()
    }

    /**
     * For steps [c1 Course, p1 Path, c2 Course] this gives {Course: [c1, c2], Path: [p1]}, keeping
     * step order within each type.
     */
    private fun getStepIdsByType(steps: List<Path.Step>): Map<Path.Step.Type, List<String>> =
        steps.groupBy { it.type }.mapValues { (_, steps) -> steps.map { it.id } }

    /**
     * A type with no steps gives an empty list, so its loader makes no calls and returns an empty
     * map.
     */
    private fun Map<Path.Step.Type, List<String>>.getIds(type: Path.Step.Type): List<String> = this[type] ?: emptyList()

    private suspend fun getCourses(courseIds: List<String>): Map<String, Course> =
        coroutineScope {
            // A repeated id is fetched once per occurrence, and toMap keeps the last pair for each
            // key.
            val jobs = courseIds.map { async { it to courseRepository.getCourse(Id(it)).getOrThrow() } }
            jobs.map { it.await() }.toMap()
        }

    private suspend fun getProgramTemplates(programTemplateIds: List<String>): Map<String, ProgramTemplate> =
        coroutineScope {
            val jobs = programTemplateIds.map { async { it to programRepository.getProgramTemplate(it).getOrThrow() } }
            jobs.map { it.await() }.toMap()
        }

    private suspend fun getProgramSessions(steps: List<PathTracking.StepTracking>): Map<String, ProgramSession> =
        coroutineScope {
            val jobs = steps
                .mapNotNull { it.step.sessionId }
                .map { async { it to programRepository.getProgramSession(it).getOrThrow() } }
            jobs.map { it.await() }.toMap()
        }

    private suspend fun getPaths(pathIds: List<String>): Map<String, Path> =
        coroutineScope {
            val jobs = pathIds.map { async { it to pathRepository.getPath(it).getOrThrow() } }
            jobs.map { it.await() }.toMap()
        }

    private suspend fun getUsers(path: Path): Map<Id<User>, User> {
        // The set drops duplicate author ids, so a path author who also wrote steps is requested
        // once, and steps with no authorId add nothing.
        val userIds = setOf(path.authorId) + path.steps.mapNotNull { it.authorId }
        return userRepository.getUsers(userIds.map { id -> Id<User>(id) }.toSet()).combine().getOrThrow()
    }
}
