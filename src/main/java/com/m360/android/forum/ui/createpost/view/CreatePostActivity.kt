/*
 * Lets the user write and publish a forum post to the main feed, a user, a group or a program
 * session, with an injected presenter holding the logic. The companion builds launch intents
 * carrying a collection type and an optional target, and onCreate reads them and starts the
 * presenter together with any state saved by onSaveInstanceState. User actions (typing, mention
 * lookups, attachment picks, group changes, publish) are forwarded to the presenter. The presenter
 * pushes CreatePostUiModel values back through setUiModel and calls commands such as addMention or
 * askForGroup. On setPostPublished the post id becomes the activity result and the screen closes
 * after a fixed delay.
 */
package com.m360.android.forum.ui.createpost.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.core.group.core.entity.Group
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.AttachmentView
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.VerticalMiddleDividerItemDecoration
import com.m360.android.forum.R
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.model.CreatePostParams
import com.m360.android.forum.ui.createpost.model.CreatePostState
import com.m360.android.forum.ui.createpost.model.CreatePostUiModel
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.android.forum.ui.createpost.view.mentions.EditTextMention
import com.m360.android.forum.ui.createpost.view.mentions.MentionsEditTextInitializer
import com.m360.android.forum.ui.createpost.view.mentions.getMentions
import com.m360.android.forum.ui.createpost.view.mentions.toHtml
import com.m360.android.forum.ui.createpost.view.mentions.updateSpan
import com.m360.android.forum.ui.createpost.view.suggestions.SuggestionsAdapter
import com.m360.android.forum.ui.grouppicker.model.PickableGroup
import com.m360.android.forum.ui.grouppicker.view.GroupPickerActivity
import com.m360.android.util.extensions.hideKeyboard
import com.m360.android.util.extensions.requestFocusWithKeyboard
import com.m360.mobile.util.ui.setImage
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class CreatePostActivity : DaggerAppCompatActivity(), CreatePostContract.View, SuggestionsAdapter.Listener {

    companion object {
        private const val EXTRA_COLLECTION_TYPE = "collectionType"
        private const val EXTRA_TARGET_ID = "targetId"
        private const val EXTRA_CONTEXT_PROGRAM_ID = "contextProgramId"
        private const val EXTRA_POST_ID = "postId"
        private const val KEY_STATE = "state"

        private const val REQUEST_CODE_GROUP = 9876

        /**
         * Time between fading in the published overlay and calling finish(): 2000 ms, so the
         * confirmation stays visible for two seconds.
         */
        const val FINISHED_DELAY : Long = 2000 // in milliseconds

        /**
         * The main feed uses the GROUPS collection type with a null target, so targetId later
         * resolves to null.
         */
        fun createIntentForMainFeed(context: Context): Intent {
            return createIntent(context, ApiPostCollectionType.GROUPS, null)
        }

        fun createIntentForUser(context: Context, userId: String): Intent {
            return createIntent(context, ApiPostCollectionType.USERS, userId)
        }

        fun createIntentForGroup(context: Context, groupId: String): Intent {
            return createIntent(context, ApiPostCollectionType.GROUPS, groupId)
        }

        /**
         * The program id is passed both as target and as context program id; only this factory
         * sets EXTRA_CONTEXT_PROGRAM_ID, so the other intents lead onCreate to pass a null
         * contextProgramId.
         */
        fun createIntentForProgram(context: Context, programId: String): Intent {
            return createIntent(context, ApiPostCollectionType.PROGRAM_SESSION, programId)
                .putExtra(EXTRA_CONTEXT_PROGRAM_ID, programId)
        }

        private fun createIntent(
            context: Context,
            collectionType: ApiPostCollectionType,
            targetId: String?
        ): Intent {
            // The enum is stored as a Serializable extra and read back by collectionType with
            // getSerializableExtra.
            return Intent(context, CreatePostActivity::class.java)
                .putExtra(EXTRA_COLLECTION_TYPE, collectionType)
                .putExtra(EXTRA_TARGET_ID, targetId)

        }

        /**
         * Callers read this intent back through getResultPostId.
         */
        private fun createResultIntent(postId: String): Intent {
            return Intent().putExtra(EXTRA_POST_ID, postId)
        }

        /**
         * Returns null when the extra is absent, for example on an intent that did not come from
         * this screen.
         */
        fun getResultPostId(data: Intent): String? {
            return data.getStringExtra(EXTRA_POST_ID)
        }
    }

    @Inject
    lateinit var presenter: CreatePostContract.Presenter

    @Inject
    lateinit var attachmentPicker: AttachmentPicker

    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var contentView: ViewGroup
    private lateinit var userImageView: ImageView
    private lateinit var groupView: TextView
    private lateinit var messageView: MentionsEditText
    private lateinit var attachmentView: AttachmentView
    private lateinit var mentionsSuggestionsRecyclerView: RecyclerView
    private lateinit var contentErrorView: TextView
    private lateinit var loadingView: View
    private lateinit var errorView: PlaceholderView
    private lateinit var publishView: TextView
    private lateinit var publishedView: View

    /**
     * Built during construction with this activity as listener, so taps on a suggestion arrive in
     * onSuggestionSelected.
     */
    private val suggestionsAdapter = SuggestionsAdapter(this)

    /**
     * First read in onCreate; an intent without the extra throws there, before the presenter is
     * started. Unsynchronized lazy mode is used because it is only touched on the main thread.
     */
    private val collectionType by lazy(LazyThreadSafetyMode.NONE) {
        if(intent.hasExtra(EXTRA_COLLECTION_TYPE)) {
            intent.getSerializableExtra(EXTRA_COLLECTION_TYPE) as ApiPostCollectionType
        } else {
            throw IllegalStateException("Extra $EXTRA_COLLECTION_TYPE is required")
        }
    }

    /**
     * Null both when the extra is missing and when it was put with a null value, as
     * createIntentForMainFeed does.
     */
    private val targetId by lazy(LazyThreadSafetyMode.NONE) {
        if(intent.hasExtra(EXTRA_TARGET_ID)) intent.getStringExtra(EXTRA_TARGET_ID) else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_post)
        initViews()

        // Null on a first launch; after recreation it holds the presenter state that
        // onSaveInstanceState stored.
        val state: CreatePostState? = savedInstanceState?.getParcelable(KEY_STATE)
        val contextProgramId = intent.getStringExtra(EXTRA_CONTEXT_PROGRAM_ID)
        // Views are bound before start, so any callback the presenter makes into this view finds
        // the lateinit fields assigned.
        presenter.start(CreatePostParams(collectionType, targetId, contextProgramId = contextProgramId), state)
    }

    private fun initViews() {
        coordinatorLayout = findViewById(R.id.coordinatorLayout)
        contentView = findViewById(R.id.contentLayout)

        // Closing here sets no result, so the caller receives the default cancelled result.
        findViewById<View>(R.id.back).setOnClickListener { finish() }

        userImageView = findViewById(R.id.userImage)
        // Assigns messageView, which the scroll listener below reads whenever a layout change
        // happens.
        initContentView()

        groupView = findViewById(R.id.group)
        groupView.setOnClickListener { presenter.onChangeGroup() }

        // All attachment entry points share attachmentHandler, so picks and permission denials
        // from any source reach the presenter the same way.
        findViewById<View>(R.id.addPicture).setOnClickListener { attachmentPicker.takePhoto(attachmentHandler) }
        findViewById<View>(R.id.addVideo).setOnClickListener { attachmentPicker.recordVideo(attachmentHandler) }
        findViewById<View>(R.id.addFile).setOnClickListener { showFileAttachmentDialog() }
        attachmentView = findViewById(R.id.attachment)
        // Both callbacks ignore the passed uiModel; the presenter is only told that the one
        // attachment shown should be removed or re-uploaded.
        attachmentView.setListener(object : AttachmentView.Listener {
            override fun onRemoveClick(uiModel: AttachmentUiModel) {
                presenter.onRemoveAttachment()
            }

            override fun onRetryClick(uiModel: AttachmentUiModel) {
                presenter.onRetryAttachmentUpload()
            }
        })

        mentionsSuggestionsRecyclerView = findViewById(R.id.mentionSuggestions)
        mentionsSuggestionsRecyclerView.adapter = suggestionsAdapter
        val divider = VerticalMiddleDividerItemDecoration(this)
        mentionsSuggestionsRecyclerView.addItemDecoration(divider)

        contentErrorView = findViewById(R.id.error)
        loadingView = findViewById(R.id.loading)
        errorView = findViewById(R.id.errorPlaceholder)
        errorView.setOnActionButtonClickListener { presenter.refresh() }
        publishView = findViewById(R.id.publish)
        publishView.setOnClickListener { onPublish() }

        publishedView = findViewById(R.id.published)

        val scrollView = findViewById<ScrollView>(R.id.scrollView)
        // Only top and bottom are compared, so height changes such as the keyboard appearing
        // re-scroll to the message field, while width-only changes do nothing.
        scrollView.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (bottom != oldBottom || top != oldTop) {
                scrollView.scrollTo(0, messageView.top)
            }
        }
    }

    private fun initContentView() {
        messageView = findViewById(R.id.content)
        // The initializer watches the edit text and reports content changes, words that may start
        // a mention and hidden suggestions, each forwarded unchanged to the presenter.
        MentionsEditTextInitializer().init(messageView, object : MentionsEditTextInitializer.Listener {
            override fun onContentChanged(content: String) {
                presenter.onContentChanged(content)
            }

            override fun onPossibleMentionStarted(word: String) {
                presenter.onPossibleMentionStarted(word)
            }

            override fun onMentionSuggestionHidden() {
                presenter.onMentionSuggestionHidden()
            }
        })
    }

    override fun onSuggestionSelected(suggestion: MentionUiModel) {
        presenter.onMentionSuggestionSelected(suggestion)
    }

    /**
     * Each state shows exactly one of the loading view, error placeholder or content layout.
     */
    override fun setUiModel(uiModel: CreatePostUiModel) {
        when (uiModel) {
            is CreatePostUiModel.Content -> setContent(uiModel)
            is CreatePostUiModel.Loading -> showLoading()
            is CreatePostUiModel.Error -> showError()
        }
    }

    private fun showLoading() {
        loadingView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        contentView.visibility = View.GONE
    }

    private fun setContent(uiModel: CreatePostUiModel.Content) {
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
        contentView.visibility = View.VISIBLE

        userImageView.setImage(uiModel.userImage)
        groupView.text = uiModel.groupName

        // Null hides the suggestion list, while an empty list keeps it visible with zero rows:
        // mentionSuggestions = emptyList() gives VISIBLE and no items.
        mentionsSuggestionsRecyclerView.visibility = if (uiModel.mentionSuggestions != null) View.VISIBLE else View.GONE
        suggestionsAdapter.setSuggestions(uiModel.mentionSuggestions ?: emptyList())

        attachmentView.visibility = if (uiModel.attachment != null) View.VISIBLE else View.GONE
        uiModel.attachment?.let {
            attachmentView.setUiModel(it)
        }

        contentErrorView.visibility = if (uiModel.error != null) View.VISIBLE else View.GONE
        contentErrorView.setText(uiModel.error)

        // Runs on every Content render, so each presenter update re-requests focus and the
        // keyboard for the message field.
        messageView.requestFocusWithKeyboard()

        publishView.isEnabled = uiModel.isPublishEnabled
        // Enablement comes only from isPublishEnabled; isPublishing changes just the label.
        publishView.setText(if (uiModel.isPublishing) R.string.publishing else R.string.publish)
    }

    private fun showError() {
        loadingView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        contentView.visibility = View.GONE
    }

    /**
     * A new bottom sheet is built per tap; each option launches its picker and then dismisses the
     * sheet.
     */
    private fun showFileAttachmentDialog() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.view_create_post_attachment_dialog)

        // findViewById on the dialog is nullable, so a layout without this view leaves the option
        // unwired without failing.
        dialog.findViewById<View>(R.id.gallery)?.setOnClickListener {
            attachmentPicker.pickGallery(attachmentHandler)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.file)?.setOnClickListener {
            attachmentPicker.pickFile(attachmentHandler)
            dialog.dismiss()
        }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * The appended space separates the inserted mention from whatever the user types next.
     */
    override fun addMention(mention: MentionUiModel) {
        messageView.insertMention(EditTextMention(mention))
        messageView.mentionsText.append(" ")
    }

    override fun updateMentionEnabling(id: String, disabled: Boolean) {
        // Finds the mention span with this id and sets its status: disabled = true gives
        // UNAVAILABLE, false gives AVAILABLE.
        messageView.mentionsText.updateSpan(id) { span ->
            span.apply {
                status = if(disabled) Mention.Status.UNAVAILABLE else Mention.Status.AVAILABLE
            }

        }
    }

    /**
     * The picker's answer returns through onActivityResult under REQUEST_CODE_GROUP.
     */
    override fun askForGroup(groups: List<Group>, selectedGroupId: String) {
        val pickableGroups = groups.map { PickableGroup(it.id, it.name) }
        startActivityForResult(
            GroupPickerActivity.createIntent(this, pickableGroups, selectedGroupId),
            REQUEST_CODE_GROUP
        )
    }

    override fun getMentions(): List<Mention> {
        return messageView.mentionsText.getMentions()
    }

    /**
     * Assigned at construction, before any click can fire, so every listener that passes it gets
     * the same instance.
     */
    private val attachmentHandler: (AttachmentPicker.Result) -> Unit = { result ->
        when (result) {
            is AttachmentPicker.Result.Denied -> onPermissionDenied(result.permanently)
            is AttachmentPicker.Result.Picked -> onAttachmentPicked(result.filePath)
        }
    }

    private fun onAttachmentPicked(filePath: String) {
        presenter.onAttachmentPicked(filePath)
    }

    private fun onPermissionDenied(isPermissionPermanentlyDenied: Boolean) {
        presenter.onAttachmentPermissionDenied()
    }

    /**
     * The body is sent as HTML built from the mention-aware text, together with the mentions read
     * from that same text.
     */
    private fun onPublish() {
        val html = messageView.mentionsText.toHtml()
        presenter.onPublishComment(html, getMentions())
    }

    /**
     * Every result, including the group picker's, is handed to attachmentPicker first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        attachmentPicker.onActivityResult(requestCode, resultCode, data)

        // The group change is reported only for this request code with RESULT_OK and non-null
        // data; a cancelled picker leaves the group unchanged.
        if (requestCode == REQUEST_CODE_GROUP && resultCode == Activity.RESULT_OK && data != null) presenter.onGroupChanged(
            GroupPickerActivity.getSelectedGroupId(data)
        )
    }

    /**
     * Sets RESULT_OK with the post id before the delayed finish, so the caller gets it through
     * getResultPostId once the screen closes.
     */
    override fun setPostPublished(postId: String, content: String, mentions: List<Mention>, attachmentId: String?) {
        hideKeyboard(currentFocus?.windowToken)
        setResult(Activity.RESULT_OK, createResultIntent(postId))
        // The overlay starts fully transparent and animates to alpha 1 while the two-second timer
        // runs.
        publishedView.alpha = 0f
        publishedView.visibility = View.VISIBLE
        publishedView.animate()
            .alpha(1f)
            .start()
        Handler().postDelayed({ finish() }, FINISHED_DELAY)
    }

    /**
     * This screen only creates posts, so reply publishing is rejected.
     */
    override fun setReplyPublished(repliedPostId: String, replyId: String, content: String, mentions: List<Mention>, attachmentId: String?) {
        throw UnsupportedOperationException()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When the presenter has no state nothing is stored, and onCreate then passes null on
        // recreation.
        presenter.state?.let { outState.putParcelable(KEY_STATE, it) }
    }
}
