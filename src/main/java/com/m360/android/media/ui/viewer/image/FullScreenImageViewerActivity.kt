/*
 * Shows one image from one of three sources picked by the launching intent: a web URL, a local
 * file path, or a media id. Each Factory function stores a source type plus its arguments under
 * private keys, and onCreate reads the type and dispatches to a loader. For a media id, the cached
 * copy from MediaContentRepository is used when present; otherwise a remote URL is built from the
 * injected Api. Every load runs through Glide with a GlideListener that hides the progress bar
 * and, on failure, shows a dialog that closes the activity once dismissed.
 */
package com.m360.android.media.ui.viewer.image

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.m360.android.core.network.api.Api
import com.m360.android.media.core.boundary.MediaContentRepository
import com.m360.android.media.core.entity.ImageMedia
import com.m360.android.media.ui.R
import com.m360.android.media.ui.viewer.MediaViewerLifecycleListener
import com.m360.mobile.util.Either
import dagger.android.support.DaggerAppCompatActivity
import java.io.File
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class FullScreenImageViewerActivity : DaggerAppCompatActivity() {

    private lateinit var back: ImageView
    private lateinit var image: ImageView
    private lateinit var progress: ProgressBar

    /**
     * Throws when the extra is missing; the enum is private to Factory, so only its functions can
     * produce a valid value.
     */
    private val type: ImageViewerType by lazy(LazyThreadSafetyMode.NONE) {
        if (!intent.hasExtra(TYPE_ID)) {
            throw IllegalStateException("Extra $TYPE_ID is required")
        }
        intent.getSerializableExtra(TYPE_ID) as ImageViewerType
    }
    /**
     * Both fields are filled by Dagger during super.onCreate, so they must not be read before that
     * call.
     */
    @Inject
    lateinit var api: Api
    @Inject
    lateinit var mediaContentRepository: MediaContentRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_image_viewer)
        MediaViewerLifecycleListener.getInstance()?.also { lifecycle.addObserver(it) }

        back = findViewById(R.id.back) as ImageView
        image = findViewById(R.id.image) as ImageView
        progress = findViewById(R.id.progress) as ProgressBar

        back.setOnClickListener { finish() }

        // With no extras no load starts, the listener never runs, and the progress bar is never
        // hidden.
        intent.extras?.also {
            when(type) {
                ImageViewerType.URL -> openUrlImage(it)
                ImageViewerType.LOCAL_FILE -> loadLocalImage(it)
                ImageViewerType.MEDIA -> loadMediaImage(it)
            }
        }
    }

    /**
     * A missing id loads nothing. The extension may be null, because newMediaIntent accepts a null
     * one, and it is passed through unchanged. The companyId is only needed for the remote
     * fallback.
     */
    private fun loadMediaImage(extras: Bundle) {
        val id = extras.getString(ARG_ID)
        val extension = extras.getString(ARG_EXTENSION)
        val companyId = extras.getString(ARG_COMPANY_ID)
        id?.also {
            val either = mediaContentRepository.getCachedMediaContent(id, extension)
            // Either.First carries the cached File and Either.Second means no usable copy; at most
            // one branch runs, for example a cache hit loads the file and never touches the
            // network.
            if (either is Either.First)
                loadImageFile(either.value)
            if (either is Either.Second) {
                // No cached copy: fall back to the remote image
                loadImageUrl(ImageMedia.getImageUrl(api.mediaApiUrl, id, companyId))
            }
        }
    }

    private fun loadLocalImage(extras: Bundle) {
        extras.getString(ARG_PATH)?.also { loadImageFile(File(it)) }
    }

    private fun openUrlImage(extras: Bundle) {
        extras.getString(ARG_URL)?.also { loadImageUrl(it) }
    }

    /**
     * fitCenter scales the image to fit inside the view while keeping its aspect ratio; the
     * listener instance is shared in kind with loadImageUrl so both paths end the same way.
     */
    private fun loadImageFile(file: File) {
        Glide.with(this)
                .load(file)
                .fitCenter()
                .listener(GlideListener())
                .into(image)
    }

    private fun loadImageUrl(url: String) {
        Glide.with(this)
                .load(url)
                .fitCenter()
                .listener(GlideListener())
                .into(image)
    }

    /**
     * Inner so it can reach progress and finish() on the owning activity.
     */
    private inner class GlideListener : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?,
                                  model: Any?,
                                  target: Target<Drawable>?,
                                  isFirstResource: Boolean): Boolean {
            // Hidden before the dialog so the spinner does not stay visible behind it.
            progress.visibility = View.GONE
            AlertDialog.Builder(this@FullScreenImageViewerActivity)
                    .setMessage(R.string.error_while_downloading_image)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener { finish() }
                    .show()
            // Returning false leaves the failure unconsumed, so Glide still runs its own handling
            // on the target after this dialog.
            return false
        }

        override fun onResourceReady(resource: Drawable?,
                                     model: Any?,
                                     target: Target<Drawable>?,
                                     dataSource: DataSource?,
                                     isFirstResource: Boolean): Boolean {
            progress.visibility = View.GONE
            // Returning false lets Glide put the drawable into the ImageView itself.
            return false
        }
    }

    companion object Factory {

        /**
         * Enum values are Serializable, which is how they travel in the intent and why
         * getSerializableExtra can read them back.
         */
        private enum class ImageViewerType { LOCAL_FILE, URL, MEDIA }

        private const val TYPE_ID = "FullScreenImageViewerActivity_arg_type"
        private const val ARG_PATH = "FullScreenImageViewerActivity_arg_path"
        private const val ARG_URL = "FullScreenImageViewerActivity_arg_url"
        private const val ARG_ID = "FullScreenImageViewerActivity_arg_id"
        private const val ARG_EXTENSION = "FullScreenImageViewerActivity_arg_extension"
        private const val ARG_COMPANY_ID = "FullScreenImageViewerActivity_arg_company_id"

        /**
         * Builds a MEDIA intent; the id is required, while the extension may be null.
         */
        fun newMediaIntent(context: Context,
                           id: String,
                           extension: String?,
                           companyId: String): Intent {
            val intent = Intent(context, FullScreenImageViewerActivity::class.java)
            intent.putExtra(TYPE_ID, ImageViewerType.MEDIA)
            intent.putExtra(ARG_ID, id)
            intent.putExtra(ARG_EXTENSION, extension)
            intent.putExtra(ARG_COMPANY_ID, companyId)
            return intent
        }

        fun newUrlIntent(c: Context, url: String): Intent {
            val intent = Intent(c, FullScreenImageViewerActivity::class.java)
            intent.putExtra(TYPE_ID, ImageViewerType.URL)
            intent.putExtra(ARG_URL, url)
            return intent
        }

        fun newLocalFileIntent(c: Context, filePath: String): Intent {
            val intent = Intent(c, FullScreenImageViewerActivity::class.java)
            intent.putExtra(TYPE_ID, ImageViewerType.LOCAL_FILE)
            intent.putExtra(ARG_PATH, filePath)
            return intent
        }
    }
}
