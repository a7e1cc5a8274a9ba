package com.m360.android.navigation.utils.createpostbar

import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel

interface CreatePostBarContract {

    interface View {
        fun setCreatePostBarVisible(visible: Boolean)

        fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel)
    }

    interface Presenter {
        fun start()

        fun onRefresh()
    }
}
