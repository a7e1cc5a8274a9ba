/*
 * Chooses among three shapes for the results gathered so far: NoResult when there are none,
 * FilteredResults when a filter is active, and Results in sections otherwise. Each result goes
 * through mapResult to the mapper for its kind. SearchResultsAdapter later picks a row layout from
 * the class of each mapped item.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.search.R
import com.m360.android.search.core.entity.SearchResult
import com.m360.android.search.ui.main.model.SearchMainUiModel
import javax.inject.Inject

/**
 * Results with every kind are listed kind by kind under a title; filtered results are listed as
 * they came, under their count.
 */
class SearchMainUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val trainingUiModelMapper: TrainingUiModelMapper,
    private val userUiModelMapper: UserUiModelMapper,
    private val groupUiModelMapper: GroupUiModelMapper,
    private val activityUiModelMapper: ActivityUiModelMapper,
) {

    /**
     * count comes from the search response, not from results.size, so the text can name more
     * results than are loaded; it both picks the plural form and fills it.
     */
    fun map(results: List<SearchResult>, count: Int, hasMore: Boolean, isFiltered: Boolean): SearchMainUiModel = when {
        results.isEmpty() -> SearchMainUiModel.NoResult
        isFiltered -> SearchMainUiModel.FilteredResults(
            results = results.map { mapResult(it) },
            hasMore = hasMore,
            resultCountText = resourcesRepository.getQuantityString(R.plurals.search_results_number, count, count),
        )
        else -> SearchMainUiModel.Results(
            results = SECTIONS.flatMap { (title, isOfSection) ->
                val items = results.filter(isOfSection)
                // A kind with no results gets no title; for example, two courses and one user give
                // [courses title, course, course, users title, user].
                if (items.isEmpty()) emptyList()
                else listOf(resourcesRepository.getString(title)) + items.map { mapResult(it) }
            },
            hasMore = hasMore,
        )
    }

    private fun mapResult(result: SearchResult): Any = when (result) {
        is SearchResult.Program -> trainingUiModelMapper.map(result)
        is SearchResult.PathResult -> trainingUiModelMapper.map(result)
        is SearchResult.Course -> trainingUiModelMapper.map(result)
        is SearchResult.UserResult -> userUiModelMapper.map(result.user)
        is SearchResult.GroupResult -> groupUiModelMapper.map(result)
        is SearchResult.Activity -> activityUiModelMapper.map(result)
    }

    private companion object {
        /**
         * The order of this list sets the order of the sections; a result kind left out of it
         * would not appear in unfiltered results.
         */
        val SECTIONS: List<Pair<Int, (SearchResult) -> Boolean>> = listOf(
            R.string.search_section_programs to { it is SearchResult.Program },
            R.string.search_section_paths to { it is SearchResult.PathResult },
            R.string.search_section_courses to { it is SearchResult.Course },
            R.string.search_section_users to { it is SearchResult.UserResult },
            R.string.search_section_groups to { it is SearchResult.GroupResult },
            R.string.search_section_activities to { it is SearchResult.Activity },
        )
    }
}
