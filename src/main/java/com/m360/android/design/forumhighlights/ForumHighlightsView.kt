/*
 * Builds its whole layout in code: a loader, a list of highlight rows, a see-comments button and
 * an error button, stacked vertically. setUiModel picks which of them show for each state, and for
 * content it rebuilds the rows from scratch. Each row's buttons capture the row's index. Every
 * click goes through the listener set at the time of the click, so a click with no listener does
 * nothing.
 */
package com.m360.android.design.forumhighlights

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.design.R
import com.m360.mobile.util.ui.setImage

/**
 * The latest posts of an element's forum: each with its author, text, likes and replies, and a
 * link to all of them. Indexes handed to the [ClickListener] are those of the shown highlights.
 */
class ForumHighlightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface ClickListener {
        fun replyClicked(index: Int)
        fun likeClicked(index: Int)
        fun authorClicked(index: Int)
        fun seeCommentsClicked()
        fun refreshClicked()
    }

    private var clickListener: ClickListener? = null
    private val loader = ProgressBar(context)
    private val highlightsView = LinearLayout(context).apply { orientation = VERTICAL }
    private val seeCommentsButton = Button(context).apply {
        setOnClickListener { clickListener?.seeCommentsClicked() }
    }
    private val errorView = Button(context).apply {
        setText(R.string.forum_highlights_error)
        setOnClickListener { clickListener?.refreshClicked() }
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(loader)
        addView(highlightsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seeCommentsButton)
        addView(errorView)
        // Starts in the loading state, so only the loader shows until a model arrives.
        setUiModel(ForumHighlightsUiModel.Loading)
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    fun setUiModel(uiModel: ForumHighlightsUiModel) {
        // Hidden hides the whole view. Loading shows only the loader, Error only the error button,
        // and Content the rows with their button.
        isVisible = uiModel != ForumHighlightsUiModel.Hidden
        loader.isVisible = uiModel == ForumHighlightsUiModel.Loading
        errorView.isVisible = uiModel == ForumHighlightsUiModel.Error
        highlightsView.isVisible = uiModel is ForumHighlightsUiModel.Content
        seeCommentsButton.isVisible = uiModel is ForumHighlightsUiModel.Content
        // Rows are rebuilt only for content; other states leave the old rows in place but hidden.
        if (uiModel is ForumHighlightsUiModel.Content) showContent(uiModel)
    }

    private fun showContent(content: ForumHighlightsUiModel.Content) {
        // Old rows are dropped first so that new content never adds to them; with an empty
        // highlights list only the see-comments button remains.
        highlightsView.removeAllViews()
        content.highlights.forEachIndexed { index, highlight -> highlightsView.addView(highlightView(index, highlight)) }
        // postCount both picks the plural form and fills in the number: 1 selects the singular
        // form, and 5 selects the plural form showing 5.
        seeCommentsButton.text = resources.getQuantityString(R.plurals.forum_highlights_see_comments, content.postCount, content.postCount)
    }

    private fun highlightView(index: Int, highlight: ForumHighlightsUiModel.Highlight) = LinearLayout(context).apply {
        orientation = VERTICAL
        val author = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            val size = resources.getDimensionPixelSize(R.dimen.forum_highlights_author_image_size)
            // The author image is a square of the dimension's size, and the whole author line is
            // the click target.
            addView(ImageView(context).apply { setImage(highlight.authorImage) }, LayoutParams(size, size))
            addView(TextView(context).apply { text = highlight.authorName })
            setOnClickListener { clickListener?.authorClicked(index) }
        }
        addView(author)
        addView(TextView(context).apply { text = highlight.content })
        addView(LinearLayout(context).apply {
            addView(Button(context).apply {
                text = resources.getQuantityString(R.plurals.forum_highlights_likes, highlight.likeCount, highlight.likeCount)
                // The selected state marks a post the user has already liked.
                isSelected = highlight.isLiked
                setOnClickListener { clickListener?.likeClicked(index) }
            })
            addView(Button(context).apply {
                text = resources.getQuantityString(R.plurals.forum_highlights_replies, highlight.replyCount, highlight.replyCount)
                setOnClickListener { clickListener?.replyClicked(index) }
            })
        })
    }
}
