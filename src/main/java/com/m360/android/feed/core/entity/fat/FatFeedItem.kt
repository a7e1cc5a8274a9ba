package com.m360.android.feed.core.entity.fat

import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.user.core.entity.User
import com.m360.android.feed.core.entity.FeedItem

/**
 * A feed entry with what it names loaded: users, courses and programs by id. An entry whose
 * dependency could not be had misses it from these maps.
 */
data class FatFeedItem(
    val item: FeedItem,
    val users: Map<String, User>,
    val courses: Map<String, Course>,
    val programs: Map<String, Program>,
) {
    val id: String get() = item.id
}
