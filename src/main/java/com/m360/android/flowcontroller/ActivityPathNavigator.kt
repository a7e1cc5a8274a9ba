/*
 * Implements PathNavigator by starting PathDescriptionActivity with an intent built from the given
 * path id, using the supplied Context.
 */
package com.m360.android.flowcontroller

import android.content.Context

import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.mobile.path.navigation.PathNavigator

internal class ActivityPathNavigator(
    private val context: Context,
) : PathNavigator {
    override fun navigateToPath(pathId: String) {
        context.startActivity(PathDescriptionActivity.createIntent(context, pathId))
    }
}
