/*
 * Reads the media id from its intent, asks the injected presenter to load the file and answers its
 * callbacks: a progress view while loading, a PdfRenderer-backed list once the file is ready, and
 * a dialog that closes the screen on error. The renderer is opened in showPdf, kept in a field and
 * closed in onDestroy after the adapter is detached, because every bound row opens pages from it.
 * When a MediaViewerLifecycleListener instance is set at creation, the activity's start and stop
 * are reported to it.
 */
package com.m360.android.media.ui.viewer.pdf.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.media.ui.R
import com.m360.android.media.ui.viewer.MediaViewerLifecycleListener
import com.m360.android.media.ui.viewer.pdf.PdfViewerContract
import dagger.android.support.DaggerAppCompatActivity
import java.io.File
import java.io.IOException
import javax.inject.Inject

/** Shows the pages of a PDF media one under the other, each drawn as wide as the screen. */
class PdfViewerActivity : DaggerAppCompatActivity(), PdfViewerContract.View {

    @Inject
    lateinit var presenter: PdfViewerContract.Presenter

    private lateinit var pages: RecyclerView
    private lateinit var progress: View
    private lateinit var title: TextView

    /**
     * Stays null until showPdf opens a file; onDestroy closes it.
     */
    private var renderer: PdfRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        // The listener is read once, here, so a listener set after onCreate is not attached to
        // this activity.
        MediaViewerLifecycleListener.getInstance()?.also { lifecycle.addObserver(it) }

        pages = findViewById(R.id.pages)
        progress = findViewById(R.id.progress)
        title = findViewById(R.id.title)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        pages.layoutManager = LinearLayoutManager(this)

        // Throws IllegalArgumentException when the activity is started without the extra that
        // newIntent puts.
        presenter.start(requireNotNull(intent.getStringExtra(EXTRA_MEDIA_ID)) { "Extra $EXTRA_MEDIA_ID is required" })
    }

    override fun showLoading() {
        progress.isVisible = true
    }

    override fun showPdf(title: String?, file: File) {
        progress.isVisible = false
        this.title.text = title
        val renderer = try {
            // The descriptor is closed here only when PdfRenderer cannot be built; once built, the
            // renderer holds it.
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).let { descriptor ->
                try {
                    PdfRenderer(descriptor)
                } catch (e: Exception) {
                    descriptor.close()
                    throw e
                }
            }
        } catch (e: IOException) {
            // A missing or unreadable file or a malformed PDF ends in IOException, and a protected
            // one in SecurityException; both show the error dialog, which closes the screen, and
            // any other exception propagates.
            showError()
            return
        } catch (e: SecurityException) {
            showError()
            return
        }
        // Kept so that onDestroy can close it.
        this.renderer = renderer
        pages.adapter = PageAdapter(renderer)
    }

    /**
     * The dismiss listener finishes the activity, so OK, back or tapping outside the dialog all
     * leave the screen.
     */
    override fun showError() {
        progress.isVisible = false
        AlertDialog.Builder(this)
            .setMessage(R.string.error_download_file)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { finish() }
            .show()
    }

    override fun onDestroy() {
        // Detaches the adapter first so that no row binds against the renderer after it has been
        // closed.
        pages.adapter = null
        renderer?.close()
        super.onDestroy()
    }

    /** One page a row; a page is drawn when its row is bound. */
    private class PageAdapter(private val renderer: PdfRenderer) : RecyclerView.Adapter<PageViewHolder>() {

        /**
         * One row for each page of the document.
         */
        override fun getItemCount(): Int = renderer.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageViewHolder(
            ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // With WRAP_CONTENT height, this makes the view take the bitmap's aspect ratio.
                adjustViewBounds = true
            }
        )

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            val width = holder.image.resources.displayMetrics.widthPixels
            // use closes the page once it is drawn, since PdfRenderer throws if another page is
            // opened while one is still open. The height keeps the page's ratio: for a 1080 px
            // screen and a 612 × 792 page, it is 1080 × 792 / 612 = 1397. The Long math avoids Int
            // overflow, and coerceAtLeast(1) prevents both a division by zero and a zero-height
            // bitmap.
            renderer.openPage(position).use { page ->
                val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // render draws only the page content, so the bitmap is filled white first;
                // otherwise the blank areas would stay transparent.
                bitmap.eraseColor(Color.WHITE)
                // With no clip and no transform, the page is scaled to fill the whole bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                holder.image.setImageBitmap(bitmap)
            }
        }
    }

    private class PageViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    companion object {
        private const val EXTRA_MEDIA_ID = "PdfViewerActivity_mediaId"

        /**
         * The only place that puts EXTRA_MEDIA_ID, which onCreate requires.
         */
        fun newIntent(context: Context, mediaId: String): Intent =
            Intent(context, PdfViewerActivity::class.java).putExtra(EXTRA_MEDIA_ID, mediaId)
    }
}
