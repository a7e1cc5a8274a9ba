/*
 * Checks media below the UI at two levels. The cached content repository fetches a file over the
 * API once and keeps it, and the preview mapper turns each media type, or a failed load, into the
 * preview the list shows. Both tests share one API client pointed at the local server started for
 * each test, and the repository stores its files through the path provider of the test
 * application.
 */
package com.m360.android.media

import org.robolectric.RuntimeEnvironment
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.media.core.entity.Media
import com.m360.android.media.core.interactor.LoadMediaInteractor
import com.m360.android.media.data.CachedMediaContentRepository
import com.m360.android.media.ui.R
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.image.NoImageThumbnailImage
import com.m360.android.media.ui.image.ThumbnailImage
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.offline.download.FileManager
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Media files come from the API stand-in and are kept on the device; each media kind has its preview. */
@RunWith(RobolectricTestRunner::class)
class MediaViewersTest {

    private val server = ApiServer().serve()
    private val context = RuntimeEnvironment.getApplication()
    private val api = Api(
        ApiConfig("v1", "localhost", server.port),
        object : ApiErrorReporter { override fun report(method: String, url: String, code: Int) {} },
        com.squareup.moshi.Moshi.Builder().build(),
        emptyMap(),
    )
    private val pathProvider = MediaPathProvider(context)
    /**
     * Downloads through the API and keeps files where the path provider says, by way of the file
     * manager.
     */
    private val contentRepository = CachedMediaContentRepository(pathProvider, FileManager(pathProvider), api)

    @After
    fun stop() = server.stop()

    /**
     * Every media belongs to company-1 and carries the same video id, the one the Dailymotion
     * thumbnail URL is expected to end with.
     */
    private fun media(id: String, type: Media.Type, name: String? = null, extension: String? = null) =
        Media(id, name, type, null, DateTime.now(), "company-1", extension, "x7tgad0", null, null, null, false)

    @Test
    fun `a media is downloaded once, then served from the device`() = runBlocking {
        val image = media("media-image-1", Media.Type.IMAGE, extension = "png")

        // Asks for content no older than seven days; the cast fails the test if the result is the
        // second branch of Either.
        val first = (contentRepository.getMediaContent(image, Duration.standardDays(7)) as Either.First).value
        // With the server gone, the second read can only come from the device.
        server.stop()
        val second = (contentRepository.getMediaContent(image, Duration.standardDays(7)) as Either.First).value

        assertEquals(first, second)
        // Bytes 1 to 3 of a PNG file spell PNG in its signature, so this checks that a real image
        // was stored.
        assertEquals("PNG", String(first.readBytes(), 1, 3))
    }

    @Test
    fun `the preview list maps each media kind to its preview`() {
        val mapper = MediaPreviewUiModelMapper(MediaThumbnailFactory(api), context)
        val appUrl = "http://127.0.0.1:${server.port}"

        val image = mapper.map(media("m1", Media.Type.IMAGE, "Photo")).image as ThumbnailImage
        assertEquals("$appUrl/medias/get/images/m1?company=company-1", image.url)
        // Image previews use the resized URL and get no colour overlay.
        assertTrue(image.resizedUrl && image.overlayColorResId == null)

        val video = mapper.map(media("m2", Media.Type.DAILYMOTION)).image as ThumbnailImage
        assertEquals("http://www.dailymotion.com/thumbnail/video/x7tgad0", video.url)
        // A Dailymotion preview is its thumbnail under a play icon.
        assertEquals(R.drawable.ic_play, video.overlayIconResId)

        assertEquals(NoImageThumbnailImage(R.color.doc_background_sco, R.drawable.ic_scorm), mapper.map(media("m3", Media.Type.SCORM)).image)
        // With no name, the preview title is an empty string.
        assertEquals("", mapper.map(media("m3", Media.Type.SCORM)).title)
        assertEquals(
            MediaPreview.error(context.getString(R.string.media_preview_error_short)),
            mapper.map(LoadMediaInteractor.Response.Failure(NoSuchElementException())),
        )
    }
}
