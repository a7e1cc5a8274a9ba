/*
 * Posts the learner's comment on an element and drives the dialog from the result. The send button
 * stays off while the request runs. Success closes the dialog; failure shows an error and leaves
 * it open for another try.
 */
package com.m360.android.player.courseplayer.ui.reactions.comment.presenter

import com.m360.android.player.courseplayer.core.interactor.PostCommentOnPlayerElementInteractor
import com.m360.android.player.courseplayer.ui.reactions.comment.ReactionCommentContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReactionCommentPresenter @Inject constructor(
    private val view: ReactionCommentContract.View,
    private val uiScope: CoroutineScope,
    private val postComment: PostCommentOnPlayerElementInteractor,
) {

    /** A blank comment sends nothing. */
    fun onSend(elementId: String, comment: String) {
        if (comment.isBlank()) return
        // Runs before launch, so the button is already off when the request starts.
        view.setSending(true)
        uiScope.launch {
            // The text is trimmed, so "  Typo here  " is posted as "Typo here".
            val response = postComment.execute(PostCommentOnPlayerElementInteractor.Request(elementId, comment.trim()))
            view.setSending(false)
            when (response) {
                PostCommentOnPlayerElementInteractor.Response.Success -> view.close()
                PostCommentOnPlayerElementInteractor.Response.Failure -> view.showError()
            }
        }
    }

    fun onCancel() = view.close()
}
