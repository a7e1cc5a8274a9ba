/*
 * Drives the main search screen through the shared fields query, page, hasMore and results. Every
 * new search goes through search(), which shows the history for a blank query and otherwise loads
 * page 0. onEndOfPage loads the next page and appends it. Each load cancels the running job, and
 * on success it updates page, hasMore and the accumulated list before handing them to the mapper.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.core.entity.SearchResult
import com.m360.android.search.core.interactor.SearchInteractor
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.model.SearchMainUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Searches as the user types, with the filters chosen, and loads the next page at the end of the
 * list; an empty query shows the history.
 */
internal class SearchPresenter @Inject constructor(
    private val view: SearchMainContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: SearchMainUiModelMapper,
    private val searchInteractor: SearchInteractor,
    private val setSearchFiltersInteractor: SetSearchFiltersInteractor,
    @Suppress("unused") private val analytics: SearchAnalytics,
) : SearchMainContract.Presenter {

    private var query = ""
    private var page = 0
    private var hasMore = false
    private var results: List<SearchResult> = emptyList()
    private var searchJob: Job? = null

    /**
     * Only the query is kept, so resumeState runs it again from page 0 and later pages load again
     * only at the end of the list.
     */
    override val state: String get() = query

    override fun start() = view.setUiModel(SearchMainUiModel.SearchHistory)

    override fun resumeState(state: String) = onSearch(state)

    override fun onSearch(query: String) {
        this.query = query
        search(showLoading = true)
    }

    override fun onRefresh() = search(showLoading = false)

    override fun onEndOfPage() {
        // One page at a time: a page still loading is not asked for twice.
        if (hasMore && searchJob?.isActive != true) load(page + 1)
    }

    override fun onShowFiltersClick() = view.showFilters(query)

    override fun onResetFilters() {
        setSearchFiltersInteractor.reset()
        search(showLoading = true)
    }

    override fun onQueryFiltersUpdated() = search(showLoading = true)

    private fun search(showLoading: Boolean) {
        if (query.isBlank()) {
            // Cancelling here stops a pending response from replacing the history with stale
            // results.
            searchJob?.cancel()
            view.setUiModel(SearchMainUiModel.SearchHistory)
            return
        }
        // A refresh keeps the current list on screen instead of showing the loading state.
        if (showLoading) view.setUiModel(SearchMainUiModel.Loading)
        load(0)
    }

    /** A new search cancels the one still running, so older results never replace newer ones. */
    private fun load(page: Int) {
        searchJob?.cancel()
        searchJob = uiScope.launch {
            when (val response = searchInteractor.search(query, page)) {
                is SearchInteractor.Response.Success -> {
                    // page changes only on success, so after a failure the same next page is asked
                    // for again at the next end of page.
                    this@SearchPresenter.page = page
                    hasMore = response.results.hasMore
                    // For example, with pages of 20, page 0 sets 20 results and page 1 appends
                    // them to make 40; any page-0 load starts the list over.
                    results = if (page == 0) response.results.results else results + response.results.results
                    view.setUiModel(uiModelMapper.map(results, response.results.count, hasMore, response.isFiltered))
                }
                SearchInteractor.Response.Failure -> view.setUiModel(SearchMainUiModel.Failed)
            }
        }
    }
}
