/*
 * Builds portrait and banner images from the media API url and a user id; the banner url is the
 * portrait url plus /banner, and both keys carry the profile's modifiedAt millis, so a changed
 * profile reloads.
 */
package com.m360.android.core.user.ui.image

import com.m360.android.core.network.api.Api
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.TimestampedKey
import javax.inject.Inject

class UserImageFactory @Inject constructor(
    private val api: Api,
) {

    fun getPortrait(userId: String): Image =
        UserImage(getPortraitUrl(userId), TimestampedKey(userId))

    fun getPortrait(data: UserImageData): Image =
        UserImage(getPortraitUrl(data.userId), TimestampedKey(data.userId, data.modifiedAt.millis))

    fun getBanner(data: UserImageData): Image =
        UserImage("${getPortraitUrl(data.userId)}/banner", TimestampedKey(data.userId, data.modifiedAt.millis))

    private fun getPortraitUrl(userId: String): String = "${api.mediaApiUrl}/medias/user/$userId"
}
