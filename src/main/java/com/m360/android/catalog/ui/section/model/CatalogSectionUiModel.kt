package com.m360.android.catalog.ui.section.model

import com.m360.mobile.design.TrainingUiModel

/** One section of the catalog: loading, failed, gone from the catalog, or its trainings. */
sealed class CatalogSectionUiModel {
    object Loading : CatalogSectionUiModel()
    object Error : CatalogSectionUiModel()
    object NotFound : CatalogSectionUiModel()

    data class Content(val name: String, val trainings: List<TrainingUiModel>) : CatalogSectionUiModel()
}
