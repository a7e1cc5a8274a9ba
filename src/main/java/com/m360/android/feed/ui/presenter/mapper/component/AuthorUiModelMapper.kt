/*
 * Turns a post's author, its date and the place it was posted into the author row's ui model. The
 * portrait comes from the image factory and the date text from the time mapper.
 */
package com.m360.android.feed.ui.presenter.mapper.component

import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageData
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.feed.ui.model.component.AuthorUiModel

import org.joda.time.DateTime

import javax.inject.Inject

/**
 * Holds no state. With a null author, the model keeps the given id, so a tap on the portrait or
 * name still opens that user.
 */
class AuthorUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
    private val timeToTextMapper: TimeToTextMapper,
) {

    /**
     * An author that could not be loaded shows with the portrait of its id and no name.
     */
    fun map(authorId: String, author: User?, date: DateTime, targetName: String?): AuthorUiModel = AuthorUiModel(
        userId = authorId,
        image = author?.let { userImageFactory.getPortrait(UserImageData(it.id, it.modifiedAt)) }
            ?: userImageFactory.getPortrait(authorId),
        name = author?.name.orEmpty(),
        description = author?.job,
        date = timeToTextMapper.map(date),
        targetName = targetName,
    )
}
