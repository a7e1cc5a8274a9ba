/*
 * Shows an open question from a course element and lets the learner write an answer, attach files,
 * photos or videos, and send it. The fragment only displays state and forwards input: clicks, text
 * edits, attachment actions and activity results all go to the injected presenter. The presenter
 * sends state back through setUiModel, which picks one of four screens (content, unavailable,
 * error, loading) by switching the same set of views on and off. The fragment arguments decide
 * which start call the presenter receives. The binding is created in onCreateView, so it exists
 * before onViewCreated runs initViews and then startPresenter.
 */
package com.m360.android.player.courseelements.ui.open.question.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.attachments.AttachmentsAdapter
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract.UiModel
import com.m360.android.player.databinding.FragmentOpenQuestionBinding
import com.m360.android.util.extensions.animateVisibilityFromBottom
import com.m360.android.util.extensions.hideKeyboard
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class OpenQuestionFragment : DaggerFragment(), OpenQuestionContract.View, AttachmentsAdapter.Listener {

    companion object {

        /**
         * Only "elementId" is stored here, so startPresenter reads "isViewer" as false and calls
         * startWithAttempt. The viewer path needs "isViewer", "courseId" and "elementType"
         * arguments, which this factory does not set.
         */
        fun newInstance(courseElementId: String): OpenQuestionFragment {
            val fragment = OpenQuestionFragment()
            fragment.arguments = bundleOf("elementId" to courseElementId)
            return fragment
        }
    }

    /**
     * DaggerFragment injects this when the fragment attaches, which happens before onCreateView,
     * so every view callback below can use it.
     */
    @Inject
    lateinit var presenter: OpenQuestionContract.Presenter

    private lateinit var binding: FragmentOpenQuestionBinding
    /**
     * Built once per fragment and kept across view recreations. initViews attaches it to the list,
     * and onDestroyView detaches it.
     */
    private val attachmentsAdapter = AttachmentsAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpenQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        startPresenter()
    }

    private fun initViews() {
        binding.addFile.setOnClickListener { presenter.onAttachFile() }
        binding.addPicture.setOnClickListener { presenter.onTakePhoto() }
        binding.addVideo.setOnClickListener { presenter.onRecordVideo() }
        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }
        // Every change sends the whole text to the presenter. This includes the setText call in
        // showAnswerText, so the presenter also receives text that it supplied itself.
        binding.messageView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                presenter.onAnswerTextChanged(editable.toString())
            }
        })
        // On focus, the content scrolls down to the bottom of the message field. On focus loss,
        // the keyboard is hidden; this step is skipped if the fragment has no context.
        binding.messageView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.contentView.smoothScrollTo(0, binding.messageView.bottom)
            } else {
                context?.hideKeyboard(v.windowToken)
            }
        }
        binding.attachments.apply {
            adapter = attachmentsAdapter
            // Turning off the item animator makes list updates, such as upload progress or
            // removals, apply without item change animations.
            itemAnimator = null
        }
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so it is cleared here to stop the list from
        // keeping a reference to the destroyed view.
        binding.attachments.adapter = null
        super.onDestroyView()
    }

    private fun startPresenter() {
        // The casts fail with an exception if the arguments or a required key are missing. Only
        // the viewer branch also needs "courseId" and a serialized "elementType".
        val args = arguments as Bundle
        val isViewer = args.getBoolean("isViewer", false)
        if (isViewer) {
            val courseId = args.getString("courseId") as String
            val courseElementId = args.getString("elementId") as String
            val elementType = args.getSerializable("elementType") as CourseElementEntity.Type
            presenter.startWithoutAttempt(courseId, courseElementId, elementType)
        } else {
            val courseElementId = args.getString("elementId") as String
            presenter.startWithAttempt(courseElementId)
        }
    }

    /**
     * The when covers all four UiModel cases. Each show method sets the visibility of every
     * top-level view it owns, so the previous screen does not stay visible.
     */
    override fun setUiModel(model: UiModel) {
        when (model) {
            is UiModel.Content -> showContent(model)
            is UiModel.Unavailable -> showUnavailable(model)
            is UiModel.Error -> showError(model)
            UiModel.Loading -> showLoading()
        }
    }

    private fun showContent(content: UiModel.Content) {
        binding.contentView.visibility = VISIBLE
        binding.questionUnavailableText.visibility = GONE
        binding.loader.loader.visibility = GONE
        binding.errorPlaceholder.visibility = GONE
        showQuestion(binding, content.question, content.descriptionAndMedia)
        showAnswerText(binding, content)
        showAnswerAttachments(binding, content)
        setAnswerEditEnabled(binding, content.canEditAnswer)
        // The send button slides in or out according to the presenter's flag instead of simply
        // toggling visibility.
        binding.sendButton.animateVisibilityFromBottom(content.isSendAnswerEnabled)
        // The divider separates the text section from the attachment section, so it appears only
        // when both are shown. For example, text input on with file upload off gives GONE.
        binding.divider.visibility = when {
            content.isTextInputEnabled && content.isFileUploadEnabled -> VISIBLE
            else -> GONE
        }
    }

    private fun showQuestion(
        binding: FragmentOpenQuestionBinding,
        question: String?,
        descriptionAndMedia: QuestionDescriptionAndMedia?
    ) {
        binding.questionView.text = question
        binding.descriptionMediaButton.visibility = when {
            descriptionAndMedia != null -> VISIBLE
            else -> GONE
        }
        // The listener is set in every case, but the button can only be tapped while visible,
        // which means descriptionAndMedia is non-null.
        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(descriptionAndMedia!!)
        }
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog.newInstance(descriptionAndMedia).show(parentFragmentManager, null)
    }

    private fun showAnswerText(binding: FragmentOpenQuestionBinding, uiModel: UiModel.Content) {
        binding.textInputGroup.visibility = when {
            uiModel.isTextInputEnabled -> VISIBLE
            else -> GONE
        }
        if (uiModel.isTextInputEnabled) {
            // A null answerText leaves the field untouched, so text the user is typing is not
            // overwritten. A non-null value replaces the text and puts the cursor at its end; for
            // "abc" the selection is 3.
            when (val answerText = uiModel.answerText) {
                null -> {}
                else -> {
                    binding.messageView.setText(answerText)
                    binding.messageView.setSelection(answerText.length)
                }
            }
            // The author image is loaded only while the text section is shown.
            uiModel.authorImage?.showInto(binding.userImage)
        }
    }

    private fun showAnswerAttachments(binding: FragmentOpenQuestionBinding, uiModel: UiModel.Content) {
        binding.attachmentGroup.visibility = when {
            uiModel.isFileUploadEnabled -> VISIBLE
            else -> GONE
        }
        if (uiModel.isFileUploadEnabled) {
            // The list is replaced only while uploads are enabled. Otherwise the adapter keeps its
            // previous list behind the hidden group.
            attachmentsAdapter.attachments = uiModel.answerAttachments
        }
    }

    private fun setAnswerEditEnabled(binding: FragmentOpenQuestionBinding, enable: Boolean) {
        binding.messageView.isEnabled = enable
        // Only clickability changes. The click listeners set in initViews stay attached.
        for (view in listOf(binding.addPicture, binding.addVideo, binding.addFile)) {
            view.isClickable = enable
        }
    }

    /**
     * The question stays visible with the unavailable notice below it. Answer groups and the
     * divider keep whatever state they had last.
     */
    private fun showUnavailable(uiModel: UiModel.Unavailable) {
        binding.contentView.visibility = VISIBLE
        binding.sendButton.visibility = GONE
        binding.questionUnavailableText.visibility = VISIBLE
        binding.loader.loader.visibility = GONE
        binding.errorPlaceholder.visibility = GONE
        showQuestion(binding, uiModel.question, uiModel.descriptionAndMedia)
    }

    private fun showError(uiModel: UiModel.Error) {
        binding.contentView.visibility = GONE
        binding.sendButton.visibility = GONE
        binding.questionUnavailableText.visibility = GONE
        binding.loader.loader.visibility = GONE
        binding.errorPlaceholder.visibility = VISIBLE
        binding.errorPlaceholder.setContent(uiModel.placeholderContent)
    }

    private fun showLoading() {
        binding.contentView.visibility = GONE
        binding.sendButton.visibility = GONE
        binding.questionUnavailableText.visibility = GONE
        binding.loader.loader.visibility = VISIBLE
        binding.errorPlaceholder.visibility = GONE
    }

    /**
     * The raw request code and result are passed on so the presenter can match them to the picker
     * it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onAttachmentPickResult(requestCode, resultCode, data)
    }

    /**
     * Only the placeholder is made visible. The other views are not hidden, so the placeholder
     * appears on top of the current screen.
     */
    override fun showPermissionDenied(isPermissionPermanentlyDenied: Boolean) {
        binding.errorPlaceholder.visibility = VISIBLE
        when {
            isPermissionPermanentlyDenied -> showPermissionPermanentlyDeniedError()
            else -> showPermissionDeniedError()
        }
    }

    private fun showPermissionPermanentlyDeniedError() {
        binding.errorPlaceholder.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_permission_error,
                R.string.attachment_permission_error_title,
                R.string.attachment_permission_error_description,
                R.string.action_settings,
                {
                    // The placeholder is hidden first, so it is already gone when the user comes
                    // back from system settings.
                    binding.errorPlaceholder.visibility = GONE
                    routeToSettings()
                }
            )
        )
    }

    private fun showPermissionDeniedError() {
        binding.errorPlaceholder.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_permission_error,
                R.string.attachment_permission_error_title,
                null,
                R.string.retry,
                {
                    // Retry only dismisses the placeholder. The user then taps an attach button
                    // again, which starts the permission request again.
                    binding.errorPlaceholder.visibility = GONE
                }
            )
        )
    }

    private fun routeToSettings() {
        // A "package" URI built from this app's package name opens the app's own details page in
        // system settings. FLAG_ACTIVITY_NEW_TASK starts that page in a separate task.
        val packageUri = Uri.fromParts("package", requireContext().packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    override fun onRemoveClick(uiModel: AttachmentUiModel) {
        // This expects every attachment shown in the list to carry an id. A null id throws here.
        presenter.onAttachmentRemove(uiModel.id!!)
    }

    override fun onRetryClick(uiModel: AttachmentUiModel) {
        // The retry is keyed by the same attachment id that the presenter uses for removal.
        presenter.onAttachmentUploadRetry(uiModel.id!!)
    }
}
