/*
 * Turns a flat list of mixed models into the program's agenda rows. setItems replaces the whole
 * list. getItemViewType picks a row kind from each item's class, onCreateViewHolder builds the
 * holder for that kind, and onBindViewHolder fills it from the item at the same position. Card
 * clicks go to the Listener given at construction: course cards get it through setListener, and
 * non-course cards through the inner holder's click handler.
 */
package com.m360.android.navigation.program.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R
import com.m360.android.design.training.NonCourseModuleUiModel
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.navigation.program.main.model.CourseResult
import com.m360.android.navigation.program.main.model.CourseSpacer
import com.m360.mobile.design.TrainingUiModel

/**
 * The program's agenda: its course cards, each followed by its result row or a spacer, and its
 * classroom, webinar and event cards. The view types are the [ItemViewType] ordinals.
 */
class ProgramModulesAdapter(
    private val listener: Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ItemViewType {
        COURSE,
        NON_COURSE_MODULE,
        COURSE_RESULT,
        SPACER,
    }

    interface Listener : TrainingViewHolder.Listener {
        fun onNonCourseModuleClick(nonCourseModuleUiModel: NonCourseModuleUiModel)
    }

    /**
     * Held as Any because the list mixes course cards, non-course cards, result rows and spacers;
     * an item of any other type makes getItemViewType throw.
     */
    private var items: List<Any> = emptyList()

    fun setItems(items: List<Any>) {
        this.items = items
        // Redraws every row, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the ordinal, so a CourseResult yields 2, which onCreateViewHolder maps back to
     * COURSE_RESULT through values(); both sides read the same enum order.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is TrainingUiModel -> ItemViewType.COURSE
        is NonCourseModuleUiModel -> ItemViewType.NON_COURSE_MODULE
        is CourseResult -> ItemViewType.COURSE_RESULT
        // Matched by equality rather than by type, so only the CourseSpacer object itself gets a
        // spacer row.
        CourseSpacer -> ItemViewType.SPACER
        else -> throw IllegalArgumentException("No view for $item")
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ItemViewType.values()[viewType]) {
            ItemViewType.COURSE -> TrainingViewHolder.create(parent, TrainingViewHolder.Mode.HORIZONTAL_LITE)
                .apply { setListener(listener) }
            ItemViewType.NON_COURSE_MODULE -> NonCourseModuleViewHolder(parent.inflate(R.layout.view_program_non_course_module))
            ItemViewType.COURSE_RESULT -> CourseResultViewHolder(parent.inflate(R.layout.view_program_course_result))
            ItemViewType.SPACER -> SpacerViewHolder(parent.inflate(R.layout.view_program_course_spacer))
        }

    /**
     * A SpacerViewHolder matches no branch, because a spacer row has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrainingViewHolder -> holder.bind(items[position] as TrainingUiModel)
            is NonCourseModuleViewHolder -> holder.bind(items[position] as NonCourseModuleUiModel)
            is CourseResultViewHolder -> holder.bind(items[position] as CourseResult)
        }
    }

    /**
     * Passes the parent so the layout params resolve, but does not attach the view, since
     * RecyclerView attaches row views itself.
     */
    private fun ViewGroup.inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

    /**
     * Inner so its click handler can reach the adapter's listener.
     */
    private inner class NonCourseModuleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.moduleImageView)
        private val titleView: TextView = view.findViewById(R.id.moduleTitleView)
        private val addressView: TextView = view.findViewById(R.id.moduleAddressView)
        private val datesView: TextView = view.findViewById(R.id.moduleDatesView)

        fun bind(uiModel: NonCourseModuleUiModel) {
            itemView.alpha = uiModel.alpha
            imageView.setImageResource(uiModel.imageRes)
            titleView.text = uiModel.title
            addressView.text = uiModel.address
            // An empty address hides the address line instead of leaving a blank gap.
            addressView.isVisible = uiModel.address.isNotEmpty()
            datesView.text = uiModel.dateText
            // Only a null date text hides the dates line; unlike the address, an empty string is
            // still shown.
            datesView.isVisible = uiModel.dateText != null
            itemView.setOnClickListener { listener.onNonCourseModuleClick(uiModel) }
        }
    }

    private class CourseResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val conditionView: TextView = view.findViewById(R.id.successConditionView)
        private val successView: View = view.findViewById(R.id.successView)

        fun bind(uiModel: CourseResult) {
            conditionView.text = uiModel.successCondition
            // The success mark shows only when the result is a success; the condition text is set
            // in both cases.
            successView.isVisible = uiModel.success
        }
    }

    private class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
