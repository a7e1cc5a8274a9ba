/*
 * Drives the my-groups screen. Each load first shows the last content flagged as loading, or the
 * plain loading state, then fetches on the main scope, maps the result and shows it. The last
 * content is kept only while the latest result was content, so after an error or an empty list the
 * next load starts again from Loading.
 */
package com.m360.android.navigation.groups.mygroups.presenter

import com.m360.android.core.group.core.interactor.LoadMyGroupsInteractor
import com.m360.android.navigation.groups.mygroups.MyGroupsContract
import com.m360.android.navigation.groups.mygroups.model.MyGroupsUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Loads the user's groups; a refresh keeps the groups shown while it runs. */
class MyGroupsPresenter @Inject constructor(
    private val view: MyGroupsContract.View,
    private val mapper: MyGroupsUiModelMapper,
    private val loadMyGroupsInteractor: LoadMyGroupsInteractor,
) : MyGroupsContract.Presenter {

    private val scope: CoroutineScope = MainScope()
    /**
     * For example, with groups on screen, onRefresh shows Content(groups, loading = true) until
     * the new list replaces it.
     */
    private var current: MyGroupsUiModel.Content? = null

    override fun start() = load()

    override fun onRefresh() = load()

    private fun load() {
        view.setUiModel(current?.copy(loading = true) ?: MyGroupsUiModel.Loading)
        scope.launch {
            val uiModel = when (val response = loadMyGroupsInteractor.load()) {
                is LoadMyGroupsInteractor.Response.Success -> mapper.map(response.groups)
                LoadMyGroupsInteractor.Response.Failure -> MyGroupsUiModel.Error
            }
            current = uiModel as? MyGroupsUiModel.Content
            view.setUiModel(uiModel)
        }
    }

    override fun stop() = scope.cancel()
}
