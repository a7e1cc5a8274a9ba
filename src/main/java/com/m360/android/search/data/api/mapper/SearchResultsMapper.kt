/*
 * Turns one page of API results, together with the lookups made for them, into domain search
 * results. Kinds are concatenated in a fixed order (programs, paths, courses, users, groups,
 * activities), and each kind keeps its API order. count and hasMore pass through as the API gave
 * them, whatever entries are left out.
 */
package com.m360.android.search.data.api.mapper

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.user.core.entity.User
import com.m360.android.search.core.entity.SearchResult
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.data.api.entity.ApiSearchResults
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Joins the API's results with what was looked up for them. Paths that could not be had, and
 * users that could not be had, are left out; a program without its summary stays.
 */
class SearchResultsMapper @Inject constructor() {

    /**
     * The maps are keyed by id: programs and paths by the API entry id, pathTrackings by path id,
     * and users by user id. Example: with API paths p1 and p2 but only p1 in paths, one PathResult
     * is made. A user id absent from users drops that user result, while a course whose author is
     * absent keeps a null author. Each group gets DateTime.now() at mapping time. An activity type
     * that is not a CourseElementType name once upper-cased makes valueOf throw
     * IllegalArgumentException.
     */
    fun map(
        apiResults: ApiSearchResults,
        programs: Map<String, SummarizedProgram>,
        paths: Map<String, Path>,
        pathTrackings: Map<String, PathTracking>,
        users: Map<String, User>,
    ) = SearchResults(
        results = apiResults.programs.map { program ->
            val summary = programs[program.id]
            // The author is found through the summary's authorId. With no summary, or an author
            // missing from users, the author is null but the program stays.
            SearchResult.Program(program.id, program.name, summary, summary?.authorId?.let(users::get))
        } + apiResults.paths.mapNotNull { path ->
            paths[path.id]?.let { SearchResult.PathResult(it, pathTrackings[path.id], users[it.authorId]) }
        } + apiResults.courses.map { course ->
            SearchResult.Course(course.id, course.name, course.duration, course.authorId?.let(users::get))
        } + apiResults.users.mapNotNull { user ->
            users[user.id]?.let { SearchResult.UserResult(it) }
        } + apiResults.groups.map { group ->
            SearchResult.GroupResult(
                Group(group.id, group.name, group.company, group.users, group.admins, group.coaches, group.isPublic, group.message, DateTime.now())
            )
        } + apiResults.activities.map { activity ->
            SearchResult.Activity(activity.id, CourseElementType.valueOf(activity.type.uppercase()), activity.courseId, activity.name)
        },
        count = apiResults.count,
        hasMore = apiResults.hasMore,
    )
}
