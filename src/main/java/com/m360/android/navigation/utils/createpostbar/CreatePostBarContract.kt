package com.m360.android.navigation.utils.createpostbar

import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel

interface CreatePostBarContract {

    interface View {
        fun setCreatePostBarVisible(visible: Boolean)

        fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel)
    }

    interface Presenter {
        /** [withoutGroups]: the screen posts to a target of its own, so the groups the user may post to are not loaded. */
        fun start(withoutGroups: Boolean = false)

        fun onRefresh()
    }
}
