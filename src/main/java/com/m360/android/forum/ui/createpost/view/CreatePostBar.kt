/*
 * A vertical bar that inflates its own layout and switches between loading, error and content
 * views according to two settings, mode and state. setMode and setState each store their value and
 * then recompute every visibility, so they can be called in any order. The header shows only in
 * full mode with content, and the content area shows in the content state whatever the mode. Click
 * listeners and text setters are passed on to the inflated child views, and the mention-aware edit
 * text is public so the screen can read and change it.
 */
package com.m360.android.forum.ui.createpost.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.m360.android.forum.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage

/**
 * The bar a message is written in: the author's picture and the group it goes to (in full mode),
 * the text with its mentions, an attachment button and the publish button; while loading or after
 * an error it shows that state instead.
 */
class CreatePostBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Mode { FULL, MINIFIED }

    enum class State { LOADING, ERROR, CONTENT }

    /**
     * This init block runs before the property initializers below it, in textual order, so the
     * views are inflated before findViewById looks for them; moved below those properties, the
     * lookups would fail.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_create_post_bar, this, true)
    }

    private val headerView: View = findViewById(R.id.createPostHeader)
    private val authorImageView: ImageView = findViewById(R.id.createPostAuthorImage)
    private val targetView: TextView = findViewById(R.id.createPostTarget)
    private val contentView: View = findViewById(R.id.createPostContent)
    private val loadingView: View = findViewById(R.id.createPostLoading)
    private val errorView: View = findViewById(R.id.createPostError)
    private val reloadView: View = findViewById(R.id.createPostReload)
    private val attachmentView: View = findViewById(R.id.createPostAddAttachment)
    private val publishView: TextView = findViewById(R.id.createPostPublish)
    private val contentErrorView: TextView = findViewById(R.id.createPostContentError)

    val contentEditText: MentionsEditText = findViewById(R.id.createPostEditText)

    private var mode = Mode.FULL
    /**
     * The children keep the layout's own visibilities until the first setMode or setState call.
     */
    private var state = State.CONTENT

    fun setMode(mode: Mode) {
        this.mode = mode
        updateVisibilities()
    }

    fun setState(state: State) {
        this.state = state
        updateVisibilities()
    }

    private fun updateVisibilities() {
        // For example, state CONTENT in MINIFIED mode hides the header but shows the content,
        // while LOADING hides both and shows only the loading view.
        headerView.visibility = if (state == State.CONTENT && mode == Mode.FULL) View.VISIBLE else View.GONE
        contentView.visibility = if (state == State.CONTENT) View.VISIBLE else View.GONE
        loadingView.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        errorView.visibility = if (state == State.ERROR) View.VISIBLE else View.GONE
    }

    /**
     * Each listener ignores the clicked view and only runs the callback.
     */
    fun setOnTargetClickListener(listener: () -> Unit) = targetView.setOnClickListener { listener() }

    fun setOnAddAttachmentClickListener(listener: () -> Unit) = attachmentView.setOnClickListener { listener() }

    fun setOnPublishClickListener(listener: () -> Unit) = publishView.setOnClickListener { listener() }

    fun setOnReloadClickListener(listener: () -> Unit) = reloadView.setOnClickListener { listener() }

    fun setHint(hint: String) {
        contentEditText.hint = hint
    }

    fun setAuthorImage(image: Image?) = authorImageView.setImage(image)

    fun setTarget(target: String?) {
        targetView.text = target
    }

    fun setPublishEnabled(isEnabled: Boolean) {
        publishView.isEnabled = isEnabled
    }

    fun setPublishing(isPublishing: Boolean) {
        // Only the label changes; whether the button is enabled is set separately through
        // setPublishEnabled.
        publishView.setText(if (isPublishing) R.string.publishing else R.string.publish)
    }

    fun setContentError(error: String?) {
        contentErrorView.text = error
        // A null error hides the line, so it takes up no space.
        contentErrorView.visibility = if (error != null) View.VISIBLE else View.GONE
    }
}
