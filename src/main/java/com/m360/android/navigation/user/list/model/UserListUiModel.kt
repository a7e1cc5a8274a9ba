/*
 * The user list's three states: loading, failed, or the users to show.
 */
package com.m360.android.navigation.user.list.model

import com.m360.android.design.user.UserUiModel

sealed class UserListUiModel {
    object Loading : UserListUiModel()
    object Error : UserListUiModel()
    data class Content(val users: List<UserUiModel>) : UserListUiModel()
}
