/*
 * Hosts the description dialog. newInstance puts the description and media into the arguments, and
 * onViewCreated wires the rich text view and close button, then hands those arguments to the
 * injected presenter, which calls setUiModel back one or more times. Injection runs in onAttach,
 * before any view callback, so both injected fields are set before use.
 */
package com.m360.android.player.courseelements.ui.decription.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.richtext.RichText
import com.m360.android.richtext.RichTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Shows a question's description and the media linked to it, or any rich text alone.
 */
class QuestionDescriptionDialog : DialogFragment(), QuestionDescriptionContract.View {

    @Inject
    lateinit var presenter: QuestionDescriptionContract.Presenter

    @Inject
    lateinit var richTextViewOnClickListener: RichTextView.OnClickListener

    private lateinit var descriptionView: RichTextView

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the lateinit fields are filled before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.question_description_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        descriptionView = view.findViewById(R.id.descriptionView)
        // Set before presenter.start, so it is already in place when the first text is shown.
        descriptionView.onClickListener = richTextViewOnClickListener
        view.findViewById<View>(R.id.closeButton).setOnClickListener { dismiss() }
        // The cast expects the value put in by newInstance, and a dialog built any other way fails
        // here, at requireArguments or at the cast.
        presenter.start(requireArguments().getSerializable(ARG_DESCRIPTION_AND_MEDIA) as QuestionDescriptionAndMedia)
    }

    override fun setUiModel(uiModel: QuestionDescriptionContract.UiModel) {
        // A null description hides the view instead of showing an empty one.
        descriptionView.isVisible = uiModel.description != null
        descriptionView.richText = uiModel.description
    }

    companion object {
        private const val ARG_DESCRIPTION_AND_MEDIA = "descriptionAndMedia"

        /**
         * Kept in the arguments bundle, so the fragment manager can recreate the dialog with the
         * same input.
         */
        fun newInstance(descriptionAndMedia: QuestionDescriptionAndMedia) = QuestionDescriptionDialog().apply {
            arguments = bundleOf(ARG_DESCRIPTION_AND_MEDIA to descriptionAndMedia)
        }

        /**
         * Rich text with no media, so the presenter never starts a media load.
         */
        fun newInstance(richText: RichText) = newInstance(QuestionDescriptionAndMedia(richText, null))
    }
}
