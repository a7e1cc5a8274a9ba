package com.m360.android.catalog.ui.filter.model

import com.m360.android.catalog.core.entity.CatalogTraining

/** The kinds of training, each marked chosen or not, and the count they give (null: unknown). */
data class CatalogFilterUiModel(
    val types: List<Type>,
    val count: String?,
) {
    data class Type(val type: CatalogTraining.Type, val name: String, val isSelected: Boolean)
}
