/*
 * Pairs each feed entry with only the loaded users, courses and programs that it names, keeping
 * the entries' order and count.
 */
package com.m360.android.feed.core.interactor

import com.m360.android.feed.core.entity.FeedItem
import com.m360.android.feed.core.entity.courseIds
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.core.entity.programIds
import com.m360.android.feed.core.entity.userIds

import javax.inject.Inject

/**
 * Gives each entry the loaded dependencies it names.
 */
class FatFeedItemMapper @Inject constructor() {

    /**
     * Filters each loaded map by the entry's ids. For example, loaded users {a, c} and an entry
     * naming a and b give {a}, since b never loaded.
     */
    fun map(items: List<FeedItem>, dependencies: FeedDependencyLoader.Dependencies): List<FatFeedItem> =
        items.map { item ->
            FatFeedItem(
                item = item,
                users = dependencies.users.filterKeys { it in item.userIds() },
                courses = dependencies.courses.filterKeys { it in item.courseIds() },
                programs = dependencies.programs.filterKeys { it in item.programIds() },
            )
        }
}
