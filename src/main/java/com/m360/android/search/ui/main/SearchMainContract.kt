package com.m360.android.search.ui.main

import com.m360.android.search.ui.main.model.SearchMainUiModel

interface SearchMainContract {
    interface View {
        fun setUiModel(uiModel: SearchMainUiModel)

        fun showFilters(searchQuery: String)
    }

    interface Presenter {
        /** What the screen needs to come back as it was: the query searched. */
        val state: String

        fun start()

        fun resumeState(state: String)

        fun onSearch(query: String)

        fun onRefresh()

        fun onEndOfPage()

        fun onShowFiltersClick()

        fun onResetFilters()

        fun onQueryFiltersUpdated()
    }
}
