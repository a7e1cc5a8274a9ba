/*
 * Shows the user's groups in a swipe-to-refresh list and opens a group's detail screen when a row
 * is tapped. The injected presenter drives the screen: it is started after the views are looked
 * up, pushes MyGroupsUiModel states through setUiModel, and is stopped in onDestroy. Each state
 * sets the placeholder's visibility, the adapter's list and the refresh spinner together, so no
 * earlier state's rows or placeholder stay on screen. Refresh requests from the swipe gesture and
 * from the error placeholder's retry action both go to presenter.onRefresh.
 */
package com.m360.android.navigation.groups.mygroups.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.R
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.groups.mygroups.MyGroupsContract
import com.m360.android.navigation.groups.mygroups.model.MyGroupsUiModel
import com.m360.mobile.design.GroupUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class MyGroupsActivity : DaggerAppCompatActivity(), MyGroupsContract.View,
    GroupRecyclerAdapter.Listener {

    @Inject
    lateinit var presenter: MyGroupsContract.Presenter

    @Inject
    lateinit var analytics: FeatureAnalytics

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var placeholderView: PlaceholderView

    /**
     * The adapter is built when the activity is constructed, before any view exists. Only the
     * listener link is set here, and the RecyclerView receives the adapter in initViews.
     */
    private val recyclerAdapter = GroupRecyclerAdapter().apply {
        listener = this@MyGroupsActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_groups)
        initViews()
        // This call must come after initViews. If the presenter pushes a state right away,
        // setUiModel touches the lateinit views, which would throw if they were still unset.
        presenter.start()
        analytics.onChangeApp(ChangeAppHashApp.GROUPS)
    }

    private fun initViews() {
        findViewById<View>(R.id.back).setOnClickListener { finish() }

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = recyclerAdapter
            addItemDecoration(MarginItemDecoration(resources, bottom = R.dimen.recycler_view_inter_margin))
        }

        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setOnRefreshListener { presenter.onRefresh() }
        }

        placeholderView = findViewById(R.id.emptyView)
    }

    override fun onDestroy() {
        // This pairs with presenter.start in onCreate.
        presenter.stop()
        super.onDestroy()
    }

    /**
     * The when is the function's value, so it must cover every MyGroupsUiModel case. A new state
     * will not compile until it gets a branch here.
     */
    override fun setUiModel(uiModel: MyGroupsUiModel) = when (uiModel) {
        MyGroupsUiModel.Loading -> setLoading()
        MyGroupsUiModel.Empty -> setEmpty()
        MyGroupsUiModel.Error -> setError()
        is MyGroupsUiModel.Content -> setContent(uiModel)
    }

    private fun setLoading() {
        placeholderView.visibility = View.GONE
        recyclerAdapter.groups = emptyList()
        // Loading empties the list, so rows disappear while the spinner runs, whereas Content that
        // is still loading keeps its rows visible.
        swipeRefreshLayout.isRefreshing = true
    }

    private fun setEmpty() {
        placeholderView.visibility = View.VISIBLE
        placeholderView.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_no_content,
                R.string.placeholder_groups,
            )
        )
        recyclerAdapter.groups = emptyList()
        swipeRefreshLayout.isRefreshing = false
    }

    private fun setError() {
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
        recyclerAdapter.groups = emptyList()
        swipeRefreshLayout.isRefreshing = false
    }

    private fun setContent(uiModel: MyGroupsUiModel.Content) {
        placeholderView.visibility = View.GONE
        recyclerAdapter.groups = uiModel.groups
        // Content can still be loading, and in that case the groups show with the spinner on.
        swipeRefreshLayout.isRefreshing = uiModel.loading
    }

    override fun onGroupClick(group: GroupUiModel) {
        // Only the group's id travels in the intent.
        startActivity(GroupActivity.createIntent(this, group.groupId))
    }

    companion object Factory {
        fun createIntent(context: Context) =
            Intent(context, MyGroupsActivity::class.java)
    }
}
