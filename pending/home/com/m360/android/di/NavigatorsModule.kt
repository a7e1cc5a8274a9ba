package com.m360.android.di

import android.content.Context
import com.m360.android.navigation.GroupsNavigator
import com.m360.android.navigation.SettingsNavigator
import com.m360.android.navigation.TrainingsNavigator
import com.m360.android.navigation.UserFeedNavigator
import com.m360.android.navigation.feed.user.view.UserFeedActivity
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity
import com.m360.android.util.di.ActivityContextModule
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The navigators of the profile's entries, each opening its screen from the activity context.
 */
@Module
class NavigatorsModule {

    @Provides
    fun provideSettingsNavigator(@Named(ActivityContextModule.ACTIVITY_CONTEXT) context: Context): SettingsNavigator =
        SettingsNavigator(context)

    @Provides
    fun provideTrainingsNavigator(@Named(ActivityContextModule.ACTIVITY_CONTEXT) context: Context): TrainingsNavigator =
        TrainingsNavigator { context.startActivity(TrainingHistoryActivity.createIntent(context)) }

    @Provides
    fun provideUserFeedNavigator(@Named(ActivityContextModule.ACTIVITY_CONTEXT) context: Context): UserFeedNavigator =
        UserFeedNavigator { userId -> context.startActivity(UserFeedActivity.createIntent(context, userId)) }

    @Provides
    fun provideGroupsNavigator(@Named(ActivityContextModule.ACTIVITY_CONTEXT) context: Context): GroupsNavigator =
        GroupsNavigator { context.startActivity(MyGroupsActivity.createIntent(context)) }
}
