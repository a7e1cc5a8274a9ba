/*
 * Checks that RichTextParser splits HTML into text and media parts keyed by data-media-id, and how
 * a media's HTML changes when offline. The parser gets a real MediaPathProvider over the
 * Robolectric application, and a NetworkChecker whose answer each test fixes.
 */
package com.m360.android.richtext

import android.net.Uri
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.mobile.util.network.NetworkChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RichTextParserTest {

    private val pathProvider = MediaPathProvider(RuntimeEnvironment.getApplication())
    /**
     * There are two media here, an img with a src and a div with none, placed between two
     * paragraphs.
     */
    private val html = "<p>Intro</p><img data-media-id=\"m1\" src=\"https://host/m1\">" +
        "<div data-media-id=\"m2\"><span>video</span></div><p>End</p>"

    private fun parser(online: Boolean) = RichTextParser(pathProvider, object : NetworkChecker {
        override fun isNetworkAvailable() = online
    })

    @Test
    fun `splits the html into text and medias, in order, and puts it back whole`() {
        val parsed = parser(online = true).parseRichText(html)

        assertEquals(
            listOf(
                ParsedRichText.Part.Text("<p>Intro</p>"),
                ParsedRichText.Part.Media("m1", "<img data-media-id=\"m1\" src=\"https://host/m1\">"),
                ParsedRichText.Part.Media("m2", "<div data-media-id=\"m2\"><span>video</span></div>"),
                ParsedRichText.Part.Text("<p>End</p>"),
            ),
            parsed.parts,
        )
        assertEquals(listOf("m1", "m2"), parsed.mediaIds)
        // When online, the joined parts give back the input unchanged.
        assertEquals(html, parsed.html)
    }

    @Test
    fun `offline, a media with a downloaded thumbnail shows that file`() {
        // Writing a file at m1's thumbnail path makes that thumbnail count as downloaded.
        val thumbnail = pathProvider.getThumbnailPath("m1").apply { writeText("image") }

        val parsed = parser(online = false).parseRichText(html)

        assertEquals(
            "<img data-media-id=\"m1\" src=\"${Uri.fromFile(thumbnail)}\">",
            (parsed.parts[1] as ParsedRichText.Part.Media).html,
        )
        // m2 has no thumbnail file, so its HTML stays as in the input.
        assertEquals("<div data-media-id=\"m2\"><span>video</span></div>", parsed.parts[2].html)
    }
}
