/*
 * The section screen's view receives whole UI models; its presenter is started with a section id
 * and can be asked to load it again.
 */
package com.m360.android.catalog.ui.section

import com.m360.android.catalog.ui.section.model.CatalogSectionUiModel

interface CatalogSectionContract {
    interface View {
        fun setUiModel(uiModel: CatalogSectionUiModel)
    }

    interface Presenter {
        fun start(sectionId: String)

        fun onRefresh()
    }
}
