package com.m360.android.navigation

/** Opens the feed of what a user posted. */
fun interface UserFeedNavigator {
    fun navigateToUserFeed(userId: String)
}
