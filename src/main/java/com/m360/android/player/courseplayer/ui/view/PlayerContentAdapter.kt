package com.m360.android.player.courseplayer.ui.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.m360.android.player.correction.view.CorrectionFragment
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel.Content.Page

/**
 * The player's pages: each element's screen, a question's correction once answered, the course end.
 * A page keeps its fragment while it stays the same page; a question turned correction gets a new one.
 */
internal class PlayerContentAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragmentFactory by lazy { CourseElementFragmentFactory(activity) }

    var pages: List<Page> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = when (val page = pages[position]) {
        is Page.CourseElement -> fragmentFactory.newInstance(page.courseElement)
        is Page.Correction -> CorrectionFragment.newInstance(page.courseElementId)
        Page.End -> CourseEndFragment.newInstance()
    }

    override fun getItemId(position: Int): Long = pages[position].key()

    override fun containsItem(itemId: Long): Boolean = pages.any { it.key() == itemId }

    private fun Page.key(): Long = when (this) {
        is Page.CourseElement -> "element:${courseElement.id}"
        is Page.Correction -> "correction:$courseElementId"
        Page.End -> "end"
    }.hashCode().toLong()
}
