package com.m360.android.search.data.api.mapper

import com.m360.android.search.core.entity.SearchFilter
import javax.inject.Inject

/**
 * The filters as the API reads them: lower-case names, comma-separated.
 */
class ApiSearchFilterMapper @Inject constructor() {
    fun map(filters: List<SearchFilter>): String = filters.joinToString(",") { it.name.lowercase() }
}
