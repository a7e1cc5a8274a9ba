/*
 * Lets an ImageView show an Image, clearing it when given null.
 */
@file:JvmName("ImageKt")

package com.m360.mobile.util.ui

import android.widget.ImageView

public fun ImageView.setImage(image: Image?) {
    if (image == null) {
        setImageDrawable(null)
    } else {
        image.showInto(this)
    }
}
