/*
 * Loads a path thumbnail into an ImageView through Glide, reading a cached local file when one
 * exists and the remote URL otherwise. The Glide cache signature comes from the path's image data.
 * When that data has no modification date, the key changes once a week so cached copies are
 * refetched. Set the color placeholder flag before calling showInto.
 */
package com.m360.android.core.path.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey
import com.m360.android.core.R
import com.m360.android.design.image.getGlideRequestManager
import com.m360.mobile.util.ui.Image
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

data class PathImage(
    private val pathImageData: PathImageData,
    private val url: String,
    private val localPath: String?,
) : Image {

    private fun getSignature(): Key {
        // With no modifiedAt, the key uses Monday 00:00 of the current week. A Thursday load and
        // the Sunday after it share that Monday key, and the following Monday produces a new key,
        // so Glide skips its cached entry.
        val modifiedAt = pathImageData.modifiedAt ?: DateTime.now().withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay()
        return ObjectKey(pathImageData.copy(modifiedAt = modifiedAt))
    }

    /**
     * This is mutable and read only when showInto runs. False makes takeIf yield null, so no
     * placeholder is shown.
     */
    var withColorPlaceholder: Boolean = true

    override fun showInto(imageView: ImageView) {
        // A local thumbnail always wins over the network URL.
        val path = localPath ?: url
        val imagePlaceHolder = ColorDrawable(ContextCompat.getColor(imageView.context, R.color.path))
            .takeIf { withColorPlaceholder }
        imageView.getGlideRequestManager()?.load(path)
            ?.placeholder(imagePlaceHolder)
            ?.signature(getSignature())
            ?.into(imageView)
    }
}
