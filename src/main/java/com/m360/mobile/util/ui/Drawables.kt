/*
 * Resolves drawable resource ids by name; context must be set before getRes runs.
 */
package com.m360.mobile.util.ui

import android.content.Context

public object Drawables {

    public lateinit var context: Context

    public fun getRes(id: String): Int {
        // An unknown name yields 0, which becomes an IllegalStateException.
        return context.resources.getIdentifier(
            id,
            "drawable",
            context.packageName
        ).takeIf { it != 0 }
            ?: throw IllegalStateException("resource not found")
    }
}
