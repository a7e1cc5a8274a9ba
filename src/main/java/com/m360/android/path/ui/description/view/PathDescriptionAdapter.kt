/*
 * Feeds a RecyclerView with a path description: one header row, then for each step an optional
 * lock notice row followed by its training row. setContent rebuilds the whole item list, and the
 * observable delegate redraws every row. Each item's class picks a view type, each view type picks
 * a holder class, and each holder is bound by casting the item at its position back to the type it
 * expects.
 */
package com.m360.android.path.ui.description.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.ui.description.PathDescriptionContract
import com.m360.mobile.util.network.ApiConfig
import kotlin.properties.Delegates

internal class PathDescriptionAdapter(
    val listener: Listener,
    private val richTextClickListener: RichTextViewOnClickListener,
    private val apiConfig: ApiConfig,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener : PathHeaderViewHolder.Listener, TrainingViewHolder.Listener

    private data class StepLock(val lockText: String)

    companion object {
        private const val ITEM_VIEW_TYPE_HEADER = 0
        const val ITEM_VIEW_TYPE_STEP = 1
        private const val ITEM_VIEW_TYPE_STEP_LOCK = 3
    }

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all rows rebind and
     * no item diffing or move animation happens.
     */
    private var items: List<Any> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    /**
     * The header always sits at position 0. For example, with two steps that both have a training
     * and only the first has an error, the list becomes [header, lock, training, training].
     */
    fun setContent(content: PathDescriptionContract.UiModel.Content) {
        items = listOf(content.header) + flattenStepsAndStatus(content.steps)
    }

    // Each step contributes its lock notice (if any) followed by its training.
    private fun flattenStepsAndStatus(steps: List<PathDescriptionContract.UiModel.Content.Step>): List<Any> {
        val result = mutableListOf<Any>()
        // A step with neither an error nor a training adds nothing, so item positions need not
        // line up with step indices.
        steps.forEach { step ->
            result.addAll(
                listOfNotNull(
                    step.error?.let { StepLock(it) },
                    step.training,
                )
            )
        }

        return result
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The type comes from the item's runtime class, and anything that is neither a header nor
        // a lock falls through to the step type, which is shown as a training card.
        return when (items[position]) {
            is PathDescriptionContract.UiModel.Content.Header -> ITEM_VIEW_TYPE_HEADER
            is StepLock -> ITEM_VIEW_TYPE_STEP_LOCK
            is String -> ITEM_VIEW_TYPE_STEP_LOCK
            else -> ITEM_VIEW_TYPE_STEP
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when (viewType) {
        ITEM_VIEW_TYPE_HEADER -> PathHeaderViewHolder.create(parent, listener, richTextClickListener, apiConfig)
        ITEM_VIEW_TYPE_STEP_LOCK -> StepLockViewHolder.create(parent)
        else -> TrainingViewHolder.create(parent, TrainingViewHolder.Mode.HORIZONTAL_LITE).apply {
            setListener(listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen this holder from the same position's
        // item; a mismatch would throw ClassCastException.
        when (holder) {
            is PathHeaderViewHolder -> holder.bind(items[position] as PathDescriptionContract.UiModel.Content.Header)
            is TrainingViewHolder -> holder.bind(items[position] as TrainingUiModel)
            is StepLockViewHolder -> holder.bind((items[position] as StepLock).lockText)
        }
    }
}
