/*
 * Joins a like's id and collection with its count and liked state into the data a like button
 * binds.
 */
package com.m360.android.feed.ui.presenter.mapper.component

import com.m360.android.feed.core.entity.Like
import com.m360.android.feed.ui.model.component.LikeToggleData

import javax.inject.Inject

class LikeToggleDataMapper @Inject constructor() {

    fun map(likeId: String, likeCollection: String, like: Like): LikeToggleData =
        LikeToggleData(likeId, likeCollection, like.count, like.liked)
}
