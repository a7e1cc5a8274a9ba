/*
 * Renders a CreatePostBar from its UI model and routes its clicks to a listener. The constructor
 * fixes the minified mode and the reload click once. Each bind sets the state and, only for
 * content, also sets the author image and a click listener that carries that content.
 */
package com.m360.android.navigation.utils.createpostbar

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel

/**
 * The create-post bar as a row of a list. Tapping it with the user loaded opens the create-post
 * screen; the reload button of a failed bar loads it again.
 */
class CreatePostBarViewHolder(
    private val createPostBar: CreatePostBar,
    private val listener: Listener,
) : RecyclerView.ViewHolder(createPostBar) {

    init {
        createPostBar.setMode(CreatePostBar.Mode.MINIFIED)
        createPostBar.setOnReloadClickListener { listener.onReloadClickListener(createPostBar) }
    }

    fun bind(uiModel: CreatePostBarUiModel) {
        when (uiModel) {
            CreatePostBarUiModel.Loading -> createPostBar.setState(CreatePostBar.State.LOADING)
            CreatePostBarUiModel.Error -> createPostBar.setState(CreatePostBar.State.ERROR)
            is CreatePostBarUiModel.Content -> {
                createPostBar.setState(CreatePostBar.State.CONTENT)
                createPostBar.setAuthorImage(uiModel.userImage)
            }
        }
        // The click listener is replaced on every bind: content installs one that passes the
        // current model, while loading or error passes null, which clears the previous listener so
        // taps in those states reach no handler.
        createPostBar.setOnClickListener(
            (uiModel as? CreatePostBarUiModel.Content)?.let { content ->
                android.view.View.OnClickListener { listener.onCreatePostBarContentClick(createPostBar, content) }
            }
        )
    }

    interface Listener {
        fun onCreatePostBarContentClick(createPostBar: CreatePostBar, uiModel: CreatePostBarUiModel.Content)

        fun onReloadClickListener(createPostBar: CreatePostBar)
    }
}
