package com.m360.android.feed.ui;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.m360.android.core.courseelement.core.entity.CourseElementType;
import com.m360.android.core.courseelement.core.entity.Media;
import com.m360.android.feed.core.entity.fat.FatFeedItem;
import com.m360.android.feed.ui.model.FeedUiModel;
import com.m360.android.forum.data.api.entity.ApiPostCollectionType;

/**
 * A feed on a screen: what the screen shows, what the user does with it, where it leads.
 */
public interface FeedContract {

    interface View {
        void setFeedUiModel(FeedUiModel uiModel);

        /** Scrolls to the entry, for example a post just published. */
        void highlightItem(FatFeedItem item);
    }

    interface Presenter {
        void onFeedRefresh();

        void onEndOfFeedReached();

        void onShowMedia(String mediaId);

        void onLiked(String likeId, String likeCollection);

        void onUnlike(String likeId, String likeCollection);

        void onFeedItemCommentCountUpdate(String feedItemId, int commentCount);

        /** Java-typed, so a screen whose create-post result may lack the id can take it as nullable. */
        void onPostPublished(String postId);
    }

    interface FlowController {
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

        void showMedia(Media media);

        void showUser(String userId);

        void showCourse(String courseId);

        void showProgram(String programId);

        void showGroup(String groupId);

        void showPost(String forumId, ApiPostCollectionType forumType, String postId, boolean isReplyMode);

        void showCourseElement(String elementId, CourseElementType elementType, @Nullable String courseId, @Nullable String programId);

        void showReactions(String elementId, CourseElementType elementType);

        void showWebsite(String websiteUrl);
    }
}
