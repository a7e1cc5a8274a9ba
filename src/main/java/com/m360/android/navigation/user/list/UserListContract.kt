package com.m360.android.navigation.user.list

import com.m360.android.navigation.user.list.model.UserListUiModel

/** A list of users given by their ids. */
interface UserListContract {

    interface View {
        fun setUiModel(uiModel: UserListUiModel)
    }

    interface Presenter {
        fun start(userIds: List<String>)
        fun onRefresh()
    }
}
