/*
 * Shows a count header and a list of reacting users from a
 * ReactionSummaryUiModel.ReactedUsersList. Content may arrive before or after the views exist:
 * setContent always stores the model, and onCreateView wires the views and then applies whatever
 * model is stored.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.list.VerticalMiddleDividerItemDecoration
import com.m360.android.design.user.UserViewHolder
import com.m360.android.player.R
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.model.ReactionSummaryUiModel

internal class ReactedUsersListFragment : Fragment() {

  private var userList: ReactionSummaryUiModel.ReactedUsersList? = null
  private lateinit var userCountTextView: TextView
  private lateinit var recyclerView: RecyclerView
  private lateinit var adapter: ReactedUsersListAdapter

  /**
   * Looked up on each access, so it is null whenever the parent fragment does not implement
   * UserViewHolder.Listener.
   */
  private val listener: UserViewHolder.Listener? get() = (parentFragment as? UserViewHolder.Listener?)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_reacted_users_list, container, false).apply {
      initViews(this)
    }

    // Must run after initViews, because it reads the lateinit views that initViews assigns.
    hydrateViews()

    return view
  }

  private fun initViews(view: View) {
    recyclerView = view.findViewById(R.id.recyclerView)
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.addItemDecoration(VerticalMiddleDividerItemDecoration(view.context))

    // The listener is read once here, so the adapter keeps the parent seen at view creation.
    adapter = ReactedUsersListAdapter(listener)
    recyclerView.adapter = adapter

    userCountTextView = view.findViewById(R.id.usersCount)
  }

  private fun hydrateViews() {
    // A null model sets the count text to null but leaves the adapter's previous rows in place.
    userCountTextView.text = userList?.reactionHeader?.countText
    userList?.let { adapter.setContent(it.reactedUsers) }
  }

  fun setContent(userList: ReactionSummaryUiModel.ReactedUsersList?) {
    this.userList = userList
    // Before onCreateView, or after the view is destroyed, this only stores the model for the next
    // onCreateView to apply.
    if (view != null) {
      hydrateViews()
    }
  }

}
