/*
 * Builds headband ui models. Each entry kind gets a fixed icon and localized text, and a reaction
 * headband also names the users who reacted.
 */
package com.m360.android.feed.ui.presenter.mapper.component

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.feed.R
import com.m360.android.feed.ui.model.component.HeadbandUiModel

import javax.inject.Inject

/**
 * The band above a course, program or course element entry, telling what happened.
 */
class HeadbandUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {

    /**
     * Created directly with this mapper's resources repository, not injected.
     */
    private val userItemsBuilder = HeadbandUserItemsBuilder(resourcesRepository)

    fun mapCourse(): HeadbandUiModel =
        HeadbandUiModel(R.drawable.ic_feed_headband_course, resourcesRepository.getString(R.string.feed_headband_new_course))

    fun mapProgram(): HeadbandUiModel =
        HeadbandUiModel(R.drawable.ic_feed_headband_program, resourcesRepository.getString(R.string.feed_headband_new_program))

    /**
     * The user text fills the reacted string's placeholder. For three names A, B and C, it is
     * built from A and a count of 2 others. An empty list fills the placeholder with an empty
     * string.
     */
    fun mapCourseElement(userNames: List<String>): HeadbandUiModel = HeadbandUiModel(
        R.drawable.ic_feed_headband_reaction,
        resourcesRepository.getString(R.string.feed_headband_reacted, userItemsBuilder.build(userNames)),
    )
}
