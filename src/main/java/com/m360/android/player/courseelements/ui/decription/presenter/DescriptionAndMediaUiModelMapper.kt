package com.m360.android.player.courseelements.ui.decription.presenter

import com.m360.android.core.network.api.Api
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.richtext.RichText
import com.m360.android.richtext.RichTextParser
import javax.inject.Inject

class DescriptionAndMediaUiModelMapper @Inject constructor(
    private val api: Api,
    private val richTextParser: RichTextParser,
) {

    /**
     * Null when there is neither a description (blank counts as none) nor a media to show. The
     * description's medias point at their downloaded files when offline.
     */
    fun map(description: String?, mediaId: String? = null): QuestionDescriptionAndMedia? {
        val richText = description
            ?.takeIf { it.isNotBlank() }
            ?.let { RichText(api.baseUrl, richTextParser.parseRichText(it).html) }
        if (richText == null && mediaId == null) return null
        return QuestionDescriptionAndMedia(richText, mediaId)
    }
}
