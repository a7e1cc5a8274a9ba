package com.m360.android.search.ui.main.presenter

import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.search.core.entity.SearchResult
import com.m360.mobile.design.GroupUiModel
import javax.inject.Inject

class GroupUiModelMapper @Inject constructor(
    private val helper: GroupUiModelMapperHelper,
) {
    fun map(group: SearchResult.Group) = GroupUiModel(
        groupId = group.id,
        name = group.name,
        image = helper.getGroupImage(group.id),
    )
}
