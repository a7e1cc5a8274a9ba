package com.m360.android.search.ui.main.model

/**
 * What the search screen shows. The results hold the items of the list: TrainingUiModel,
 * UserUiModel, GroupUiModel, CourseElementUiModel, and for unfiltered results the title of each
 * section (a String).
 */
sealed class SearchMainUiModel {
    object Loading : SearchMainUiModel()
    object Failed : SearchMainUiModel()
    object SearchHistory : SearchMainUiModel()
    object NoResult : SearchMainUiModel()

    data class Results(val results: List<Any>, val hasMore: Boolean) : SearchMainUiModel()

    data class FilteredResults(
        val results: List<Any>,
        val hasMore: Boolean,
        val resultCountText: String,
    ) : SearchMainUiModel()
}
