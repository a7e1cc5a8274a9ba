package com.m360.android.catalog.ui.filter

import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.ui.filter.model.CatalogFilterUiModel

interface CatalogFilterContract {
    interface View {
        fun setUiModel(uiModel: CatalogFilterUiModel)

        /** Closes the filter; [applied] tells the catalog whether to load again. */
        fun close(applied: Boolean)
    }

    interface Presenter {
        fun start()

        fun onTypeClick(type: CatalogTraining.Type)

        fun onResetClick()

        fun onValidateClick()
    }
}
