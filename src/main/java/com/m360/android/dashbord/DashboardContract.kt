package com.m360.android.dashbord

/**
 * The home tab that welcomes the signed-in user.
 */
interface DashboardContract {

    interface View {
        fun setUserName(name: String)
    }

    interface Presenter {
        fun start()
    }
}
