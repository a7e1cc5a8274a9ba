package com.m360.android.richtext

import android.content.Context
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.m360.richtext.R

/**
 * The page a [RichTextWebView] shows: the content goes in place of "[rich_text]", in the text
 * colour of [context]'s resources; a tap on a media calls Android.openMedia with its id, or with
 * its url when it has none.
 */
internal fun lightModeTemplateFor(context: Context): String {
    val textColor = ContextCompat.getColor(context, R.color.doveGray) and 0xFFFFFF
    return """
        <html>
        <head>
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <style>
        body { margin: 0; background-color: $LIGHT_BACKGROUND; color: #${"%06X".format(textColor)}; font-family: sans-serif; }
        img, video, iframe { max-width: 100%; height: auto; }
        </style>
        </head>
        <body>
        [rich_text]
        <script>
        document.addEventListener('click', function (event) {
            var element = event.target;
            var media = element.closest('[data-media-id]');
            if (media) {
                event.preventDefault();
                Android.openMedia(media.getAttribute('data-media-id'), null);
            } else if (element.tagName === 'IMG') {
                event.preventDefault();
                Android.openMedia(null, element.src);
            }
        });
        </script>
        </body>
        </html>
    """.trimIndent()
}

/**
 * Turns the light page and content into their dark version: a dark background, light text, and
 * no colour of the content's own that would be unreadable on it.
 */
internal object DarkModeTransformer {

    fun transformTemplate(template: String): String =
        template.replace(LIGHT_BACKGROUND, DARK_BACKGROUND)
            .replace(Regex("(body \\{[^}]*\\bcolor: )#[0-9A-Fa-f]{6}")) { "${it.groupValues[1]}$DARK_TEXT" }

    fun transformContent(html: String): String =
        html.replace(INLINE_COLOR, "")

    private val INLINE_COLOR = Regex("(?<![-\\w])(?:background-)?color\\s*:\\s*[^;\"']*;?")
}

/** Makes the web view draw again once its page is shown, for the pages it leaves blank. */
internal fun fixVisibilityRunnable(webView: WebView): Runnable = Runnable {
    webView.requestLayout()
    webView.invalidate()
}

private const val LIGHT_BACKGROUND = "transparent"
private const val DARK_BACKGROUND = "#000000"
private const val DARK_TEXT = "#FFFFFF"
