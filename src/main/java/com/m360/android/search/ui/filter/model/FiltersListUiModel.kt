package com.m360.android.search.ui.filter.model

/** The filters, each marked chosen or not, and the number of results they give (null: unknown). */
data class FiltersListUiModel(
    val filters: List<SearchFilterUiModel>,
    val count: String?,
)
