package com.m360.android.search.core.entity

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.user.core.entity.User
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking

/**
 * One page of search results, in the order the API gave them, with the number of results of the
 * whole search and whether more pages follow.
 */
data class SearchResults(
    val results: List<SearchResult>,
    val count: Int,
    val hasMore: Boolean,
)

sealed class SearchResult {
    /** [summary] is null when the program's summary could not be had. */
    data class Program(val id: String, val name: String, val summary: SummarizedProgram?, val author: User?) : SearchResult()

    data class PathResult(val path: Path, val tracking: PathTracking?, val author: User?) : SearchResult()

    data class Course(val id: String, val name: String, val duration: Int?, val author: User?) : SearchResult()

    data class UserResult(val user: User) : SearchResult()

    data class GroupResult(val group: Group) : SearchResult()

    data class Activity(val id: String, val type: CourseElementType, val courseId: String, val name: String) : SearchResult()
}
