/*
 * Wraps one ProgramHeaderView as a RecyclerView row so the program page's header scrolls with its
 * list. The companion's create builds the view from the parent's context, makes it full width and
 * as tall as its content, and gives it the delegate's header listener before the holder exists.
 * bind then passes each header model straight to that view.
 */
package com.m360.android.navigation.program.main.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.richtext.MediaViewerLauncher

/** The program page's header as the first row of its list. */
class ProgramHeaderViewHolder private constructor(
    private val headerView: ProgramHeaderView,
) : RecyclerView.ViewHolder(headerView) {

    /** What the header's row needs from the screen that shows it. */
    interface Delegate {
        val programHeaderViewListener: ProgramHeaderView.Listener

        val mediaViewerLauncher: MediaViewerLauncher
    }

    fun bind(header: ProgramUiModel.Header) {
        headerView.bind(header)
    }

    companion object {
        fun create(parent: ViewGroup, delegate: Delegate): ProgramHeaderViewHolder {
            val headerView = ProgramHeaderView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                listener = delegate.programHeaderViewListener
            }
            return ProgramHeaderViewHolder(headerView)
        }
    }
}
