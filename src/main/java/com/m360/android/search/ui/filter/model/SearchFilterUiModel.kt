/*
 * One filter row: its label, the filter it toggles, and whether it is ticked.
 */
package com.m360.android.search.ui.filter.model

import com.m360.android.search.core.entity.SearchFilter

data class SearchFilterUiModel(
    val name: String,
    val filter: SearchFilter,
    val isEnabled: Boolean,
)
