package com.m360.android.navigation

import android.content.Context
import com.m360.android.navigation.feed.user.view.UserFeedActivity

/** Opens the feed of what a user posted. */
class UserFeedNavigator(private val context: Context) {

    fun navigateToUserFeed(userId: String) {
        context.startActivity(UserFeedActivity.createIntent(context, userId))
    }
}
