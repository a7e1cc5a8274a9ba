/*
 * Lists the members of the group whose id comes in the launching intent; subclasses can read a
 * different extra through idExtra. onCreate wires the back button, pull-to-refresh and the list,
 * then starts the presenter with the id. setUiModel turns Loading into the refresh spinner, Error
 * into an empty list with a no-connection placeholder, and Content into the title and member rows.
 * Swiping and the placeholder's button both call presenter.onRefresh.
 */
package com.m360.android.navigation.groups.members.view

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
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.model.MemberListUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/** The members of a group, with their count. */
open class GroupMemberListActivity : DaggerAppCompatActivity(), MemberListContract.View {

    @Inject
    lateinit var presenter: MemberListContract.Presenter

    /** The intent extra that holds the id whose members are listed. */
    protected open val idExtra: String get() = EXTRA_GROUP_ID

    private lateinit var titleView: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var placeholderView: PlaceholderView
    /**
     * Made along with the activity; it is attached to the list in onCreate.
     */
    private val adapter = MembersAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_list)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        titleView = findViewById(R.id.title)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        placeholderView = findViewById(R.id.emptyView)
        // This comes last, so the views that setUiModel uses are set before the presenter can
        // answer. requireNotNull throws if the intent lacks the extra.
        presenter.start(requireNotNull(intent.getStringExtra(idExtra)))
    }

    override fun setUiModel(uiModel: MemberListUiModel) = when (uiModel) {
        // Loading only shows the spinner; the rows and placeholder stay as they were.
        MemberListUiModel.Loading -> swipeRefreshLayout.isRefreshing = true
        // The rows are cleared so only the placeholder shows, and its button calls onRefresh like
        // a swipe.
        MemberListUiModel.Error -> {
            swipeRefreshLayout.isRefreshing = false
            adapter.members = emptyList()
            placeholderView.visibility = View.VISIBLE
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
        is MemberListUiModel.Content -> {
            // Content hides any placeholder left by an earlier Error.
            swipeRefreshLayout.isRefreshing = false
            placeholderView.visibility = View.GONE
            titleView.text = uiModel.title
            adapter.members = uiModel.members
        }
    }

    private inner class MembersAdapter : RecyclerView.Adapter<UserViewHolder>() {
        var members: List<UserUiModel> = emptyList()
            set(value) {
                // Every assignment, even of an equal list, redraws all rows.
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = members.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            UserViewHolder.create(parent, null)

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) = holder.bind(members[position])
    }

    /**
     * createIntent always targets this class under the group-id key; a subclass that reads another
     * extra needs intents of its own.
     */
    companion object Factory {
        private const val EXTRA_GROUP_ID = "groupId"

        fun createIntent(context: Context, groupId: String): Intent =
            Intent(context, GroupMemberListActivity::class.java).putExtra(EXTRA_GROUP_ID, groupId)
    }
}
