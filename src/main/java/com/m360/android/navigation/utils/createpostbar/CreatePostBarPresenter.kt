/*
 * Drives the create-post bar through loading, then either content with the user's image or an
 * error. start records whether groups are skipped and loads; onRefresh reloads with the recorded
 * flag. Each load runs in the injected UI scope, which the presenter delegates to, so its
 * coroutines are cancelled along with that scope.
 */
package com.m360.android.navigation.utils.createpostbar

import com.m360.android.forum.core.interactor.LoadCreatePostInteractor
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the signed-in user for the create-post bar.
 */
class CreatePostBarPresenter @Inject constructor(
    private val view: CreatePostBarContract.View,
    private val loadCreatePostInteractor: LoadCreatePostInteractor,
    uiScope: CoroutineScope,
) : CreatePostBarContract.Presenter, CoroutineScope by uiScope {

    /**
     * Stays false until start, so onRefresh before start loads with groups included.
     */
    private var withoutGroups = false

    override fun start(withoutGroups: Boolean) {
        this.withoutGroups = withoutGroups
        load()
    }

    override fun onRefresh() {
        load()
    }

    private fun load() {
        view.setCreatePostBarUiModel(CreatePostBarUiModel.Loading)
        launch {
            val uiModel = when (val response = loadCreatePostInteractor.load(LoadCreatePostInteractor.Request(withoutGroups = withoutGroups))) {
                is LoadCreatePostInteractor.Response.Success -> CreatePostBarUiModel.Content(response.userImage)
                LoadCreatePostInteractor.Response.Failure -> CreatePostBarUiModel.Error
            }
            view.setCreatePostBarUiModel(uiModel)
        }
    }
}
