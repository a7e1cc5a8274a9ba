/*
 * Feeds module pages to a ViewPager, building a fresh CourseFragment or NonCourseModuleFragment
 * for each position whenever the module list changes. Setting modules triggers
 * notifyDataSetChanged. POSITION_NONE and random item ids then make every old page be destroyed
 * and recreated rather than reused.
 */
package com.m360.android.navigation.program.modules.view

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.m360.android.navigation.course.view.CourseFragment
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import kotlin.properties.Delegates
import kotlin.random.Random

internal class CoursesAdapter(
    private val fragmentManager: FragmentManager,
    private val nonCourseModuleFragmentListener: NonCourseModuleFragment.Listener?
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var modules: List<ModuleUiModel> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }

    /**
     * FragmentPagerAdapter tags fragments by item id, so a new random id on each call means an
     * existing fragment is never found and getItem always runs.
     */
    override fun getItemId(position: Int): Long = Random.nextLong()

    override fun getItemPosition(anyObject: Any) = POSITION_NONE

    private val destroyedFragments = mutableListOf<Fragment>()

    /**
     * The base class only detaches the fragment; it is kept here so finishUpdate can remove it
     * from the fragment manager.
     */
    override fun destroyItem(container: ViewGroup, position: Int, anyObject: Any) {
        super.destroyItem(container, position, anyObject)
        destroyedFragments.add(anyObject as Fragment)
    }

    /**
     * Removes all fragments detached during this update in one transaction, committed at once and
     * even after state is saved, so detached pages do not pile up in the manager.
     */
    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        if (destroyedFragments.isEmpty()) return
        val transaction = fragmentManager.beginTransaction()
        destroyedFragments.forEach { transaction.remove(it) }
        destroyedFragments.clear()
        transaction.commitNowAllowingStateLoss()
    }

    override fun getCount() = modules.size

    override fun getItem(position: Int): Fragment =
        when (val uiModel = modules[position]) {
            is ModuleUiModel.Course -> {
                val courseFragment = CourseFragment.newInstance()
                courseFragment.uiModel = uiModel
                courseFragment
            }
            is ModuleUiModel.NonCourse -> {
                val nonCourseModuleFragment = NonCourseModuleFragment.newInstance()
                nonCourseModuleFragment.listener = nonCourseModuleFragmentListener
                nonCourseModuleFragment.uiModel = uiModel
                nonCourseModuleFragment
            }
        }
}
