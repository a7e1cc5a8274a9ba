/*
 * Turns a loaded group, the welcome message's visibility and the current feed model into the group
 * screen's Content model. The image, members text and admin portraits come from the shared group
 * mapper helper.
 */
package com.m360.android.navigation.groups.detailed.presenter

import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.core.network.api.Api
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import javax.inject.Inject

/**
 * welcomeMessage is null when the group has no message or isMessageVisible is false; a group whose
 * message is "Hi" gets "Hi" only while visible. The api is injected, but map does not use it.
 */
class GroupUiModelMapper @Inject constructor(
    private val helper: GroupUiModelMapperHelper,
    private val api: Api,
) {
    /** The welcome message shows while [isMessageVisible]. */
    fun map(group: Group, isMessageVisible: Boolean, feedUiModel: FeedUiModel) = GroupUiModel.Content(
        GroupUiModel.Header(
            name = group.name,
            image = helper.map(group).image,
            membersText = helper.getMembersText(group),
            adminPortraits = helper.getAdminPortraits(group),
            welcomeMessage = group.message?.takeIf { isMessageVisible },
        ),
        feedUiModel,
    )
}
