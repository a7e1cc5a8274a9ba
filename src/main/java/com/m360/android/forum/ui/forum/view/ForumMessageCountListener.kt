package com.m360.android.forum.ui.forum.view

/** A screen hosting a forum, told when a message was sent in it. */
interface ForumMessageCountListener {
    fun onForumMessageSent(postCollectionId: String)
}
