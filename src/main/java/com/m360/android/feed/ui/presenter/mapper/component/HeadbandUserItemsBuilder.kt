package com.m360.android.feed.ui.presenter.mapper.component

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.feed.R

import javax.inject.Inject

/**
 * Names the users of a headband: one or two by name, more as the first one and how many others.
 */
class HeadbandUserItemsBuilder @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {

    fun build(userNames: List<String>): String = when (userNames.size) {
        0 -> ""
        1 -> userNames[0]
        2 -> resourcesRepository.getString(R.string.feed_headband_two_users, userNames[0], userNames[1])
        else -> resourcesRepository.getQuantityString(
            R.plurals.feed_headband_users_and_others,
            userNames.size - 1,
            userNames[0],
            userNames.size - 1,
        )
    }
}
