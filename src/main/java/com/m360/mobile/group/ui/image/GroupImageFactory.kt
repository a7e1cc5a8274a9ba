/*
 * Builds GroupImage values for a group by pairing its raw id with a media URL on the configured
 * API host, scoped to a company.
 */
package com.m360.mobile.group.ui.image

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.network.ApiConfig

class GroupImageFactory(private val apiConfig: ApiConfig) {

    @Deprecated("Use GroupId instead", ReplaceWith("getImage(groupId.toId(), companyId)"))
    fun getImage(groupId: String, companyId: String): GroupImage {
        // Converts the string id and delegates, so both overloads build the same image.
        return getImage(groupId.toId<Group>(), companyId)
    }

    fun getImage(groupId: Id<Group>, companyId: String): GroupImage {
        return GroupImage(groupId.raw, getImageUrl(groupId, companyId))
    }

    private fun getImageUrl(groupId: Id<Group>, companyId: String): String {
        // Always HTTPS; the group id goes into the path in its string form rather than raw, and
        // the company id is an unescaped query parameter.
        return "https://" + apiConfig.host + "/medias/group/$groupId?company=$companyId"
    }
}
