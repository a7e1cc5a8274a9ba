package com.m360.android.profile.userprofile

import com.m360.android.design.user.UserHeaderUiModel
import com.m360.android.feed.ui.FeedContract

/** A user's profile: their header, and their feed with a post bar. */
interface UserProfileContract {

    interface View : FeedContract.View {
        fun setUserUiModel(uiModel: UserHeaderUiModel)
        fun setCreatePostBarVisibility(isVisible: Boolean)
    }

    interface Presenter : FeedContract.Presenter {
        fun start(userId: String)
    }
}
