/*
 * Hosts a correction body in a full-size FrameLayout page of a RecyclerView: bind builds the view
 * for the body's kind, gives it the next listener and puts it in the container in place of the
 * previous one.
 */
package com.m360.android.player.correction.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModel
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionView
import com.m360.android.player.courseelements.ui.order.correction.OrderCorrectionContract
import com.m360.android.player.courseelements.ui.order.correction.view.OrderCorrectionView

/** The page of a correction that shows its body, drawn by the view of the question's kind. */
internal class CorrectionDetailViewHolder private constructor(
    private val container: FrameLayout,
    private val nextClickListener: View.OnClickListener,
) : RecyclerView.ViewHolder(container) {

    fun bind(correction: CorrectionContract.UiModel.Content) {
        val context = container.context
        // Order and linker bodies have their own views, and every other kind goes to
        // CorrectionBodyView; the cast below requires each of these views to implement
        // CorrectionDetailView.
        val view: View = when (val body = correction.uiModel) {
            is OrderCorrectionContract.UiModel -> OrderCorrectionView(context).apply { setUiModel(body) }
            is LinkerCorrectionUiModel -> LinkerCorrectionView(context).apply { setUiModel(body) }
            else -> CorrectionBodyView(context).apply { setUiModel(body) }
        }
        (view as CorrectionDetailView).setNextClickListener(nextClickListener)
        // A new view is built on each bind, so the old one is removed to keep a single child in
        // the container.
        container.removeAllViews()
        container.addView(view, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    companion object {
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT

        /**
         * The container matches its parent in both directions, so the body fills the whole page.
         */
        fun create(parent: ViewGroup, nextClickListener: View.OnClickListener) = CorrectionDetailViewHolder(
            FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT) },
            nextClickListener,
        )
    }
}
