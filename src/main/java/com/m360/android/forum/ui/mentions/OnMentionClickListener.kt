package com.m360.android.forum.ui.mentions

import com.m360.android.forum.core.entity.Mention

/** Told when a user or a group mentioned in a post is tapped. */
interface OnMentionClickListener {
    fun onMentionClick(mention: Mention)
}
