/*
 * Adapts a standalone CreatePostBar to the post bar view contract. Visibility toggles the bar
 * directly, and each UI model is bound through a CreatePostBarViewHolder built once with the same
 * listener, so the standalone bar and list rows share one rendering.
 */
package com.m360.android.navigation.utils.createpostbar

import androidx.core.view.isVisible

import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel

/**
 * The create-post bar at the top of a screen.
 */
class CreatePostBarView(
    private val createPostBar: CreatePostBar,
    listener: Listener,
) : CreatePostBarContract.View {

    private val viewHolder = CreatePostBarViewHolder(createPostBar, listener)

    override fun setCreatePostBarVisible(visible: Boolean) {
        createPostBar.isVisible = visible
    }

    override fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel) {
        viewHolder.bind(uiModel)
    }

    interface Listener : CreatePostBarViewHolder.Listener
}
