package com.m360.android.catalog.ui.main.model

/**
 * What the catalog shows. The items are each section's header (CatalogSectionHeaderUiModel)
 * followed by the first trainings of the section (TrainingUiModel); a filtered catalog shows how
 * many trainings it holds.
 */
sealed class CatalogUiModel {
    object Loading : CatalogUiModel()
    object Error : CatalogUiModel()
    object Empty : CatalogUiModel()

    data class Content(val items: List<Any>, val countText: String?) : CatalogUiModel()
}

/** [seeAll]: the section holds more trainings than the catalog shows. */
data class CatalogSectionHeaderUiModel(val sectionId: String, val title: String, val seeAll: Boolean)
