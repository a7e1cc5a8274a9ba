/*
 * Splits the filters screen into three parts: a view that draws a list model, a navigator that
 * closes the screen, and a presenter that the view starts with the query and then feeds with
 * clicks.
 */
package com.m360.android.search.ui.filter

import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.ui.filter.model.FiltersListUiModel

interface SearchFiltersContract {
    interface View {
        fun setUiModel(uiModel: FiltersListUiModel)
    }

    interface Navigator {
        /** Closes the filters; [applied] tells the search whether to search again. */
        fun close(applied: Boolean)
    }

    interface Presenter {
        fun start(searchQuery: String)

        fun onFilterClick(filter: SearchFilter)

        fun onResetClick()

        fun onValidateClick()
    }
}
