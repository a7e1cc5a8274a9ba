/*
 * Gathers the user, course and program ids named by a page of feed entries and fetches them from
 * their repositories. It returns three maps keyed by id, which FatFeedItemMapper then splits per
 * entry. A lookup that fails or finds nothing is dropped instead of failing the page.
 */
package com.m360.android.feed.core.interactor

import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.feed.core.entity.FeedItem
import com.m360.android.feed.core.entity.courseIds
import com.m360.android.feed.core.entity.programIds
import com.m360.android.feed.core.entity.userIds
import com.m360.mobile.util.Either

import javax.inject.Inject

/**
 * Loads the users, courses and programs that feed entries name. One that can't be had is left
 * out, so its entry shows without it.
 */
class FeedDependencyLoader @Inject constructor(
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val programRepository: ProgramRepository,
) {

    fun load(items: List<FeedItem>): Dependencies {
        // Sets merge repeats, so two posts by one author cost a single user lookup.
        val userIds = items.flatMapTo(mutableSetOf()) { it.userIds() }
        val courseIds = items.flatMapTo(mutableSetOf()) { it.courseIds() }
        val programIds = items.flatMapTo(mutableSetOf()) { it.programIds() }
        // One batch call covers all users and is skipped when no id is named. An entry whose value
        // has no first case is left out.
        val users = if (userIds.isEmpty()) emptyMap() else userRepository.getUsers(userIds)
            .mapNotNull { (id, user) -> user.firstOrNull?.let { id to it } }
            .toMap()
        // Courses take one call per id; a null result is dropped.
        val courses = courseIds.mapNotNull { id -> courseRepository.getCourse(id, false)?.let { id to it } }.toMap()
        val programs = programIds.mapNotNull { id ->
            (programRepository.getProgram(id) as? Either.First)?.let { id to it.value }
        }.toMap()
        return Dependencies(users, courses, programs)
    }

    data class Dependencies(
        val users: Map<String, User>,
        val courses: Map<String, Course>,
        val programs: Map<String, Program>,
    )
}
