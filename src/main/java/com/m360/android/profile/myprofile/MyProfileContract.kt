package com.m360.android.profile.myprofile

import com.m360.android.design.user.UserHeaderUiModel

/**
 * The home tab of the signed-in user's own profile: their header, and the ways to their trainings,
 * posts, groups, validations and settings.
 */
interface MyProfileContract {

    interface View {
        fun setHeader(uiModel: UserHeaderUiModel)

        fun showLoadError()

        /** Shown only to a user who validates answers. */
        fun setValidationsVisible(visible: Boolean)

        /** How many answers wait for the user's validation; none hides the count. */
        fun setValidationsCount(count: Int)
    }

    interface Presenter {
        fun start()

        fun onTrainingsClick()

        fun onPostsClick()

        fun onGroupsClick()

        fun onValidationsClick()

        fun onSettingsClick()
    }
}
