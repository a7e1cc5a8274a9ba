package com.m360.android.navigation.groups.detailed.presenter

import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.core.network.api.Api
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import javax.inject.Inject

class GroupUiModelMapper @Inject constructor(
    private val helper: GroupUiModelMapperHelper,
    private val api: Api,
) {
    /** The welcome message shows unless [isMessageHidden]. */
    fun map(group: Group, isMessageHidden: Boolean, feedUiModel: FeedUiModel) = GroupUiModel.Content(
        GroupUiModel.Header(
            name = group.name,
            image = helper.getGroupImage(group.id),
            memberCount = group.users.size,
            welcomeMessage = group.message?.takeUnless { isMessageHidden || it.isBlank() },
        ),
        feedUiModel,
    )
}
