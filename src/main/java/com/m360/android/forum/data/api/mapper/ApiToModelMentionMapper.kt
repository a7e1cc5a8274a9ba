/*
 * Turns mentions from the forum API into core Mention entities. A mention counts as a group only
 * when its collection string equals the groups collection's API string, and a disabled one becomes
 * UNAVAILABLE.
 */
package com.m360.android.forum.data.api.mapper

import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.data.api.entity.ApiMention
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import javax.inject.Inject

class ApiToModelMentionMapper @Inject constructor() {

    fun mapList(mentions: List<ApiMention>): List<Mention> = mentions.map(::map)

    fun map(mention: ApiMention) = Mention(
        id = mention.id,
        name = mention.name,
        isGroup = mention.collection == ApiPostCollectionType.GROUPS.apiString,
        status = if (mention.disabled) Mention.Status.UNAVAILABLE else Mention.Status.AVAILABLE,
    )
}
