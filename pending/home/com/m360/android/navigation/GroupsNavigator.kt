package com.m360.android.navigation

import android.content.Context
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity

/** Opens the groups of the signed-in user. */
class GroupsNavigator(private val context: Context) {

    fun navigateToMyGroups() {
        context.startActivity(MyGroupsActivity.createIntent(context))
    }
}
