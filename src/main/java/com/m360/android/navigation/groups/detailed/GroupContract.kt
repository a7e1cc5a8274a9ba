/*
 * Declares what a group screen's view and presenter offer each other. The view takes whole ui
 * models and item highlights, and the presenter adds starting, retrying and hiding the welcome
 * message to the feed presenter's calls.
 */
package com.m360.android.navigation.groups.detailed

import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.FeedContract
import com.m360.android.navigation.groups.detailed.model.GroupUiModel

/** A group: its header, its welcome message and its feed. */
interface GroupContract {

    interface View {
        fun setUiModel(uiModel: GroupUiModel)
        fun highlightItem(item: FatFeedItem)
    }

    interface Presenter : FeedContract.Presenter {
        /**
         * Gives the id of the group to load and show.
         */
        fun start(groupId: String)
        fun onRetry()
        fun onGroupMessageHidden()
        fun onGroupMessagePermanentlyHidden()
    }
}
