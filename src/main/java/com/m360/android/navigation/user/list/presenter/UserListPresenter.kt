/*
 * Loads users by id and gives the view a state at each step: Loading at once, then either Content
 * built by the mapper or Error, depending on the interactor's response. start stores the ids so
 * that onRefresh can reload the same list.
 */
package com.m360.android.navigation.user.list.presenter

import com.m360.android.core.user.core.interactor.LoadUserListInteractor
import com.m360.android.navigation.user.list.UserListContract
import com.m360.android.navigation.user.list.model.UserListUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserListPresenter @Inject constructor(
    private val view: UserListContract.View,
    private val scope: CoroutineScope,
    private val loadUserListInteractor: LoadUserListInteractor,
    private val mapper: UserListUiModelMapper,
) : UserListContract.Presenter {

    /**
     * Empty until start runs, so a refresh before start would request no ids.
     */
    private var userIds: List<String> = emptyList()

    override fun start(userIds: List<String>) {
        this.userIds = userIds
        load()
    }

    override fun onRefresh() = load()

    private fun load() {
        view.setUiModel(UserListUiModel.Loading)
        scope.launch {
            // A Success has each of its users mapped to a row; a Failure shows the error state.
            view.setUiModel(
                when (val response = loadUserListInteractor.load(LoadUserListInteractor.Request(userIds))) {
                    is LoadUserListInteractor.Response.Success -> UserListUiModel.Content(mapper.map(response.users))
                    LoadUserListInteractor.Response.Failure -> UserListUiModel.Error
                }
            )
        }
    }
}
