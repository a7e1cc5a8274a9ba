/*
 * Models a user as the API returns it, mapping the JSON field _id to id, and converts it into a
 * User stamped with the current time.
 */
package com.m360.mobile.user.data.api

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.squareup.moshi.Json

public data class ApiUser(
    @Json(name = "_id") public val id: String,
    public val firstName: String,
    public val lastName: String,
) {
    /**
     * The user, synced now.
     */
    public fun toModel(): User = User(
        id = Id(id),
        firstName = firstName,
        lastName = lastName,
        syncedAt = Timestamp.now(),
    )
}
