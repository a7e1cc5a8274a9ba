/*
 * Shows the users who gave one reaction as UserViewHolder rows, handing the optional listener to
 * every row holder it creates.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.user.UserUiModel
import com.m360.android.design.user.UserViewHolder

internal class ReactedUsersListAdapter(
    private val listener: UserViewHolder.Listener?,
) : RecyclerView.Adapter<UserViewHolder>() {

    /**
     * Empty until setContent is called, so the list starts with no rows.
     */
    private var users: List<UserUiModel> = emptyList()

    /**
     * Replaces the whole list and redraws every row; no per-item diff is made.
     */
    fun setContent(users: List<UserUiModel>) {
        this.users = users
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder = UserViewHolder.create(parent, listener)

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) = holder.bind(users[position])

    override fun getItemCount(): Int = users.size
}
