/*
 * Keeps the tick state of every filter in a map, starting from the repository's current selection,
 * and after each change redraws the list and asks again for the result count. Ticks stay in this
 * map until validation, when the ticked filters go to SetSearchFiltersInteractor and the navigator
 * closes with applied set. start must run first, because it fills in the query and the map that
 * the click handlers read.
 */
package com.m360.android.search.ui.filter.presenter

import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.interactor.GetSearchResultsCountInteractor
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor
import com.m360.android.search.ui.filter.SearchFiltersContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The user ticks the kinds of result wanted and sees how many results the search would give;
 * the choice is kept only when validated.
 */
internal class SearchFiltersPresenter @Inject constructor(
    private val view: SearchFiltersContract.View,
    private val uiScope: CoroutineScope,
    private val navigator: SearchFiltersContract.Navigator,
    private val getSearchResultsCountInteractor: GetSearchResultsCountInteractor,
    private val filterRepository: SearchFilterRepository,
    private val setSearchFiltersInteractor: SetSearchFiltersInteractor,
    private val uiModelMapper: FiltersListUiModelMapper,
    @Suppress("unused") private val analytics: SearchAnalytics,
) : SearchFiltersContract.Presenter {

    private var query = ""
    private var filters: Map<SearchFilter, Boolean> = emptyMap()
    private var countJob: Job? = null

    override fun start(searchQuery: String) {
        query = searchQuery
        val selected = filterRepository.getSelectedFilters()
        filters = filterRepository.getAllFilters().associateWith { it in selected }
        update()
    }

    override fun onFilterClick(filter: SearchFilter) {
        // getValue throws for a filter that is not a key, so clicks must carry filters that came
        // from start; for example, {A=false, B=true} becomes {A=true, B=true} after a click on A.
        filters = filters + (filter to !filters.getValue(filter))
        update()
    }

    override fun onResetClick() {
        filters = filters.mapValues { false }
        update()
    }

    override fun onValidateClick() {
        setSearchFiltersInteractor.set(getEnabledFilters())
        navigator.close(applied = true)
    }

    /**
     * Keeps the map's order, which is the repository's order from start.
     */
    private fun getEnabledFilters() = filters.filterValues { it }.keys.toList()

    /** Shows the filters at once, then the count once known. */
    private fun update() {
        // Captured so the count is drawn next to the ticks it was computed for.
        val shown = filters
        view.setUiModel(uiModelMapper.map(shown, null))
        // Cancelling the previous count stops a slow earlier answer from overwriting the count for
        // newer ticks.
        countJob?.cancel()
        countJob = uiScope.launch {
            val count = getSearchResultsCountInteractor.getCount(query, getEnabledFilters())
            view.setUiModel(uiModelMapper.map(shown, count))
        }
    }
}
