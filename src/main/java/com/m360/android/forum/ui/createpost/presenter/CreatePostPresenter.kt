/*
 * Drives the post-writing screen. start restores a saved draft and loads the writer's image and
 * groups. After that, each change to content, mentions, group, attachment or publishing updates
 * presenter fields and calls render, which rebuilds the whole Content model. Nothing is drawn and
 * no state is saved until a load succeeds, because render and getState both wait for the user
 * image. Suggestion loads, mention checks and uploads each run in one job that a newer request
 * cancels.
 */
package com.m360.android.forum.ui.createpost.presenter

import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.upload.interactor.PostAttachmentUploadInteractor
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.core.entity.Suggestion
import com.m360.android.forum.core.entity.SuggestionContext
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor
import com.m360.android.forum.core.interactor.LoadMentionSuggestionsInteractor
import com.m360.android.forum.core.interactor.PublishPostInteractor
import com.m360.android.forum.core.interactor.PublishReplyInteractor
import com.m360.android.forum.core.interactor.UpdateMentionGroupInteractor
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.model.Attachment
import com.m360.android.forum.ui.createpost.model.CreatePostParams
import com.m360.android.forum.ui.createpost.model.CreatePostState
import com.m360.android.forum.ui.createpost.model.CreatePostUiModel
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.mobile.util.Either
import com.m360.mobile.util.ui.Image
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Writes a post or a reply: loads the writer and the groups they may publish in, suggests
 * mentions for the word typed after @, checks the mentions against the group (moving to a better
 * group while the group is not chosen by hand), uploads the attachment, and publishes.
 */
class CreatePostPresenter @Inject constructor(
    private val view: CreatePostContract.View,
    private val scope: CoroutineScope,
    private val mapper: CreatePostUiModelMapper,
    private val loadCreatePostInteractor: LoadCreatePostInteractor,
    private val loadMentionSuggestionsInteractor: LoadMentionSuggestionsInteractor,
    private val updateMentionGroupInteractor: UpdateMentionGroupInteractor,
    private val postAttachmentUploadInteractor: PostAttachmentUploadInteractor,
    private val publishPostInteractor: PublishPostInteractor,
    private val publishReplyInteractor: PublishReplyInteractor,
) : CreatePostContract.Presenter {

    /**
     * Set by start. Reading it earlier, as refresh and the mention and publish calls do, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: CreatePostParams

    /**
     * Null until the first successful load; render and getState treat null as not loaded yet.
     */
    private var userImage: Image? = null
    private var groups: List<Group> = emptyList()
    /**
     * The group the post goes to: restored from state, or else taken from the first loaded group;
     * mention checks may replace it.
     */
    private var groupId: String? = null
    private var content = ""
    private var attachment: Attachment? = null
    /**
     * Progress of the running upload, null when none runs. Any non-null value keeps publishing
     * disabled.
     */
    private var uploadProgress: Int? = null
    /**
     * While true, a mention check may move the post to a better group; a group chosen by hand
     * turns it off for good.
     */
    private var canUpdateBestGroup = true
    /**
     * Suggestions for the word being typed; null hides the suggestion list.
     */
    private var suggestions: List<Suggestion>? = null
    /**
     * Ids that the last mention check found unreachable from the group; they mark suggestions as
     * disabled.
     */
    private var disabledMentionIds: Set<String> = emptySet()
    private var error: String? = null
    private var isPublishing = false

    /**
     * Each job is cancelled before it is replaced, so only the latest suggestion query, mention
     * check or upload changes state.
     */
    private var suggestionsJob: Job? = null
    private var mentionsJob: Job? = null
    private var uploadJob: Job? = null

    override fun start(params: CreatePostParams, state: CreatePostState?) {
        this.params = params
        // Restored values are applied before loading, so a restored group id is not replaced by
        // the first loaded group.
        state?.let {
            groupId = it.groupId
            content = it.content
            attachment = it.attachment
            canUpdateBestGroup = it.canUpdateBestGroup
        }
        refresh()
    }

    /**
     * Null until loaded, so a recreation before the first load starts again from params alone.
     */
    override fun getState(): CreatePostState? =
        if (userImage == null) null else CreatePostState(groupId, content, attachment, canUpdateBestGroup)

    override fun refresh() {
        // Loading is shown at once, before the coroutine runs.
        view.setUiModel(CreatePostUiModel.Loading)
        scope.launch {
            // Only a groups collection names a target group; any other collection sends null, and
            // the interactor chooses the groups by itself.
            val targetGroupId = params.targetId.takeIf { params.collectionType == ApiPostCollectionType.GROUPS }
            when (val response = loadCreatePostInteractor.load(LoadCreatePostInteractor.Request(targetGroupId))) {
                is LoadCreatePostInteractor.Response.Success -> {
                    userImage = response.userImage
                    groups = response.groups
                    // The groups come with the best group for publishing first.
                    if (groupId == null) groupId = groups.firstOrNull()?.id
                    render()
                    // An attachment restored without an id was never fully uploaded, so its upload
                    // starts again; one with an id is kept as is.
                    attachment?.takeIf { it.id == null }?.let { upload(it) }
                }
                // On failure userImage keeps its previous value, so on a first load nothing more
                // is drawn until refresh succeeds.
                LoadCreatePostInteractor.Response.Failure -> view.setUiModel(CreatePostUiModel.Error)
            }
        }
    }

    override fun onContentChanged(content: String) {
        this.content = content
        // Editing clears any error shown, such as a publish, upload or permission error.
        error = null
        render()
    }

    override fun onPossibleMentionStarted(word: String) {
        // Cancelling the previous query keeps a slow answer for an older word from overwriting
        // newer suggestions.
        suggestionsJob?.cancel()
        suggestionsJob = scope.launch {
            val context = SuggestionContext(
                targetId = params.targetId ?: groupId,
                targetCollection = params.collectionType,
                courseId = params.courseId,
                programSessionId = params.programId,
            )
            val response = loadMentionSuggestionsInteractor.load(LoadMentionSuggestionsInteractor.Request(word, context))
            // A failed load sets suggestions to null, which hides the list instead of showing an
            // error.
            suggestions = (response as? LoadMentionSuggestionsInteractor.Response.Success)?.suggestions
            render()
        }
    }

    override fun onMentionSuggestionHidden() {
        suggestionsJob?.cancel()
        suggestions = null
        render()
    }

    override fun onMentionSuggestionSelected(suggestion: MentionUiModel) {
        // A suggestion that isn't selectable is ignored and the list stays open.
        if (!suggestion.isSelectable) return
        suggestionsJob?.cancel()
        suggestions = null
        // A disabled suggestion is still added, but with an error telling that it can't be
        // reached.
        error = if (suggestion.isDisabled) mapper.disabledMentionError else null
        view.addMention(suggestion)
        render()
        // Called after addMention, so getMentions already includes the new mention.
        checkMentions()
    }

    /**
     * Asks which mentions the group can't reach, and takes the better group found while the group
     * may still change; the view then marks each mention as reachable or not.
     */
    private fun checkMentions() {
        // Nothing is checked until a group is known, or while the text holds no mention.
        val groupId = groupId ?: return
        val mentions = view.getMentions()
        if (mentions.isEmpty()) return
        mentionsJob?.cancel()
        mentionsJob = scope.launch {
            // The group id and the mentions are captured before launch, so the request matches the
            // draft as it was when the check started.
            val request = UpdateMentionGroupInteractor.Request(groupId, canUpdateBestGroup, mentions)
            val response = updateMentionGroupInteractor.execute(request)
            if (response !is UpdateMentionGroupInteractor.Response.Success) return@launch
            val update = response.update
            // The better group is taken only if the flag still allows it when the answer comes
            // back; a group chosen by hand in the meantime has set it to false.
            if (canUpdateBestGroup && update.betterGroupId != null) this@CreatePostPresenter.groupId = update.betterGroupId
            disabledMentionIds = update.disabledMentionIds
            // Every mention is updated, so one that left the disabled set is enabled again.
            mentions.forEach { view.updateMentionEnabling(it.id, it.id in disabledMentionIds) }
            render()
        }
    }

    override fun onChangeGroup() {
        // Without loaded groups there is nothing to choose from, so no dialog is asked for.
        if (groups.isEmpty()) return
        // With no group chosen yet, the first loaded group is shown as selected.
        view.askForGroup(groups, groupId ?: groups.first().id)
    }

    /** A group given here is kept: the mentions no longer move the post to another group. */
    override fun onGroupChanged(groupId: String) {
        this.groupId = groupId
        canUpdateBestGroup = false
        render()
        // The mentions are checked again against the new group, which can disable some of them.
        checkMentions()
    }

    override fun setCanUpdateBestGroup(canUpdateBestGroup: Boolean) {
        // Only stores the flag: render doesn't show it, so no redraw or check follows.
        this.canUpdateBestGroup = canUpdateBestGroup
    }

    override fun onAttachmentPicked(filePath: String) {
        val attachment = Attachment(filePath)
        this.attachment = attachment
        // upload cancels any upload already running, so only the newly picked file can set an id.
        upload(attachment)
    }

    override fun onAttachmentPermissionDenied() {
        error = mapper.permissionError
        render()
    }

    override fun onRemoveAttachment() {
        // Cancelling keeps a late upload result from giving an id to an attachment that was
        // removed.
        uploadJob?.cancel()
        attachment = null
        uploadProgress = null
        render()
    }

    override fun onRetryAttachmentUpload() {
        // The upload restarts from the same file path; while it runs, the progress value keeps
        // publishing disabled.
        attachment?.let { upload(it.copy(id = null)) }
    }

    private fun upload(attachment: Attachment) {
        uploadJob?.cancel()
        // Progress starts at 0, so the attachment shows as uploading and publishing is disabled
        // before the first callback.
        uploadProgress = 0
        error = null
        render()
        uploadJob = scope.launch {
            val result = postAttachmentUploadInteractor.execute(attachment.filePath) { progress ->
                // Progress may come from the upload's thread: the view is updated from the scope's.
                scope.launch { if (uploadProgress != null) uploadProgress = progress; render() }
            }
            // Cleared before the result is handled, so any progress callback arriving later no
            // longer sets a value and only redraws.
            uploadProgress = null
            // Success keeps the file path and adds the id from the upload. Failure keeps the
            // attachment without an id, so publishing stays disabled until a retry or a removal.
            when (result) {
                is Either.First -> this@CreatePostPresenter.attachment = attachment.copy(id = result.value)
                is Either.Second -> error = mapper.uploadError
            }
            render()
        }
    }

    override fun onPublishComment(contentHtml: String, mentions: List<Mention>) {
        // The block sends the request and returns the view call to run on success, so publish can
        // clear the draft before the view hears of it.
        publish { attachmentId ->
            val request = PublishPostInteractor.Request(
                collectionType = params.collectionType,
                targetId = params.targetId,
                groupId = groupId,
                contentHtml = contentHtml,
                mentions = mentions,
                attachmentId = attachmentId,
                courseId = params.courseId,
                programId = params.programId,
            )
            when (val response = publishPostInteractor.execute(request)) {
                is PublishPostInteractor.Response.Success -> {
                    { view.setPostPublished(response.postId, contentHtml, mentions, attachmentId) }
                }
                PublishPostInteractor.Response.Failure -> null
            }
        }
    }

    override fun onPublishReply(commentId: String, contentHtml: String, mentions: List<Mention>) {
        publish { attachmentId ->
            val request = PublishReplyInteractor.Request(commentId, contentHtml, mentions, attachmentId)
            when (val response = publishReplyInteractor.execute(request)) {
                is PublishReplyInteractor.Response.Success -> {
                    { view.setReplyPublished(commentId, response.replyId, contentHtml, mentions, attachmentId) }
                }
                PublishReplyInteractor.Response.Failure -> null
            }
        }
    }

    /**
     * [send] answers what to tell the view once published, or null when publishing failed; the
     * draft is then kept with an error.
     */
    private fun publish(send: suspend (attachmentId: String?) -> (() -> Unit)?) {
        // Guards repeated taps: while publishing is under way isPublishEnabled is false, so a
        // second call returns at once.
        if (!isPublishEnabled()) return
        isPublishing = true
        error = null
        render()
        scope.launch {
            // The attachment id is read when sending; publishing was only enabled with no
            // attachment or with an uploaded one.
            val published = send(attachment?.id)
            isPublishing = false
            // On failure the content and attachment are kept, so the writer can try again.
            if (published == null) {
                error = mapper.publishError
            } else {
                // The draft is cleared before the view is told, and render then shows an empty
                // draft that can't be published.
                content = ""
                attachment = null
                disabledMentionIds = emptySet()
                published()
            }
            render()
        }
    }

    /**
     * For example, content "Hi" with no upload running and an attachment whose id is "a1" enables
     * publishing. The same attachment with a null id, content of spaces only, or a publish under
     * way disables it.
     */
    private fun isPublishEnabled() =
        content.isNotBlank() && !isPublishing && uploadProgress == null && (attachment == null || attachment?.id != null)

    private fun render() {
        // Nothing is drawn before the first successful load, so the Loading or Error model stays
        // in place.
        val userImage = userImage ?: return
        view.setUiModel(
            CreatePostUiModel.Content(
                userImage = userImage,
                groupName = groups.firstOrNull { it.id == groupId }?.name,
                mentionSuggestions = suggestions?.let { mapper.getSuggestions(it, disabledMentionIds.toList()) },
                attachment = attachment?.let { attachment ->
                    mapper.getAttachment(attachment).let { uiModel ->
                        uploadProgress?.let { uiModel.copy(progress = it) } ?: uiModel
                    }
                },
                error = error,
                isPublishEnabled = isPublishEnabled(),
                isPublishing = isPublishing,
            )
        )
    }
}
