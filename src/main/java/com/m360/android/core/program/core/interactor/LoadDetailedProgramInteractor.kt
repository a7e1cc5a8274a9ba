/*
 * Builds a DetailedProgram by first reading the account, the program and the user's status, then
 * each module's course, attempt, author and team. load wraps loadDetailedProgram and turns any
 * failure of the required reads into a Failure response. loadModule runs once per module, in list
 * order, and calls getModuleStatus to place that module against the user's current module index.
 * Optional reads such as the media, the author name and team members fall back to null or are
 * dropped instead of failing the whole load.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.DetailedProgram
import com.m360.android.core.program.core.entity.ModuleStatus
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.core.interactor.util.LoadProgramStatus
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState
import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.utils.toFreshness
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.log.Logger
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * A program with all its page shows: its media and author, each module with its course, author,
 * team, the user's attempt and where the user stands on it, the user's status and registration
 * state, and whether it is downloaded.
 *
 * Modules are followed in order: those before the user's current module are done (a course can be
 * replayed), the current one is playable unless it waits for a correction, an assessment, an email
 * or its start date, and those after it are blocked.
 */
class LoadDetailedProgramInteractor @Inject constructor(
    private val programRepository: ProgramRepository,
    private val courseRepository: CourseRepository,
    private val courseElementRepository: CourseElementRepository,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    private val attemptRepository: AttemptRepository,
    private val loadProgramStatus: LoadProgramStatus,
    private val loadRegistrationState: LoadRegistrationState,
) {
    data class Request(val programId: String, val forceRefresh: Boolean)

    sealed class Response {
        data class Success(val detailedProgram: DetailedProgram) : Response()
        object Failure : Response()
    }

    /**
     * Runs on the IO dispatcher. Anything thrown while loading, such as a missing account or
     * program, is logged and becomes Failure, so callers get no exception.
     */
    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        try {
            Response.Success(loadDetailedProgram(request))
        } catch (e: Throwable) {
            Logger.e(this, e)
            Response.Failure
        }
    }

    private suspend fun loadDetailedProgram(request: Request): DetailedProgram {
        val userId = accountRepository.getAccountUser().getOrThrow().id
        // Program and media reads take this freshness, while course, attempt and status reads take
        // the raw forceRefresh flag.
        val freshness = request.forceRefresh.toFreshness()
        val program = programRepository.getProgram(request.programId, userId, freshness).getOrThrow()
        // A user who has not joined yet has no status: they stand before the first module.
        val status = loadProgramStatus(program.id, userId, request.forceRefresh)
            ?: ProgramStatus(program.id, userId, 0, null, false, false, emptyMap())

        // Media and author name use getOrNull, so a failed read leaves null. A throw from
        // loadRegistrationState fails the whole load.
        return DetailedProgram(
            program = program,
            userId = userId,
            media = program.mainMediaId?.let { courseElementRepository.getMedia(it, freshness).getOrNull() },
            authorName = userRepository.getUser(program.author).getOrNull()?.name,
            modules = program.modules.mapIndexed { position, module ->
                loadModule(program, status, position, module, request.forceRefresh)
            },
            status = status,
            registrationState = loadRegistrationState(program),
            offlineState = programRepository.getOfflineState(program.id, userId),
        )
    }

    private fun loadModule(
        program: Program,
        status: ProgramStatus,
        position: Int,
        module: Program.Module,
        forceRefresh: Boolean,
    ): DetailedModule {
        val course = module.course?.let { courseRepository.getCourse(it, forceRefresh) }
        // The attempt id comes from attemptIds by course id. Failing that, currentAttemptId is
        // used only for the module at the current position. For example, with currentModule 2 and
        // no entry for its course, position 2 takes currentAttemptId and position 1 gets no
        // attempt. Modules without a course get none.
        val attempt = module.course
            ?.let { status.attemptIds[it] ?: status.currentAttemptId.takeIf { position == status.currentModule } }
            ?.let { attemptRepository.getAttempt(it, forceRefresh) }
        // For example, currentModule 2 marks positions 0 and 1 as done. A completed status marks
        // every module as done, whatever its position.
        val isDone = position < status.currentModule || status.isCompleted
        // Done modules show 100 progress. Others show the attempt's progress, or null when there
        // is no attempt. isSucceeded is true only for done modules whose condition is above 0.
        // Team ids are deduplicated before the lookup, and users that fail to load are dropped.
        return DetailedModule(
            position = position,
            module = module,
            course = course,
            author = course?.author?.let { userRepository.getUser(it).getOrNull() },
            attempt = attempt,
            team = userRepository.getUsers(module.team.toSet()).values.mapNotNull { it.getOrNull() },
            status = getModuleStatus(program, status, position, module),
            progress = Progress.Factory.newInstance(if (isDone) 100 else attempt?.progress),
            isSucceeded = isDone && module.condition > 0,
        )
    }

    /**
     * The first matching branch wins, so the order of the checks is the rule. A future start date
     * beats even a completed program.
     */
    private fun getModuleStatus(
        program: Program,
        status: ProgramStatus,
        position: Int,
        module: Program.Module,
    ): ModuleStatus = when {
        module.startDate?.isAfterNow == true -> ModuleStatus.NOT_STARTED
        // Reached only when the start date has passed or is null, so every such module of a
        // completed program is replayable, whatever the program's running state.
        status.isCompleted -> ModuleStatus.REPLAYABLE
        position < status.currentModule -> when {
            // Only the module just before the current one waits for correction, for example
            // position 2 when currentModule is 3. Earlier modules stay replayable while the
            // program runs, and are blocked otherwise.
            status.isWaitingCorrection && position == status.currentModule - 1 -> ModuleStatus.WAITING_CORRECTION
            program.runningState == Program.RunningState.RUNNING -> ModuleStatus.REPLAYABLE
            else -> ModuleStatus.BLOCKED
        }
        position > status.currentModule -> ModuleStatus.BLOCKED
        // From here on, position equals currentModule: the current module waits while the previous
        // one is being corrected.
        status.isWaitingCorrection -> ModuleStatus.WAITING_PREV_MODULE_CORRECTION
        module.type == ApiModuleType.ASSESSMENT -> ModuleStatus.WAITING_ASSESSMENT
        module.type == ApiModuleType.EMAIL -> ModuleStatus.WAITING_EMAIL
        // An assessment or email module waits even while the program runs. Any other current
        // module plays only while the program is running.
        program.runningState != Program.RunningState.RUNNING -> ModuleStatus.BLOCKED
        else -> ModuleStatus.PLAYABLE
    }
}
