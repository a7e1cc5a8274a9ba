/*
 * Maps a program feed entry to its UI model, reading the program's name from the programs map of
 * the enclosing FatFeedItem. A localized placeholder title is used when that program is absent.
 * The image is built from the program id alone, and likes are attached to the "programSessions"
 * collection through FeedUiModelMapper.PROGRAMS.
 */
package com.m360.android.feed.ui.presenter.mapper

import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.feed.R
import com.m360.android.feed.core.entity.ProgramFeedItem
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.model.ProgramFeedItemUiModel
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper

import javax.inject.Inject

class ProgramFeedItemUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val headbandUiModelMapper: HeadbandUiModelMapper,
    private val authorUiModelMapper: AuthorUiModelMapper,
    private val programImageFactory: ProgramImageFactory,
    private val likeToggleDataMapper: LikeToggleDataMapper,
) {

    fun map(fatItem: FatFeedItem, item: ProgramFeedItem): ProgramFeedItemUiModel {
        val program = fatItem.programs[item.programId]
        // With no authorId there is no author section at all. An author id missing from
        // fatItem.users is still passed on with a null user, and no target name is given.
        return ProgramFeedItemUiModel(
            id = item.id,
            programId = item.programId,
            headband = headbandUiModelMapper.mapProgram(),
            author = item.authorId?.let { authorUiModelMapper.map(it, fatItem.users[it], item.createdAt, null) },
            image = programImageFactory.getImage(item.programId),
            title = program?.name ?: resourcesRepository.getString(R.string.feed_untitled_program),
            likeToggleData = likeToggleDataMapper.map(item.id, FeedUiModelMapper.PROGRAMS, item.like),
        )
    }
}
