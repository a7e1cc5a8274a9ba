/*
 * Runs a paged search and enriches the raw API results with related data before mapping them.
 * getResults turns the filters into API form and runs the request on the calling thread. It then
 * looks up program summaries, paths, path trackings for the account user, and authors, and passes
 * them all to the results mapper. Most lookups that fail leave empty or partial maps rather than
 * failing the search. getUsers must run after getPrograms because it reads program authors.
 */
package com.m360.android.search.data.api

import com.m360.android.core.network.requireSuccessAndBody
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.data.api.entity.ApiSearchResults
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper
import com.m360.android.search.data.api.mapper.SearchResultsMapper
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.extensions.filterNotNullValues
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class NetworkSearchRepository @Inject constructor(
    private val api: SearchApi,
    private val accountRepository: AccountRepository,
    private val programRepository: ProgramRepository,
    private val pathRepository: PathRepository,
    private val searchFiltersRepository: SearchFilterRepository,
    private val userRepository: UserRepository,
    private val resultsMapper: SearchResultsMapper,
    private val filterMapper: ApiSearchFilterMapper
) {

    @Throws(IOException::class)
    suspend fun getResults(
        searchString: String,
        page: Int,
        filters: List<SearchFilter>
    ): SearchResults {
        // An empty list means no restriction was chosen, so every stored filter is sent instead.
        val allFilters = if (filters.isEmpty()) {
            searchFiltersRepository.getAllFilters()
        } else {
            filters
        }
        val apiFilters = filterMapper.map(allFilters)
        // execute() runs the request synchronously on the current thread, not as a suspending
        // call.
        val response = api.getSearchResults(searchString, page, apiFilters).execute()
        val apiResults = response.requireSuccessAndBody()
        val programs = getPrograms(apiResults)
        val paths = getPaths(apiResults)
        val pathTrackings = getPathTrackings(apiResults)
        // Needs the programs map from the earlier step, so this call cannot move above
        // getPrograms.
        val users = getUsers(programs, apiResults)
        return resultsMapper.map(apiResults, programs, paths, pathTrackings, users)
    }

    private fun getPrograms(apiResults: ApiSearchResults): Map<String, SummarizedProgram> =
        try {
            programRepository.getProgramsSummary(
                apiResults.programs.map { it.id }.toSet(),
                false
            )
        } catch (e: IOException) {
            mapOf()
        }

    private suspend fun getPaths(
        apiResults: ApiSearchResults
    ): Map<String, Path> = coroutineScope {
        // Starts one concurrent lookup per path, and coroutineScope waits for all of them; paths
        // whose lookup yields no value are dropped.
        apiResults.paths.associate { path ->
            path.id to async { pathRepository.getPath(path.id) }
        }.mapValues { (_, deferred) ->
            deferred.await().getOrNull()
        }.filterNotNullValues()
    }

    private suspend fun getPathTrackings(
        apiResults: ApiSearchResults,
    ): Map<String, PathTracking> = coroutineScope {
        // Unlike the other lookups, a missing account user is not swallowed here and escapes from
        // getResults.
        val accountUserId = accountRepository.getAccountUser().getOrThrow().id
        apiResults.paths.associate { path ->
            path.id to async { pathRepository.getPathTracking(path.id, accountUserId) }
        }.mapValues { (_, deferred) ->
            deferred.await().getOrNull()
        }.filterNotNullValues()
    }

    private fun getUsers(
        programs: Map<String, SummarizedProgram>,
        apiResults: ApiSearchResults
    ): Map<String, User> = try {
        val apiResultsAuthorIds = programs
            .map { (_, program) -> program.authorId } +
            apiResults.paths.map { it.authorId } +
            apiResults.courses.map { it.authorId }
        // Gathers author ids from programs, paths and courses plus the ids of user results, drops
        // nulls and removes duplicates: authors a, a and user b give {a, b}.
        val authorIds = (
            apiResultsAuthorIds +
                apiResults.users.map { it.id }
            ).filterNotNull().toSet()
        // An IOException while fetching or combining the users yields an empty map.
        userRepository.getUsers(authorIds).combine().getOrThrow()
    } catch (e: IOException) {
        mapOf()
    }
}
