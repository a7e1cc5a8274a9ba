/*
 * Feeds the reaction summary pager one ReactedUsersListFragment per reaction list and rebuilds
 * every page whenever the lists change.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.model.ReactionSummaryUiModel

/**
 * One page of users per reaction.
 */
internal class ReactionSummaryPagerAdapter(
    fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var lists: List<ReactionSummaryUiModel.ReactedUsersList> = emptyList()

    fun setContent(lists: List<ReactionSummaryUiModel.ReactedUsersList>) {
        this.lists = lists
        notifyDataSetChanged()
    }

    override fun getCount(): Int = lists.size

    /**
     * Creates a new fragment and hands it the list at the same position.
     */
    override fun getItem(position: Int): Fragment = ReactedUsersListFragment().apply { setContent(lists[position]) }

    /**
     * POSITION_NONE makes the pager drop every existing page after notifyDataSetChanged, so no
     * page keeps showing an old list.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
