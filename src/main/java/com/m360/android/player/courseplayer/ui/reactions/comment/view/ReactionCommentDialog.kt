/*
 * Shows a dialog that asks the learner to explain a reaction, titled from the reaction type. Send
 * and cancel taps go to ReactionCommentPresenter, which calls back through setSending, showError
 * and close. The element id and reaction type live in the fragment arguments set by newInstance,
 * so they are still there when the dialog is recreated.
 */
package com.m360.android.player.courseplayer.ui.reactions.comment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.player.R
import com.m360.android.player.courseplayer.ui.reactions.comment.ReactionCommentContract
import com.m360.android.player.courseplayer.ui.reactions.comment.presenter.ReactionCommentPresenter
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Asks the learner why they reacted to an element; the comment goes to the element's forum.
 */
class ReactionCommentDialog : DaggerDialogFragment(), ReactionCommentContract.View {

    @Inject
    lateinit var presenter: ReactionCommentPresenter

    /**
     * Read from the arguments on each access; a dialog not built through newInstance throws here.
     */
    private val elementId: String get() = requireArguments().getString(KEY_ELEMENT_ID)!!
    private val reactionType: ReactionType get() = requireArguments().getSerializable(KEY_REACTION_TYPE) as ReactionType

    private lateinit var commentView: EditText
    private lateinit var sendButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_reaction_comment_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OUTDATED gets its own title; every other type, LIKE and LEARNED included, shows the
        // confused title.
        view.findViewById<TextView>(R.id.reactionCommentTitle).setText(
            if (reactionType == ReactionType.OUTDATED) R.string.player_reaction_comment_outdated else R.string.player_reaction_comment_confused
        )
        commentView = view.findViewById(R.id.reactionCommentText)
        sendButton = view.findViewById(R.id.reactionCommentSend)
        // The raw text is passed on; the blank check and trimming happen in the presenter.
        sendButton.setOnClickListener { presenter.onSend(elementId, commentView.text.toString()) }
        view.findViewById<Button>(R.id.reactionCommentCancel).setOnClickListener { presenter.onCancel() }
    }

    /**
     * Only toggles the button and leaves the typed text in place, so after a failure the learner
     * can send again.
     */
    override fun setSending(isSending: Boolean) {
        sendButton.isEnabled = !isSending
    }

    override fun showError() {
        Toast.makeText(requireContext(), R.string.player_reaction_comment_error, Toast.LENGTH_SHORT).show()
    }

    override fun close() = dismiss()

    companion object {
        private const val KEY_ELEMENT_ID = "element_id"
        private const val KEY_REACTION_TYPE = "reaction_type"

        // Enums are Serializable, so bundleOf stores the reaction type in a form the
        // getSerializable read above can restore.
        fun newInstance(elementId: String, reactionType: ReactionType) = ReactionCommentDialog().apply {
            arguments = bundleOf(KEY_ELEMENT_ID to elementId, KEY_REACTION_TYPE to reactionType)
        }
    }
}
