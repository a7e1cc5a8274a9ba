package com.m360.android.navigation.groups.detailed.model

import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.mobile.util.ui.Image

sealed class GroupUiModel {
    object Loading : GroupUiModel()
    object Error : GroupUiModel()

    data class Content(val group: Header, val feedUiModel: FeedUiModel) : GroupUiModel()

    /** The group's name, image, members count and admins, and its welcome message unless hidden. */
    data class Header(
        val name: String,
        val image: Image?,
        val membersText: String,
        val adminPortraits: List<Image>,
        val welcomeMessage: String?,
    )
}
