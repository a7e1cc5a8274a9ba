/*
 * Declares the view that receives a ForumHighlightsUiModel and the presenter that loads an
 * element's forum posts and reacts to taps on them.
 */
package com.m360.android.player.correction.forumhighlights.ui

import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.player.courseelements.core.entity.CourseElementEntity

interface ForumHighlightsContract {

    interface View {
        fun setUiModel(uiModel: ForumHighlightsUiModel)
    }

    /** The posts of the forum of an element: [collectionType] is the collection the element's posts target. */
    interface Presenter {
        fun startWithAttempt(elementId: String, collectionType: ApiPostCollectionType)

        /**
         * Unlike startWithAttempt, this also gives the request the element's type and its course.
         */
        fun startWithoutAttempt(
            courseId: String,
            elementId: String,
            elementType: CourseElementEntity.Type,
            collectionType: ApiPostCollectionType,
        )

        /**
         * index points into the highlights as shown; ForumHighlightsPresenter resolves it against
         * the same newest-first list.
         */
        fun replySelected(index: Int)

        fun likeSelected(index: Int)

        fun authorSelected(index: Int)

        fun seeMoreCommentsClicked()

        fun refresh()
    }
}
