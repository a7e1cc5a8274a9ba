/*
 * Shows a course picture in an ImageView through Glide, loading the local thumbnail path if set or
 * else the URL, over an optional course-colored placeholder.
 */
package com.m360.android.core.course.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey
import com.m360.android.core.R
import com.m360.android.design.image.getGlideRequestManager
import com.m360.mobile.util.ui.Image
import org.joda.time.DateTime

data class CourseImage(
    private val courseImageData: CourseImageData,
    private val url: String,
    private val localPath: String?,
) : Image {

    /**
     * Set to false before showInto to load with no placeholder.
     */
    var withColorPlaceholder: Boolean = true

    override fun showInto(imageView: ImageView) {
        val model = localPath ?: url
        val colorDrawable = if (withColorPlaceholder) ColorDrawable(
            ContextCompat.getColor(
                imageView.context,
                R.color.course,
            )
        ) else null
        // When no request manager is returned, the safe-call chain stops and nothing loads.
        imageView.getGlideRequestManager()?.load(model)
            ?.placeholder(colorDrawable)
            ?.centerCrop()
            ?.signature(getSignature())
            ?.into(imageView)
    }

    private fun getSignature(): Key {
        // Without modifiedAt, fall back to the start of the current week so the signature stays stable
        val currentDayDate = DateTime.now().withDayOfWeek(1).withTimeAtStartOfDay()
        val modifiedAt = courseImageData.modifiedAt ?: currentDayDate
        // Glide reuses a cached image only while this key stays equal, so a new modifiedAt forces
        // a reload.
        return ObjectKey(courseImageData.copy(modifiedAt = modifiedAt))
    }
}
