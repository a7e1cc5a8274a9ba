/*
 * Handles clicks from a RichTextView. Links starting with http or https open through an
 * ACTION_VIEW intent, and media URLs open the full-screen image viewer. Media IDs are first
 * fetched from the repository and then previewed by a MediaHandler chosen by media type. The ID
 * path runs in a coroutine scope bound to the host's lifecycle when the context allows it.
 */
package com.m360.android.richtext

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.utils.Freshness
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RichTextViewOnClickListener @Inject constructor(
        private val mediaRepository: CourseElementRepository,
        private val mediaHandlerFactory: MediaHandler.Factory
) : RichTextView.OnClickListener {

    override fun onMediaWithUrlClick(richTextView: RichTextView, mediaUrl: String) {
        richTextView.context.startActivity(
                FullScreenImageViewerActivity.newUrlIntent(richTextView.context, mediaUrl)
        )
    }

    override fun onMediaWithIdClick(richTextView: RichTextView, mediaId: String) {
        getScope(richTextView.context).launch {
            // The media is fetched on the IO dispatcher with Freshness.NOW; only an Either.First
            // result is shown, and any other result is dropped without feedback.
            val response = withContext(Dispatchers.IO) {
                mediaRepository.getMedia(mediaId, Freshness.NOW)
            }
            if (response is Either.First) {
                showMedia(richTextView.context, response.value)
            }
        }
    }

    override fun onLinkClick(richTextView: RichTextView, url: String): Boolean {
        val supported = url.startsWith("http://") || url.startsWith("https://")
        if (supported) {
            richTextView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        return supported
    }

    private fun getScope(context: Context): CoroutineScope {
        // The scope is bound to the host's ON_DESTROY event when the context is a LifecycleOwner;
        // any other context falls back to GlobalScope.
        return (context as? LifecycleOwner)?.let {
            PresenterScope().boundTo(it, Lifecycle.Event.ON_DESTROY)
        } ?: GlobalScope
    }

    private fun showMedia(context: Context, media: Media) {
        // The handler is created per call from the media's type and then starts the preview.
        mediaHandlerFactory.create(media.mediaType).startPreview(context, media)
    }
}
