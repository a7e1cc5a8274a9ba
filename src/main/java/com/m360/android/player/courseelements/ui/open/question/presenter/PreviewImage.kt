package com.m360.android.player.courseelements.ui.open.question.presenter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.m360.mobile.util.ui.Image
import java.io.File

/** The preview of a file attached on the device, read from its [path]. */
data class PreviewImage(val path: String) : Image {

    override fun showInto(imageView: ImageView) {
        Glide.with(imageView).load(File(path)).centerCrop().into(imageView)
    }
}
