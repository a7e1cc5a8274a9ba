/*
 * Builds UserPortrait values for a user id, pairing the raw id with a portrait URL on the
 * configured API host; the String overload wraps its argument in Id and delegates.
 */
package com.m360.mobile.user.ui.image

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.ApiConfig

public class UserImageFactory(private val apiConfig: ApiConfig) {

    @Deprecated("Use UserId instead", ReplaceWith("getPortrait(UserId(userId))", "com.m360.mobile.user.core.entity.UserId"))
    public fun getPortrait(userId: String): UserPortrait =
        getPortrait(Id<User>(userId))

    public fun getPortrait(userId: Id<User>): UserPortrait =
        UserPortrait(
            userId = userId.raw,
            imageUrl = getPortraitUrl(userId)
        )

    /**
     * The path ends with the id's string form.
     */
    private fun getPortraitUrl(userId: Id<User>): String = "https://${apiConfig.host}/medias/user/$userId"
}
