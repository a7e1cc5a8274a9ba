package com.m360.android.navigation.user.members.model

import com.m360.android.design.user.UserUiModel

sealed class MemberListUiModel {
    object Loading : MemberListUiModel()
    object Error : MemberListUiModel()

    /** [title] names the members with their count. */
    data class Content(val title: String, val members: List<UserUiModel>) : MemberListUiModel()
}
