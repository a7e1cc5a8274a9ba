/*
 * A RecyclerView adapter that shows course elements, one row each with its type label and title,
 * and reports a tapped row's element to a single callback. setElements replaces the whole list and
 * redraws it. setListener may come before or after it.
 */
package com.m360.android.navigation.course.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R
import com.m360.android.navigation.program.modules.model.ModuleUiModel

/** The elements of a course, in order; a tap on one reports it to the listener. */
class CourseElementAdapter : RecyclerView.Adapter<CourseElementAdapter.ElementViewHolder>() {

    private var elements: List<ModuleUiModel.Course.Element> = emptyList()
    private var listener: ((ModuleUiModel.Course.Element) -> Unit)? = null

    fun setElements(elements: List<ModuleUiModel.Course.Element>) {
        this.elements = elements
        // Redraws every row rather than only the ones that changed.
        notifyDataSetChanged()
    }

    fun setListener(listener: (ModuleUiModel.Course.Element) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int = elements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder =
        ElementViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.course_element_item, parent, false))

    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        val element = elements[position]
        holder.typeView.text = element.typeLabel
        holder.titleView.text = element.title
        // Elements the user already went through are dimmed.
        holder.itemView.alpha = if (element.isSeen) SEEN_ALPHA else 1f
        // The callback is looked up at tap time, so a listener set after binding still gets the
        // tap; with none set, the tap is ignored.
        holder.itemView.setOnClickListener { listener?.invoke(element) }
    }

    private companion object {
        /**
         * Alpha for seen rows: 0.6 draws them at 60% opacity.
         */
        const val SEEN_ALPHA = 0.6f
    }

    class ElementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val typeView: TextView = view.findViewById(R.id.elementTypeView)
        val titleView: TextView = view.findViewById(R.id.elementTitleView)
    }
}
