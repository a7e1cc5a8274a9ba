package com.m360.android.design.image

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The Glide request manager of this view, or null when the activity that shows it is finishing or
 * destroyed (Glide refuses to load for those).
 */
fun View.getGlideRequestManager(): RequestManager? {
    var context = context
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
    return Glide.with(this)
}
