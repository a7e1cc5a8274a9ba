package com.m360.android.player.courseplayer.ui.reactions.comment

/**
 * The learner says why they reacted to an element, in a comment posted to its forum.
 */
interface ReactionCommentContract {

    interface View {
        fun setSending(isSending: Boolean)
        fun showError()
        fun close()
    }
}
