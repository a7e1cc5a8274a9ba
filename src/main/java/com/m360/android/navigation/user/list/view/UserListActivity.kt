/*
 * Shows the users whose ids arrive in the intent, under the title from the same intent. onCreate
 * wires up the views and hands the ids to the presenter. The presenter then calls setUiModel,
 * which drives the refresh spinner, the no-connection placeholder and the adapter's rows. Pull to
 * refresh and the placeholder's retry button both go back through presenter.onRefresh.
 */
package com.m360.android.navigation.user.list.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.R
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.user.UserUiModel
import com.m360.android.design.user.UserViewHolder
import com.m360.android.navigation.user.list.UserListContract
import com.m360.android.navigation.user.list.model.UserListUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/** A titled list of users, given by their ids. */
class UserListActivity : DaggerAppCompatActivity(), UserListContract.View {

    /**
     * Filled during super.onCreate, so it is only used after that call.
     */
    @Inject
    lateinit var presenter: UserListContract.Presenter

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var placeholderView: PlaceholderView
    private val adapter = UsersAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the member list layout, which provides the back button, title, list, refresh
        // layout and empty view looked up below.
        setContentView(R.layout.activity_member_list)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        placeholderView = findViewById(R.id.emptyView)
        // A missing extra becomes an empty list, so start still runs and loads no users.
        presenter.start(intent.getStringArrayListExtra(EXTRA_USER_IDS).orEmpty())
    }

    override fun setUiModel(uiModel: UserListUiModel) = when (uiModel) {
        // Loading only turns on the spinner and leaves the current rows and placeholder as they
        // are.
        UserListUiModel.Loading -> swipeRefreshLayout.isRefreshing = true
        UserListUiModel.Error -> {
            swipeRefreshLayout.isRefreshing = false
            // Clears the rows so that no stale users show beside the placeholder.
            adapter.users = emptyList()
            placeholderView.visibility = View.VISIBLE
            // The retry action ignores its argument and reloads through the presenter.
            placeholderView.setContent(
                PlaceholderViewUiModel(
                    R.drawable.ic_placeholder_no_connection,
                    R.string.placeholder_no_connection_title,
                    R.string.placeholder_no_connection_description,
                    R.string.try_again,
                    { _ -> presenter.onRefresh() },
                )
            )
        }
        is UserListUiModel.Content -> {
            swipeRefreshLayout.isRefreshing = false
            // Hides the placeholder even when the user list is empty.
            placeholderView.visibility = View.GONE
            adapter.users = uiModel.users
        }
    }

    /**
     * Each assignment to users redraws every row, because no difference between lists is computed.
     */
    private inner class UsersAdapter : RecyclerView.Adapter<UserViewHolder>() {
        var users: List<UserUiModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = users.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            UserViewHolder.create(parent, null)

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) = holder.bind(users[position])
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_USER_IDS = "userIds"

        /**
         * Copies the ids into an ArrayList, the type that the intent's string list extra requires.
         */
        fun createIntent(context: Context, title: String, userIds: List<String>): Intent =
            Intent(context, UserListActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putStringArrayListExtra(EXTRA_USER_IDS, ArrayList(userIds))
    }
}
