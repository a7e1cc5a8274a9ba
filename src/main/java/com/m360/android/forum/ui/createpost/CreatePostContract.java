/*
 * Defines the two sides of the post-writing screen. The presenter receives user events and pushes
 * whole ui models, added mentions, mention reachability and publication results to the view. The
 * view owns the mentions held in the text and hands them back through getMentions.
 */
package com.m360.android.forum.ui.createpost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.m360.android.core.group.core.entity.Group;
import com.m360.android.forum.core.entity.Mention;
import com.m360.android.forum.ui.createpost.model.CreatePostParams;
import com.m360.android.forum.ui.createpost.model.CreatePostState;
import com.m360.android.forum.ui.createpost.model.CreatePostUiModel;
import com.m360.android.forum.ui.createpost.model.MentionUiModel;

import java.util.List;

/**
 * Writing a post or a reply: its group, mentions, attachment and publication. A Java interface, so
 * that the presenter's state reads as a property and as a getter alike.
 */
public interface CreatePostContract {

  interface View {
    void setUiModel(@NonNull CreatePostUiModel uiModel);

    void addMention(@NonNull MentionUiModel mention);

    /**
     * disabled true marks the mention with this id as unreachable from the current group; false
     * marks it reachable again.
     */
    void updateMentionEnabling(@NonNull String id, boolean disabled);

    /**
     * selectedGroupId is the group to show as chosen; the choice comes back through
     * Presenter.onGroupChanged.
     */
    void askForGroup(@NonNull List<Group> groups, @NonNull String selectedGroupId);

    @NonNull
    List<Mention> getMentions();

    /**
     * attachmentId is null when the post was published without an attachment.
     */
    void setPostPublished(@NonNull String postId, @NonNull String content, @NonNull List<Mention> mentions,
        @Nullable String attachmentId);

    void setReplyPublished(@NonNull String repliedPostId, @NonNull String replyId, @NonNull String content,
        @NonNull List<Mention> mentions, @Nullable String attachmentId);
  }

  interface Presenter {
    void start(@NonNull CreatePostParams params, @Nullable CreatePostState state);

    /** What the post being written keeps across a recreation; null before it is loaded. */
    @Nullable
    CreatePostState getState();

    void refresh();

    void onContentChanged(@NonNull String content);

    /**
     * word is the text typed for a possible mention and serves as the suggestion query.
     */
    void onPossibleMentionStarted(@NonNull String word);

    void onMentionSuggestionHidden();

    void onMentionSuggestionSelected(@NonNull MentionUiModel suggestion);

    void onChangeGroup();

    void onGroupChanged(@NonNull String groupId);

    /**
     * false keeps the current group, so mention checks no longer move the post to another group.
     */
    void setCanUpdateBestGroup(boolean canUpdateBestGroup);

    void onAttachmentPicked(@NonNull String filePath);

    void onAttachmentPermissionDenied();

    void onRemoveAttachment();

    void onRetryAttachmentUpload();

    /**
     * mentions are those held in the text, sent along with its HTML content.
     */
    void onPublishComment(@NonNull String contentHtml, @NonNull List<Mention> mentions);

    void onPublishReply(@NonNull String commentId, @NonNull String contentHtml, @NonNull List<Mention> mentions);
  }
}
