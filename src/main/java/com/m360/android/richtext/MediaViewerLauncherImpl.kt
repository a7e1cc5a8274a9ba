package com.m360.android.richtext

import android.content.Context
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.utils.Freshness
import com.m360.android.core.utils.image.MediaHandler
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the media in [scope], fresh from the platform, then opens it with the handler of its
 * kind; a media that can't be loaded opens nothing.
 */
class MediaViewerLauncherImpl(
    private val scope: CoroutineScope,
    private val mediaRepository: CourseElementRepository,
    private val mediaHandlerFactory: MediaHandler.Factory,
) : MediaViewerLauncher {

    override fun launch(context: Context, mediaId: String) {
        scope.launch {
            val response = withContext(Dispatchers.IO) { mediaRepository.getMedia(mediaId, Freshness.NOW) }
            if (response is Either.First) {
                mediaHandlerFactory.create(response.value.mediaType).startPreview(context, response.value)
            }
        }
    }
}
