package com.m360.android.catalog.ui.main

import com.m360.android.catalog.ui.main.model.CatalogUiModel

interface CatalogContract {
    interface View {
        fun setUiModel(uiModel: CatalogUiModel)

        fun showFilters()
    }

    interface Presenter {
        fun start()

        fun onRefresh()

        fun onShowFiltersClick()

        fun onFiltersUpdated()

        /** [sharedElement], when it is a view, moves into the search screen's field. */
        fun onSearchClick(sharedElement: Any?)
    }
}
