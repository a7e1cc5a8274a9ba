/*
 * Shows a forum's list of posts and a composer bar for writing comments or replies, and passes
 * messages between two presenters. The forum presenter drives the list, the switch between comment
 * and reply mode, and the group choice. The create-post presenter drives the composer: its text,
 * mentions, attachment and publishing. In onViewCreated the views are found and wired first, then
 * both presenters are started, and only then is isPresenterInitialized set. Each presenter's
 * results that concern the other are relayed through this fragment. The reply target and composer
 * state survive recreation through the saved-instance bundle, and the companion factories build
 * the arguments bundle that everything else reads.
 */
package com.m360.android.forum.ui.forum.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.group.core.entity.Group
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.AttachmentView
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.list.VerticalMiddleDividerItemDecoration
import com.m360.android.design.resolveAttribute
import com.m360.android.forum.R
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.data.api.mapper.toPostCollectionType
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.model.CreatePostParams
import com.m360.android.forum.ui.createpost.model.CreatePostState
import com.m360.android.forum.ui.createpost.model.CreatePostUiModel
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.forum.ui.createpost.view.mentions.EditTextMention
import com.m360.android.forum.ui.createpost.view.mentions.MentionsEditTextInitializer
import com.m360.android.forum.ui.createpost.view.mentions.getMentions
import com.m360.android.forum.ui.createpost.view.mentions.toHtml
import com.m360.android.forum.ui.createpost.view.mentions.updateSpan
import com.m360.android.forum.ui.createpost.view.suggestions.SuggestionsAdapter
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.model.ForumItem
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter
import com.m360.android.forum.ui.grouppicker.model.PickableGroup
import com.m360.android.forum.ui.grouppicker.view.GroupPickerActivity
import com.m360.android.util.extensions.clearFocusAndKeyboard
import com.m360.android.util.extensions.requestFocusWithKeyboard
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Serves as the view for both presenter contracts and listens for mention-suggestion taps, so the
 * two presenters never talk to each other directly.
 */
class ForumFragment : DaggerFragment(), ForumContract.View, CreatePostContract.View,
    SuggestionsAdapter.Listener {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var placeholderView: PlaceholderView
    private lateinit var suggestionRecyclerView: RecyclerView
    private lateinit var attachmentView: AttachmentView
    private lateinit var createPostBar: CreatePostBar
    private lateinit var closeReplyView: View

    @Inject
    lateinit var adapter: ForumRecyclerAdapter

    @Inject
    lateinit var forumPresenter: ForumContract.Presenter

    @Inject
    lateinit var createPostPresenter: CreatePostContract.Presenter

    @Inject
    lateinit var adapterListener: ForumAdapterListener

    @Inject
    lateinit var attachmentPicker: AttachmentPicker

    /**
     * Built when the fragment is constructed with this fragment as its listener, so a tapped
     * suggestion arrives in onSuggestionSelected.
     */
    private val suggestionAdapter = SuggestionsAdapter(this)

    /**
     * Read through the argument delegate under the keys that newInstance writes into the arguments
     * bundle.
     */
    private val postCollectionId: String by argument(KEY_POST_COLLECTION_ID)
    private val postCollectionType: ApiPostCollectionType by argument(KEY_POST_COLLECTION_TYPE)

    /**
     * Stays null for player forums, because newInstancePlayerForum leaves it at the newInstance
     * default.
     */
    private val repliedPostId: String? by argument(KEY_REPLIED_POST_ID)
    private val isReplyModeOnly: Boolean by argument(KEY_IS_REPLY_MODE_ONLY)

    /**
     * False until both presenters have started in onViewCreated, so setReplyMode can tell a mode
     * switch made during start apart from one the user made later.
     */
    private var isPresenterInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the key is missing; only newInstanceNewsFeed passes true.
        adapterListener.setRedirectionAllowed(
            requireArguments().getBoolean(KEY_IS_REDIRECTION_ALLOWED, false)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_forum, container, false)

    /**
     * The order matters: the lateinit views must be assigned before any presenter callback touches
     * them, and the flag is set last so callbacks made while start runs still see false.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initViews(view)
        startForumPresenter(savedInstanceState)
        startCreatePostPresenter(savedInstanceState)
        isPresenterInitialized = true
    }

    private fun findViews(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        recyclerView = view.findViewById(R.id.recycler)
        placeholderView = view.findViewById(R.id.placeholder)
        suggestionRecyclerView = view.findViewById(R.id.mentionSuggestions)
        attachmentView = view.findViewById(R.id.attachment)
        createPostBar = view.findViewById(R.id.createPostBar)
        closeReplyView = view.findViewById(R.id.closeReply)
    }

    private fun initViews(view: View) {
        // A pull-to-refresh reloads the forum; setContent and setError both stop the spinner when
        // the result arrives.
        swipeRefreshLayout.setOnRefreshListener { forumPresenter.onRefreshForum() }

        recyclerView.adapter = adapter
        suggestionRecyclerView.adapter = suggestionAdapter
        suggestionRecyclerView.addItemDecoration(VerticalMiddleDividerItemDecoration(view.context))

        // Neither action passes the tapped ui model on; the create-post presenter acts on its own
        // current attachment.
        attachmentView.setListener(object : AttachmentView.Listener {
            override fun onRemoveClick(uiModel: AttachmentUiModel) {
                createPostPresenter.onRemoveAttachment()
            }

            override fun onRetryClick(uiModel: AttachmentUiModel) {
                createPostPresenter.onRetryAttachmentUpload()
            }
        })

        // Tapping close hands control to the forum presenter, which decides whether to go back to
        // comment mode.
        closeReplyView.setOnClickListener { forumPresenter.onCommentRequested() }

        initCreatePostBar()
    }

    private fun initCreatePostBar() {
        // The bar starts hidden and appears only once setContent receives a list; setError hides
        // it again.
        createPostBar.visibility = View.GONE
        createPostBar.setMode(CreatePostBar.Mode.FULL)
        createPostBar.setOnTargetClickListener { createPostPresenter.onChangeGroup() }
        createPostBar.setOnAddAttachmentClickListener { showAttachmentTypePicker() }
        createPostBar.setOnPublishClickListener { publishPost() }
        createPostBar.setOnReloadClickListener { createPostPresenter.refresh() }
        // Routes every content edit, each possible mention start and each hiding of the
        // suggestions to the create-post presenter, which answers through setUiModel and
        // addMention.
        MentionsEditTextInitializer().init(
            createPostBar.contentEditText,
            object : MentionsEditTextInitializer.Listener {
            override fun onContentChanged(content: String) {
                createPostPresenter.onContentChanged(content)
            }

            override fun onPossibleMentionStarted(word: String) {
                createPostPresenter.onPossibleMentionStarted(word)
            }

            override fun onMentionSuggestionHidden() {
                createPostPresenter.onMentionSuggestionHidden()
            }
        })
    }

    /**
     * Any saved reply target is applied after start, so it is the value in effect once start
     * returns; if there is no saved state or no saved key, nothing is set.
     */
    private fun startForumPresenter(savedInstanceState: Bundle?) {
        forumPresenter.start(postCollectionId, postCollectionType, repliedPostId, isReplyModeOnly)
        savedInstanceState?.getString(KEY_COMMENT_TO_REPLY_ID)?.let { forumPresenter.commentToReplyId = it }
    }

    private fun startCreatePostPresenter(savedInstanceState: Bundle?) {
        // Both IDs are set only by newInstancePlayerForum and are null for news-feed instances.
        val programId = arguments?.getString(KEY_PROGRAM_ID)
        val courseId = arguments?.getString(KEY_COURSE_ID)
        // Null on first creation, so the presenter starts fresh; after recreation it receives the
        // state saved in onSaveInstanceState.
        val state = savedInstanceState?.getParcelable<CreatePostState>(KEY_STATE)
        createPostPresenter.start(
            CreatePostParams(postCollectionType, postCollectionId, courseId, programId),
            state
        )
    }

    /**
     * Chooses the kind of publish from the forum presenter's reply target. For example, if the
     * target is null the text goes out as a new comment; if it is "c1" it goes out as a reply to
     * "c1".
     */
    private fun publishPost() {
        // The mention spans are turned into HTML for the body, while getMentions collects the same
        // mentions as a separate list.
        val contentHtml = createPostBar.contentEditText.mentionsText.toHtml()
        val commentToReplyId = forumPresenter.commentToReplyId
        if (commentToReplyId == null) {
            createPostPresenter.onPublishComment(contentHtml, getMentions())
        } else {
            createPostPresenter.onPublishReply(commentToReplyId, contentHtml, getMentions())
        }
        // Only the keyboard closes here; the text and attachment stay until setMessageSent or
        // setReplySent clears them, so a failed publish keeps the draft.
        createPostBar.contentEditText.clearFocusAndKeyboard()
    }

    /**
     * Shows a no-connection placeholder whose action runs the same refresh as a swipe, and hides
     * the composer so nothing can be posted without a loaded forum.
     */
    override fun setError() {
        swipeRefreshLayout.isRefreshing = false
        createPostBar.visibility = View.GONE
        placeholderView.setContent(
            PlaceholderViewUiModel(
                drawableResId = R.drawable.ic_placeholder_no_connection,
                titleResId = R.string.placeholder_no_connection_title,
                descriptionResId = R.string.placeholder_no_connection_description,
                actionTextResId = R.string.try_again,
                actionListener = { forumPresenter.onRefreshForum() }
            )
        )
        placeholderView.visibility = View.VISIBLE
    }

    /**
     * The placeholder always receives the empty-forum content but is shown only when the list is
     * empty. For example, with 0 items the empty message shows over the list, and with 3 items it
     * is hidden.
     */
    override fun setContent(content: List<ForumItem>) {
        swipeRefreshLayout.isRefreshing = false
        adapter.items = content
        createPostBar.visibility = View.VISIBLE
        placeholderView.setContent(
            PlaceholderViewUiModel(
                drawableResId = R.drawable.ic_placeholder_no_message,
                titleResId = R.string.forum_empty_title,
                descriptionResId = R.string.forum_empty_description,
            )
        )
        placeholderView.isVisible = content.isEmpty()
    }

    /**
     * Tells the host activity about the new message only if it implements
     * ForumMessageCountListener; otherwise the call is skipped.
     */
    override fun setMessageSent() {
        clearMessageViews()
        forumMessageCountListener?.onForumMessageSent(postCollectionId)
    }

    override fun setReplySent(commentId: String, newReplyCount: Int) {
        clearMessageViews()
        saveNewReplyCountToResult(commentId, newReplyCount)
    }

    /**
     * Leaves the reply count as the activity's result under the two public extra keys, so the
     * caller can update that feed item. If the fragment is detached, activity is null and no
     * result is set.
     */
    private fun saveNewReplyCountToResult(commentId: String, newReplyCount: Int) {
        val intent = Intent().apply {
            putExtra(EXTRA_FEED_ITEM_ID, commentId)
            putExtra(EXTRA_NEW_COMMENT_COUNT, newReplyCount)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
    }

    override fun setReplyMode(commentId: String) {
        // Before the presenters are started, the keyboard only opens when the fragment was opened to reply
        val isKeyboardVisible = if (!isPresenterInitialized) {
            requireArguments().getBoolean(KEY_IS_TO_REPLY, false)
        } else {
            true
        }
        setReplyModeWithKeyboard(commentId, isKeyboardVisible)
    }

    private fun setReplyModeWithKeyboard(commentId: String, isKeyboardVisible: Boolean) {
        // The replied comment is highlighted only when the user can leave reply mode; in
        // reply-only mode nothing is selected.
        adapter.selectedCommentId = if (!isReplyModeOnly) commentId else null
        clearMessageViews()
        createPostBar.setMode(CreatePostBar.Mode.MINIFIED)
        createPostBar.setHint(getString(R.string.replies_input_placeholder))
        if (isKeyboardVisible) {
            // The focus request is posted to the bar's view rather than run at once, so it runs
            // after the mode and hint changes made just above.
            createPostBar.postDelayed(
                { createPostBar.contentEditText.requestFocusWithKeyboard() },
                DELAY_SHOW_KEYBOARD
            )
        }
        // The close button appears only when comment mode is reachable, so reply-only screens
        // cannot leave reply mode.
        closeReplyView.isVisible = !isReplyModeOnly
    }

    /**
     * Undoes everything reply mode set: the selection, the minified bar, the reply hint and the
     * close button, and it drops any draft.
     */
    override fun setCommentMode() {
        adapter.selectedCommentId = null
        clearMessageViews()
        createPostBar.setMode(CreatePostBar.Mode.FULL)
        createPostBar.setHint(getString(R.string.post_hint))
        closeReplyView.visibility = View.GONE
    }

    /**
     * Also asks the presenter to drop the attachment, so switching mode or sending never carries
     * an old attachment into the next message.
     */
    private fun clearMessageViews() {
        createPostBar.contentEditText.run {
            clearFocusAndKeyboard()
            setText(null)
            error = null
        }
        createPostPresenter.onRemoveAttachment()
    }

    /**
     * A null best group leaves the composer's group unchanged, but the permission to change the
     * group is always passed on.
     */
    override fun setBestGroup(bestGroupId: String?, canUpdateBestGroup: Boolean) {
        bestGroupId?.let { createPostPresenter.onGroupChanged(it) }
        createPostPresenter.setCanUpdateBestGroup(canUpdateBestGroup)
    }

    /**
     * Only Content fills the bar's fields; Loading and Error only switch the bar's state and keep
     * whatever was shown before.
     */
    override fun setUiModel(uiModel: CreatePostUiModel) {
        when (uiModel) {
            is CreatePostUiModel.Content -> setContent(uiModel)
            is CreatePostUiModel.Loading -> createPostBar.setState(CreatePostBar.State.LOADING)
            is CreatePostUiModel.Error -> createPostBar.setState(CreatePostBar.State.ERROR)
        }
    }

    private fun setContent(uiModel: CreatePostUiModel.Content) {
        createPostBar.setState(CreatePostBar.State.CONTENT)
        createPostBar.setAuthorImage(uiModel.userImage)
        createPostBar.setTarget(uiModel.groupName)
        createPostBar.setPublishEnabled(uiModel.isPublishEnabled)
        createPostBar.setPublishing(uiModel.isPublishing)
        createPostBar.setContentError(uiModel.error)
        // The attachment view is hidden when there is no attachment and updated only when there is
        // one.
        attachmentView.isVisible = uiModel.attachment != null
        uiModel.attachment?.let { attachmentView.setUiModel(it) }
        // A null suggestion list hides the list and gives the adapter an empty one; an empty but
        // non-null list keeps the view visible with no rows.
        suggestionRecyclerView.visibility =
            if (uiModel.mentionSuggestions == null) View.GONE else View.VISIBLE
        suggestionAdapter.setSuggestions(uiModel.mentionSuggestions.orEmpty())
    }

    /**
     * A space follows the mention so that further typing is not joined onto it.
     */
    override fun addMention(mention: MentionUiModel) {
        createPostBar.contentEditText.insertMention(EditTextMention(mention))
        createPostBar.contentEditText.mentionsText.append(" ")
    }

    /**
     * Finds the mention span with this ID and toggles its disabled look, which needs a context for
     * its styling.
     */
    override fun updateMentionEnabling(id: String, disabled: Boolean) {
        createPostBar.contentEditText.mentionsText.updateSpan(id) { span ->
            span.setDisabled(requireContext(), disabled)
        }
    }

    override fun getMentions(): List<Mention> {
        return createPostBar.contentEditText.mentionsText.getMentions()
    }

    /**
     * Groups are reduced to ID and name for the picker, which is started with the theme resolved
     * from the current context. The chosen group comes back through onActivityResult under
     * REQUEST_CODE_GROUP.
     */
    override fun askForGroup(groups: List<Group>, selectedGroupId: String) {
        val pickableGroups = groups.map { PickableGroup(it.id, it.name) }
        val themeId = requireContext().resolveAttribute(R.attr.themeId).resourceId
        startActivityForResult(
            GroupPickerActivity.createIntent(
                requireContext(),
                pickableGroups,
                selectedGroupId,
                themeId
            ),
            REQUEST_CODE_GROUP
        )
    }

    /**
     * Each of the four options starts its picker with the shared handler and then dismisses the
     * sheet. findViewById may return null, and then that option gets no listener.
     */
    private fun showAttachmentTypePicker() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.view_forum_attachment_dialog)
        bottomSheetDialog.findViewById<View>(R.id.picture)?.setOnClickListener {
            attachmentPicker.takePhoto(attachmentHandler)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<View>(R.id.video)?.setOnClickListener {
            attachmentPicker.recordVideo(attachmentHandler)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<View>(R.id.gallery)?.setOnClickListener {
            attachmentPicker.pickGallery(attachmentHandler)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<View>(R.id.file)?.setOnClickListener {
            attachmentPicker.pickFile(attachmentHandler)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * A published post is passed to the forum presenter so it can add the post to the list.
     */
    override fun setPostPublished(postId: String, content: String, mentions: List<Mention>, attachmentId: String?) {
        forumPresenter.onPostPublished(postId, content, mentions, attachmentId)
    }

    override fun setReplyPublished(repliedPostId: String, replyId: String, content: String, mentions: List<Mention>, attachmentId: String?) {
        forumPresenter.onReplyPublished(repliedPostId, replyId, content, mentions, attachmentId)
    }

    /**
     * One handler serves all four picker kinds: a picked file goes to the composer as an
     * attachment, and a denial is reported to the create-post presenter.
     */
    private val attachmentHandler: (AttachmentPicker.Result) -> Unit = {
        when (it) {
            is AttachmentPicker.Result.Picked -> onAttachmentPicked(it.filePath)
            is AttachmentPicker.Result.Denied -> onPermissionDenied(it.permanently)
        }
    }

    private fun onAttachmentPicked(filePath: String) {
        createPostPresenter.onAttachmentPicked(filePath)
    }

    private fun onPermissionDenied(isPermissionPermanentlyDenied: Boolean) {
        createPostPresenter.onAttachmentPermissionDenied()
    }

    override fun onSuggestionSelected(suggestion: MentionUiModel) {
        createPostPresenter.onMentionSuggestionSelected(suggestion)
    }

    /**
     * Saves the reply target and the composer state under the keys that the two start methods read
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_COMMENT_TO_REPLY_ID, forumPresenter.commentToReplyId)
        outState.putParcelable(KEY_STATE, createPostPresenter.getState())
    }

    /**
     * The attachment picker sees every result first. A group choice is applied only for the group
     * request code, RESULT_OK and non-null data, so a cancelled picker changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        attachmentPicker.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GROUP && resultCode == Activity.RESULT_OK && data != null) {
            forumPresenter.onGroupSelected(GroupPickerActivity.getSelectedGroupId(data))
        }
    }

    /**
     * The forum presenter's chosen group is passed to the composer so it posts into that group.
     */
    override fun selectGroup(groupId: String) {
        createPostPresenter.onGroupChanged(groupId)
    }

    /**
     * Looked up again on every access; it is null while detached or when the host activity does
     * not implement the interface.
     */
    private val forumMessageCountListener: ForumMessageCountListener?
        get() = activity as? ForumMessageCountListener

    companion object {

        /**
         * A delay in milliseconds for posting the keyboard request.
         */
        private const val DELAY_SHOW_KEYBOARD = 10L

        private const val REQUEST_CODE_GROUP = 9876

        /**
         * Public keys under which saveNewReplyCountToResult puts the replied comment ID and its
         * new reply count in the activity result.
         */
        const val EXTRA_FEED_ITEM_ID = "EXTRA_FEED_ITEM_ID"
        const val EXTRA_NEW_COMMENT_COUNT = "EXTRA_NEW_COMMENT_COUNT"

        private const val KEY_POST_COLLECTION_ID = "postCollectionId"
        private const val KEY_POST_COLLECTION_TYPE = "postCollectionType"
        private const val KEY_REPLIED_POST_ID = "repliedPostId"
        private const val KEY_IS_REPLY_MODE_ONLY = "isReplyModeOnly"
        private const val KEY_IS_TO_REPLY = "isToReply"
        private const val KEY_IS_REDIRECTION_ALLOWED = "isRedirectionAllowed"
        private const val KEY_COMMENT_TO_REPLY_ID = "commentToReplyId"
        private const val KEY_STATE = "state"
        private const val KEY_PROGRAM_ID = "programId"
        private const val KEY_COURSE_ID = "courseId"

        /**
         * Builds a player forum, with the course element type converted to a post collection type:
         * comment mode, no reply target, no keyboard at start and no redirection.
         */
        fun newInstancePlayerForum(
            activityId: String,
            type: CourseElementType,
            courseId: String?,
            programId: String?
        ): ForumFragment {
            return newInstance(
                postCollectionId = activityId,
                postCollectionType = type.toPostCollectionType(),
                courseId = courseId,
                programId = programId
            )
        }

        /**
         * Reply-only mode is always on here, whatever isReplyMode says; isReplyMode only decides
         * whether the keyboard opens when reply mode is set during start.
         */
        fun newInstanceNewsFeed(
            forumId: String,
            type: ApiPostCollectionType,
            repliedPostId: String,
            isReplyMode: Boolean
        ): ForumFragment {
            return newInstance(
                postCollectionId = forumId,
                postCollectionType = type,
                repliedPostId = repliedPostId,
                isReplyModeOnly = true,
                isToReply = isReplyMode,
                isRedirectionAllowed = true
            )
        }

        /**
         * Every key is written, including the null IDs, so a missing value reads back as null or
         * as the false default at each read site.
         */
        private fun newInstance(
            postCollectionId: String,
            postCollectionType: ApiPostCollectionType,
            repliedPostId: String? = null,
            isReplyModeOnly: Boolean = false,
            isToReply: Boolean = false,
            isRedirectionAllowed: Boolean = false,
            courseId: String? = null,
            programId: String? = null
        ): ForumFragment {
            return ForumFragment().apply {
                arguments = bundleOf(
                    KEY_POST_COLLECTION_ID to postCollectionId,
                    KEY_POST_COLLECTION_TYPE to postCollectionType,
                    KEY_REPLIED_POST_ID to repliedPostId,
                    KEY_IS_REPLY_MODE_ONLY to isReplyModeOnly,
                    KEY_IS_TO_REPLY to isToReply,
                    KEY_IS_REDIRECTION_ALLOWED to isRedirectionAllowed,
                    KEY_COURSE_ID to courseId,
                    KEY_PROGRAM_ID to programId
                )
            }
        }
    }

}
