/*
 * Shows one video pitch question and lets the learner record or attach a video answer and send it,
 * with a presenter making every decision. After the view is inflated, the fragment wires its
 * buttons to the presenter and starts it in viewer or attempt mode, depending on its arguments.
 * The presenter answers through setUiModel, which fills one child of a ViewFlipper and flips to
 * it. Attachment-view callbacks and activity results go back to the presenter. A denied permission
 * is shown on the error placeholder, with either a settings or a retry action.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.AttachmentView
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.R as DesignR
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.analytics.VideoPitchAnalytics
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.databinding.FragmentVideoPitchQuestionBinding
import com.m360.android.util.extensions.flipView
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class VideoPitchQuestionFragment : DaggerFragment(), VideoPitchQuestionContract.View, AttachmentView.Listener {

    @Inject lateinit var presenter: VideoPitchQuestionContract.Presenter
    @Inject lateinit var analytics: VideoPitchAnalytics

    /**
     * Assigned in onCreateView; any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentVideoPitchQuestionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoPitchQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the presenter starts, so any state it pushes right away
        // already has working buttons.
        initViews()
        startPresenter()
    }

    /**
     * The viewer branch needs courseId, elementId and a serializable elementType in the arguments;
     * a missing string throws at its !!. Arguments from newInstance hold only elementId, so
     * isViewer defaults to false and the attempt branch runs.
     */
    private fun startPresenter() = with(arguments!!) {
        if (getBoolean("isViewer", false)) {
            presenter.startWithoutAttempt(
                getString("courseId")!!,
                getString("elementId")!!,
                getSerializable("elementType") as CourseElementEntity.Type
            )
        } else {
            presenter.startWithAttempt(getString("elementId")!!)
        }
    }

    private fun initViews() {
        binding.videoCameraImageButton.setOnClickListener { presenter.onRecordVideo() }
        binding.paperClipImageButton.setOnClickListener { presenter.onAttachVideo() }
        binding.attachmentView.setListener(this)
        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }
    }

    override fun setUiModel(uiModel: VideoPitchQuestionContract.UiModel) {
        // Each branch fills its own child through also before the flip. Loading only picks the
        // loader, and the returned view becomes the flipper's shown child.
        val view = when (uiModel) {
            VideoPitchQuestionContract.UiModel.Loading -> binding.loader.loader
            is VideoPitchQuestionContract.UiModel.Content -> binding.questionContent
                .also { setContent(uiModel) }
            is VideoPitchQuestionContract.UiModel.Unavailable -> binding.questionUnavailable
                .also { setUnavailable(uiModel) }
            is VideoPitchQuestionContract.UiModel.Error -> binding.errorPlaceholder
                .also { setError(uiModel) }
        }

        binding.viewFlipper.flipView(view)
    }

    private fun setContent(uiModel: VideoPitchQuestionContract.UiModel.Content) {
        binding.questionView.setText(uiModel.question)

        binding.descriptionMediaButton.visibility = if (uiModel.descriptionAndMedia != null) View.VISIBLE else View.GONE
        // The listener is set even when descriptionAndMedia is null, but the button is then GONE,
        // so the !! only runs on a visible button. Each setContent call replaces the listener, so
        // it always uses the latest model.
        binding.descriptionMediaButton.setOnClickListener { showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!) }
        binding.sendButton.visibility = if (uiModel.isSendAnswerAvailable) View.VISIBLE else View.GONE

        // Here the record buttons are only dimmed; whether they react to clicks comes from
        // canEditAnswer at the setAnswerEditEnabled call. A button can therefore be dimmed yet
        // clickable, or opaque yet disabled.
        listOf(binding.paperClipImageButton, binding.videoCameraImageButton).forEach { button ->
            button.alpha = if (uiModel.isRecordButtonsAvailable) 1.0f else DISABLED_BUTTONS_ALPHA
        }

        // A null recordError hides the view, and the null is still passed to setText.
        binding.attachmentErrorView.visibility = if (uiModel.recordError == null) View.GONE else View.VISIBLE
        binding.attachmentErrorView.setText(uiModel.recordError)

        setAttachmentUiModel(uiModel.attachmentUiModel)
        setAnswerEditEnabled(binding, uiModel.canEditAnswer)
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog.newInstance(descriptionAndMedia).show(parentFragmentManager, null)
    }

    private fun setUnavailable(uiModel: VideoPitchQuestionContract.UiModel.Unavailable) {
        binding.questionViewUnavailable.setText(uiModel.question)

        binding.descriptionMediaButtonUnavailable.visibility =
            if (uiModel.descriptionAndMedia != null) View.VISIBLE else View.GONE
        binding.descriptionMediaButtonUnavailable.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }

        // The send button is hidden in the unavailable state, as in the error state.
        binding.sendButton.visibility = View.GONE
    }

    /**
     * A null model hides the attachment view but leaves the model it last received in place.
     */
    private fun setAttachmentUiModel(uiModel: AttachmentUiModel?) {
        uiModel?.let {
            binding.attachmentView.setUiModel(it)
        }

        binding.attachmentView.visibility = if (uiModel == null) View.GONE else View.VISIBLE
    }

    /**
     * The binding parameter shadows the field; the only caller passes the field itself.
     */
    private fun setAnswerEditEnabled(binding: FragmentVideoPitchQuestionBinding, enable: Boolean) {
        listOf<View>(binding.paperClipImageButton, binding.videoCameraImageButton, binding.attachmentView).forEach { view ->
            view.isEnabled = enable
        }
    }

    /**
     * Like the unavailable state, the error state hides the send button, which setContent would
     * otherwise leave visible.
     */
    private fun setError(uiModel: VideoPitchQuestionContract.UiModel.Error) {
        binding.errorPlaceholder.setContent(uiModel.placeholderContent)
        binding.sendButton.visibility = View.GONE
    }

    override fun showAttachmentError() {
        val title = getString(R.string.video_pitch_attachment_error_title)
        val description = getString(R.string.video_pitch_attachment_error_message)
        val params = PopupUiModel(
            iconResourceId = DesignR.drawable.ic_popup_error,
            title = title,
            description = description,
            negativeActionNameResourceId = android.R.string.cancel,
            cancelable = true
        )

        Popup.safeShow(this, params)
    }

    /**
     * Fills the error placeholder and sets it visible directly, without going through setUiModel
     * or the flipper. It also hides both record buttons until hidePermissionDenied restores them.
     */
    override fun showPermissionDenied(shouldShowSettingsButton: Boolean) {
        val uiModel = PlaceholderViewUiModel(
            drawableResId = R.drawable.ic_video_pitch_permission_error,
            titleResId = R.string.video_pitch_permission_error_title,
            descriptionResId = R.string.video_pitch_permission_error_description,
            actionTextResId = if (shouldShowSettingsButton) {
                R.string.action_settings
            } else {
                R.string.retry
            },
            actionListener = getPermissionErrorAction(shouldShowSettingsButton)::onClick
        )

        binding.errorPlaceholder.setContent(uiModel)
        binding.errorPlaceholder.visibility = View.VISIBLE
        binding.videoCameraImageButton.visibility = View.GONE
        binding.paperClipImageButton.visibility = View.GONE
    }

    private fun getPermissionErrorAction(shouldShowSettingsButton: Boolean): View.OnClickListener {
        return if (shouldShowSettingsButton) {
            View.OnClickListener { showSettings() }
        } else {
            View.OnClickListener { hidePermissionDenied() }
        }
    }

    private fun hidePermissionDenied() {
        binding.errorPlaceholder.visibility = View.GONE
        binding.videoCameraImageButton.visibility = View.VISIBLE
        binding.paperClipImageButton.visibility = View.VISIBLE
    }

    private fun showSettings() {
        // A "package" URI holding this app's package name points
        // ACTION_APPLICATION_DETAILS_SETTINGS at this app's own details screen.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(intent)
    }

    /**
     * Every result is forwarded unfiltered; the presenter gets requestCode and resultCode and
     * decides which results belong to a picked attachment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        presenter.onAttachmentPickResult(requestCode, resultCode, data)
    }

    /**
     * The clicked model is ignored, since the presenter is told only that the attachment was
     * removed.
     */
    override fun onRemoveClick(uiModel: AttachmentUiModel) {
        presenter.onAttachmentRemoved()
    }

    /**
     * As with removal, only the fact of the retry click reaches the presenter.
     */
    override fun onRetryClick(uiModel: AttachmentUiModel) {
        presenter.onAttachmentRetry()
    }

    companion object {
        /**
         * Alpha for record buttons when isRecordButtonsAvailable is false; available buttons use
         * 1.0.
         */
        private const val DISABLED_BUTTONS_ALPHA = .2f

        /**
         * Sets only elementId, so a fragment built here always starts in attempt mode.
         */
        fun newInstance(courseElementId: String): VideoPitchQuestionFragment = VideoPitchQuestionFragment().apply {
            arguments = bundleOf("elementId" to courseElementId)
        }
    }
}
