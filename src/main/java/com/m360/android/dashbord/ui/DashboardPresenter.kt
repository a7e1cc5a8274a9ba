/*
 * Starts the dashboard by fetching the account user and passing its name to the view.
 */
package com.m360.android.dashbord.ui

import com.m360.android.core.account.core.interactor.GetAccountUserInteractor
import com.m360.android.dashbord.DashboardContract
import com.m360.mobile.util.onSuccess

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: DashboardContract.View,
    private val getAccountUserInteractor: GetAccountUserInteractor,
) : DashboardContract.Presenter, CoroutineScope by uiScope {

    override fun start() {
        // launch runs in uiScope through delegation, so its dispatcher and cancellation are that
        // scope's; only onSuccess's block touches the view.
        launch {
            getAccountUserInteractor.execute().onSuccess { view.setUserName(it.name) }
        }
    }
}
