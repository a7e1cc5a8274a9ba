/*
 * The presenter pushes each new MyGroupsUiModel to the view; start and onRefresh ask for a load,
 * and stop ends the work.
 */
package com.m360.android.navigation.groups.mygroups

import com.m360.android.navigation.groups.mygroups.model.MyGroupsUiModel

/** The groups of the signed-in user. */
interface MyGroupsContract {

    interface View {
        fun setUiModel(uiModel: MyGroupsUiModel)
    }

    interface Presenter {
        fun start()
        fun onRefresh()
        fun stop()
    }
}
