/*
 * Shows a program's header from a ProgramUiModel.Header and forwards its clicks to a Listener. The
 * layout is inflated and its views are looked up once at construction, when every click is also
 * wired to the listener. bind() then fills the views, splitting the work into download, action and
 * about parts. It can be called again with a new header.
 */
package com.m360.android.navigation.program.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.m360.android.R
import com.m360.android.design.user.UserAvatarsView
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.mobile.util.ui.setImage

/**
 * The top of the program page: its picture, name, author and members, its download button, the
 * registration actions its state allows and what the program is about.
 */
class ProgramHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface Listener {
        /** The back arrow: leaves the page. */
        fun onBackClick()

        fun onDownloadClick()

        fun onMediaClick()

        fun onProgramMembersClicked()

        /** The cancel action: withdraws a registration request or frees the user's seat. */
        fun onBackClicked()

        fun onContinueClicked()
    }

    /**
     * Read at click time, so it can be set after construction. While it is null, clicks do
     * nothing.
     */
    var listener: Listener? = null

    private val imageView: ImageView
    private val nameView: TextView
    private val authorView: TextView
    private val membersView: LinearLayout
    private val userCountView: TextView
    private val portraitsView: UserAvatarsView
    private val downloadView: TextView
    private val registrationTextView: TextView
    private val primaryActionView: Button
    private val cancelActionView: Button
    private val startActionView: Button
    private val aboutContainer: LinearLayout
    private val aboutView: TextView
    private val mediaView: ImageView

    init {
        orientation = VERTICAL
        // Inflated with attachToRoot true, so the layout's views become children of this vertical
        // LinearLayout. The lookups below depend on this happening first.
        LayoutInflater.from(context).inflate(R.layout.view_program_header, this, true)
        imageView = findViewById(R.id.programImageView)
        nameView = findViewById(R.id.programNameView)
        authorView = findViewById(R.id.programAuthorView)
        membersView = findViewById(R.id.programMembersView)
        userCountView = findViewById(R.id.programUserCountView)
        portraitsView = findViewById(R.id.programPortraitsView)
        downloadView = findViewById(R.id.downloadView)
        registrationTextView = findViewById(R.id.registrationTextView)
        primaryActionView = findViewById(R.id.primaryActionButton)
        cancelActionView = findViewById(R.id.cancelActionButton)
        startActionView = findViewById(R.id.startActionButton)
        aboutContainer = findViewById(R.id.aboutContainer)
        aboutView = findViewById(R.id.aboutView)
        mediaView = findViewById(R.id.mediaImageView)

        findViewById<ImageView>(R.id.backButton).setOnClickListener { listener?.onBackClick() }
        downloadView.setOnClickListener { listener?.onDownloadClick() }
        mediaView.setOnClickListener { listener?.onMediaClick() }
        membersView.setOnClickListener { listener?.onProgramMembersClicked() }
        // Cancel calls onBackClicked, a separate callback from the onBackClick used by the back
        // arrow.
        cancelActionView.setOnClickListener { listener?.onBackClicked() }
        // Requesting a registration and starting both go through the continue flow, which asks
        // for what the registration state needs before it opens the current module.
        primaryActionView.setOnClickListener { listener?.onContinueClicked() }
        startActionView.setOnClickListener { listener?.onContinueClicked() }
    }

    fun bind(header: ProgramUiModel.Header) {
        imageView.setImage(header.image)
        nameView.text = header.name
        authorView.text = header.authorName
        // An empty author name hides the line rather than leaving a blank row.
        authorView.isVisible = header.authorName.isNotEmpty()
        userCountView.text = header.userCount
        portraitsView.setUserImages(header.portraits)
        // The members row hides on an empty user count, even when portraits were given.
        membersView.isVisible = header.userCount.isNotEmpty()
        bindDownloadState(header.downloadState)
        bindActions(header)
        bindAbout(header)
    }

    private fun bindDownloadState(downloadState: ProgramUiModel.DownloadUiModel) {
        // NOT_DOWNLOADABLE hides the view. It and DOWNLOADABLE both fall to the else branch, so a
        // downloadable program shows the plain download label.
        downloadView.isVisible = downloadState != ProgramUiModel.DownloadUiModel.NOT_DOWNLOADABLE
        downloadView.setText(
            when (downloadState) {
                ProgramUiModel.DownloadUiModel.DOWNLOADING -> R.string.program_download_downloading
                ProgramUiModel.DownloadUiModel.DOWNLOADED -> R.string.program_download_downloaded
                ProgramUiModel.DownloadUiModel.ERROR_WHILE_DOWNLOADING -> R.string.program_download_error
                else -> R.string.program_download
            }
        )
    }

    private fun bindActions(header: ProgramUiModel.Header) {
        val actions = header.actions
        registrationTextView.text = actions?.registrationText
        // One registration text serves two places: it labels the primary button when that button
        // shows, and otherwise appears as plain text, so it is never shown twice. With null
        // actions, every visibility test here is false, so all action views hide.
        registrationTextView.isVisible = actions?.registrationText != null && actions.showPrimaryAction.not()
        primaryActionView.text = actions?.registrationText
        primaryActionView.isVisible = actions?.showPrimaryAction == true
        cancelActionView.text = actions?.cancelActionText
        cancelActionView.isVisible = actions?.cancelActionText != null
        // The start button keeps its text from the layout; only its visibility depends on the
        // model.
        startActionView.isVisible = actions?.showStartAction == true
    }

    private fun bindAbout(header: ProgramUiModel.Header) {
        val about = header.aboutProgram
        aboutContainer.isVisible = about != null
        // The about text is parsed as HTML in compact mode, so its markup becomes styled text. A
        // null text hides only this view, while the container can still show the media.
        aboutView.text = about?.about?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        aboutView.isVisible = about?.about != null
        mediaView.isVisible = about?.image != null
        // The image is set only when present; without one, the view is just hidden.
        about?.image?.let { mediaView.setImage(it) }
    }
}
