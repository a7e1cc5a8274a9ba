package com.m360.android.feed.ui.view.viewholder.component

import android.widget.ToggleButton

import com.m360.android.feed.ui.model.component.LikeToggleData

/**
 * Shows a like button's count and state, and tells its listener when the user likes or unlikes.
 * The count follows the tap at once; the next ui model confirms or restores it.
 */
class LikeToggleBinder(private val listener: OnLikeListener?) {

    fun bindLikeToggle(toggle: ToggleButton, data: LikeToggleData) {
        // Cleared first so that setting the state of a reused button calls no listener.
        toggle.setOnCheckedChangeListener(null)
        setCount(toggle, data.count)
        toggle.isChecked = data.liked
        toggle.setOnCheckedChangeListener { _, isChecked ->
            setCount(toggle, if (isChecked == data.liked) data.count else if (isChecked) data.count + 1 else data.count - 1)
            if (isChecked) {
                listener?.onLike(data.likeId, data.likeCollection)
            } else {
                listener?.onUnlike(data.likeId, data.likeCollection)
            }
        }
    }

    private fun setCount(toggle: ToggleButton, count: Int) {
        val text = count.toString()
        toggle.textOn = text
        toggle.textOff = text
        toggle.text = text
    }

    interface OnLikeListener {
        fun onLike(likeId: String, likeCollection: String)

        fun onUnlike(likeId: String, likeCollection: String)
    }
}
