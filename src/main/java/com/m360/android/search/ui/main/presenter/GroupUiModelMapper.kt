/*
 * Unwraps the group from a group search result and maps it with the shared group helper.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.search.core.entity.SearchResult
import javax.inject.Inject

class GroupUiModelMapper @Inject constructor(
    private val helper: GroupUiModelMapperHelper,
) {
    fun map(result: SearchResult.GroupResult) = helper.map(result.group)
}
