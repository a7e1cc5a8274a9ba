package com.m360.android.richtext

import android.net.Uri
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.mobile.util.network.NetworkChecker
import javax.inject.Inject

/**
 * Splits rich text html into its text and its medias. A media is an element that carries the id
 * of a platform media in a `data-media-id` attribute (`<img data-media-id="…" src="…">`); the
 * rest is text. Without a network, a media whose thumbnail was downloaded points at that file.
 */
class RichTextParser @Inject constructor(
    private val mediaPathProvider: MediaPathProvider,
    private val networkChecker: NetworkChecker,
) {

    fun parseRichText(richText: String): ParsedRichText {
        val offline = !networkChecker.isNetworkAvailable()
        val parts = mutableListOf<ParsedRichText.Part>()
        var textStart = 0
        MEDIA_ELEMENT.findAll(richText).forEach { match ->
            if (match.range.first > textStart) {
                parts.add(ParsedRichText.Part.Text(richText.substring(textStart, match.range.first)))
            }
            val id = match.groupValues[2]
            val html = if (offline) withLocalSource(match.value, id) else match.value
            parts.add(ParsedRichText.Part.Media(id, html))
            textStart = match.range.last + 1
        }
        if (textStart < richText.length) {
            parts.add(ParsedRichText.Part.Text(richText.substring(textStart)))
        }
        return ParsedRichText(parts)
    }

    private fun withLocalSource(element: String, id: String): String {
        val file = mediaPathProvider.getExistingThumbnailFile(id) ?: return element
        return SOURCE.replace(element) { source -> "${source.groupValues[1]}\"${Uri.fromFile(file)}\"" }
    }

    private companion object {
        /** An element with a data-media-id, up to its closing tag when it has one. */
        val MEDIA_ELEMENT = Regex(
            "<([a-zA-Z][a-zA-Z0-9]*)\\b[^>]*\\bdata-media-id=\"([^\"]+)\"[^>]*?(?:/>|>(?:(?!</?\\1\\b)[\\s\\S])*</\\1>|>)"
        )
        val SOURCE = Regex("(\\bsrc=)\"[^\"]*\"")
    }
}

/** Rich text html cut into its text and media [parts], in their order. */
data class ParsedRichText(val parts: List<Part>) {

    val mediaIds: List<String> get() = parts.filterIsInstance<Part.Media>().map { it.id }

    /** The html of all parts put back together. */
    val html: String get() = parts.joinToString("") { it.html }

    sealed class Part {
        abstract val html: String

        data class Text(override val html: String) : Part()

        data class Media(val id: String, override val html: String) : Part()
    }
}
