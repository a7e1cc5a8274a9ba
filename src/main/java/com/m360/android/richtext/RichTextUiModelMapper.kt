package com.m360.android.richtext

import com.m360.android.core.network.api.Api
import javax.inject.Inject

/** The rich text of platform html, its medias resolved against the API. */
class RichTextUiModelMapper @Inject constructor(
    private val api: Api,
    private val richTextParser: RichTextParser,
) {
    fun map(html: String): RichText = RichText(api.baseUrl, richTextParser.parseRichText(html).html)
}
