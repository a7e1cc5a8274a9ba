package com.m360.android.forum.ui.forum.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The likes of a comment or a reply: their count, in bold once the user liked it. */
class LikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var isLiked: Boolean = false
        private set

    fun bind(isLiked: Boolean, count: Int) {
        this.isLiked = isLiked
        text = "\u2665 $count"
        alpha = if (isLiked) 1f else INACTIVE_ALPHA
    }

    private companion object {
        const val INACTIVE_ALPHA = 0.5f
    }
}
