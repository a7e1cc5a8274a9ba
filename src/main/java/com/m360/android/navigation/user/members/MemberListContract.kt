package com.m360.android.navigation.user.members

import com.m360.android.navigation.user.members.model.MemberListUiModel

/** The members of a group or of a program. */
interface MemberListContract {

    interface View {
        fun setUiModel(uiModel: MemberListUiModel)
    }

    interface Presenter {
        /** [id] is the group's or the program's. */
        fun start(id: String)
        fun onRefresh()
    }
}
