package com.m360.mobile.util.ui

import android.widget.ImageView

/** An image that knows how to load itself into a view. */
public interface Image {
    public fun showInto(imageView: ImageView)
}
