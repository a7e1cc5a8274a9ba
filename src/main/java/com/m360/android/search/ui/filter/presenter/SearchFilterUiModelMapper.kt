/*
 * Turns a SearchFilter and its enabled flag into a SearchFilterUiModel whose display name is the
 * localized section title for that filter, read from ResourcesRepository on each call.
 */
package com.m360.android.search.ui.filter.presenter

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.search.R
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.ui.filter.model.SearchFilterUiModel
import javax.inject.Inject

internal class SearchFilterUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository
) {
    fun map(filter: SearchFilter, isEnabled: Boolean) =
        SearchFilterUiModel(name = getName(filter), filter = filter, isEnabled = isEnabled)

    private fun getName(type: SearchFilter) =
        when (type) {
            SearchFilter.PROGRAMS -> resourcesRepository.getString(R.string.search_section_programs)
            SearchFilter.PATHS -> resourcesRepository.getString(R.string.search_section_paths)
            SearchFilter.COURSES -> resourcesRepository.getString(R.string.search_section_courses)
            SearchFilter.USERS -> resourcesRepository.getString(R.string.search_section_users)
            SearchFilter.GROUPS -> resourcesRepository.getString(R.string.search_section_groups)
            SearchFilter.ACTIVITIES -> resourcesRepository.getString(R.string.search_section_activities)
        }
}
