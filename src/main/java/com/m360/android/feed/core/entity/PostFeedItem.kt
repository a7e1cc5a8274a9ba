package com.m360.android.feed.core.entity

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.utils.image.SimpleMedia
import com.m360.android.forum.core.entity.PostContent
import com.m360.android.forum.data.api.entity.ApiPostCollectionType

import org.joda.time.DateTime

/**
 * A forum post shown in a feed, with the target it was posted on and its last reply.
 */
data class PostFeedItem(
    override val id: String,
    val authorId: String,
    val createdAt: DateTime,
    val targetId: String,
    val targetType: ApiPostCollectionType?,
    val targetName: String?,
    val content: PostContent,
    val attachment: SimpleMedia?,
    val courseElement: LinkedCourseElement?,
    val previews: List<Preview>,
    val like: Like,
    val replyCount: Int,
    val lastReply: Reply?,
) : FeedItem() {

    /**
     * A course element the post is about.
     */
    data class LinkedCourseElement(
        val id: String,
        val type: CourseElementType,
        val name: String?,
        val courseId: String?,
        val programId: String?,
        val reactionsRecap: ReactionsRecap?,
    )

    /**
     * A link found in the post: a course, a program or a web page.
     */
    data class Preview(val type: Type, val id: String, val title: String?) {
        enum class Type { COURSE, PROGRAM, WEBSITE }
    }

    data class Reply(
        val id: String,
        val authorId: String,
        val createdAt: DateTime,
        val content: PostContent,
        val attachment: SimpleMedia?,
        val like: Like,
    )
}
