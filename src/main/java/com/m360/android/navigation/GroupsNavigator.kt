package com.m360.android.navigation

/** Opens the groups of the signed-in user. */
fun interface GroupsNavigator {
    fun navigateToMyGroups()
}
