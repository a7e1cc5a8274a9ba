/*
 * Drives a search screen that passes typing, filter taps and list scrolling to an injected
 * presenter, then renders whichever SearchMainUiModel the presenter sends back through setUiModel.
 * onCreateView binds the header, the input, the status views and the result list, and only then
 * starts or resumes the presenter, so any model it emits finds every view ready. Each model first
 * hides the content views and then shows one of these: loading, error, history, empty, plain
 * results in a linear list, or filtered results in a two-column staggered grid. One adapter and
 * one RecyclerView serve both modes; switching mode swaps the layout manager, the decorations and
 * the paging listener. Taps on result rows go through the flow controller and record an analytics
 * event, and the presenter's state string is saved and restored across recreation.
 */
package com.m360.android.search.ui.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.design.LastItemScrollListener
import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.design.input.ActionEditText
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.list.StaggeredGridMarginItemDecoration
import com.m360.android.design.user.UserUiModel
import com.m360.android.search.R
import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.ui.SearchFlowController
import com.m360.android.search.ui.filter.view.SearchFiltersActivity
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.model.SearchMainUiModel
import com.m360.android.util.extensions.hideKeyboard
import com.m360.android.util.extensions.showKeyboard
import com.m360.mobile.design.GroupUiModel
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Serves as the presenter's view and as the adapter's click listener; a discover-tab flag from its
 * arguments picks the header layout and turns off automatic keyboard focus.
 */
class SearchFragment : DaggerFragment(), SearchMainContract.View, SearchResultsAdapter.Listener {

    @Inject
    lateinit var presenter: SearchMainContract.Presenter

    @Inject
    lateinit var flowController: SearchFlowController

    @Inject
    lateinit var analytics: SearchAnalytics

    private lateinit var showFiltersButton: ImageButton
    private lateinit var resultsCountText: TextView
    private lateinit var resetFilterText: TextView
    private lateinit var backButton: ImageButton

    private lateinit var historyView: ImageView

    private lateinit var resultsRefreshLayout: SwipeRefreshLayout
    private lateinit var resultsView: RecyclerView
    private lateinit var searchLayoutManager: LinearLayoutManager
    /**
     * Created together with searchLayoutManager on first use and then kept for reuse, so it is
     * non-null whenever linear mode is active.
     */
    private var searchScrollListener: RecyclerView.OnScrollListener? = null
    private lateinit var filteredLayoutManager: StaggeredGridLayoutManager
    /**
     * Paired with the grid manager in the same way as searchScrollListener; stays null until
     * filtered results have been shown once.
     */
    private var filteredScrollListener: RecyclerView.OnScrollListener? = null

    private lateinit var loadingView: ProgressBar
    private lateinit var emptyView: PlaceholderView
    private lateinit var searchInput: ActionEditText

    /**
     * One adapter instance serves both list modes; only its grid flag changes between them.
     */
    private val resultsAdapter = SearchResultsAdapter(this, false)

    /**
     * Throws if the fragment was created without arguments; newInstance always supplies them.
     */
    private fun isDiscoverTab() = arguments!!.getBoolean(AS_DISCOVER_TAB, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_search_main, container, false)

        initHeader(view, inflater)
        initSearchInput(view)
        initViews(view)
        initResultsView(view)
        // Runs last because the presenter may push a UI model through setUiModel straight away,
        // and every view that model touches must already be bound.
        initPresenter(savedInstanceState)

        return view
    }

    override fun onStart() {
        super.onStart()
        // Raises the keyboard only on the standalone search screen and only while nothing is
        // typed, so coming back to a screen with a query leaves the results uncovered.
        if (isDiscoverTab().not()
            && searchInput.text.isEmpty()
        ) context?.apply { showKeyboard(view?.findFocus()) }
    }

    private fun initHeader(view: View, inflater: LayoutInflater) {
        val headerContainer = view.findViewById<AppBarLayout>(R.id.appBarLayout)
        // Either header is attached into the AppBarLayout, so later findViewById calls on the root
        // view also find the header's views.
        val layoutRes = if (isDiscoverTab()) R.layout.partial_search_discover
        else R.layout.partial_search_header
        inflater.inflate(layoutRes, headerContainer, true)
    }

    private fun initViews(view: View) {
        showFiltersButton = view.findViewById<ImageButton>(R.id.showFilter).apply {
            setOnClickListener { presenter.onShowFiltersClick() }
        }
        historyView = view.findViewById(R.id.historyView)
        emptyView = view.findViewById(R.id.emptyView)
        loadingView = view.findViewById(R.id.loadingView)
        resultsCountText = view.findViewById(R.id.resultsCount)
        resetFilterText = view.findViewById<TextView>(R.id.resetFilter).apply {
            setOnClickListener { presenter.onResetFilters() }
        }
        backButton = view.findViewById<ImageButton>(R.id.backButton).apply {
            setOnClickListener { parentFragmentManager.popBackStack() }
        }
    }

    private fun initSearchInput(view: View) {
        // The listeners read the searchInput property, which is assigned only when this apply
        // block returns; this works because they fire on later user input.
        searchInput = view.findViewById<ActionEditText>(R.id.searchEditText).apply {
            setOnActionListener { presenter.onSearch(searchInput.text) }
            setOnEditorActionListener { presenter.onSearch(searchInput.text) }
            // Every non-blank edit triggers a search. Clearing the text shows history locally,
            // without asking the presenter.
            setOnChangeListener {
                if (it.isBlank()) showSearchHistory()
                else presenter.onSearch(searchInput.text)
            }
        }
        // The focus requested here is what findFocus picks up in onStart for the keyboard.
        if (isDiscoverTab().not()) searchInput.requestFocus()
    }

    private fun initResultsView(view: View) {
        resultsRefreshLayout = view.findViewById(R.id.resultsRefreshLayout)
        resultsRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        resultsView = view.findViewById<RecyclerView>(R.id.results).apply {
            // Only downward scrolls (positive dy) hide the keyboard. This listener is added once,
            // and the paging-listener swaps below leave it in place.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) hideKeyboard()
                }
            })
        }
        useResultsView()
    }

    /**
     * Uses the window token of the activity's focused view; with no focused view, a null token is
     * passed.
     */
    private fun hideKeyboard() {
        context?.apply {
            hideKeyboard(requireActivity().currentFocus?.windowToken)
        }
    }

    /**
     * Switches the list to linear mode. It removes the grid paging listener, replaces all
     * decorations with one margin decoration, and attaches the linear manager and its paging
     * listener, whose callback calls presenter.onEndOfPage.
     */
    private fun useResultsView() {
        // Keeps repeated Results models from stacking decorations or scroll listeners.
        // StaggeredGridLayoutManager is not a LinearLayoutManager, so a switch from grid mode
        // still goes through.
        if (resultsView.layoutManager is LinearLayoutManager) return
        if (!::searchLayoutManager.isInitialized) {
            searchLayoutManager = LinearLayoutManager(requireContext())
            searchScrollListener =
                LastItemScrollListener(searchLayoutManager) { presenter.onEndOfPage() }
        }

        filteredScrollListener?.apply { resultsView.removeOnScrollListener(this) }
        clearItemDecorations()
        resultsView.apply {
            addItemDecoration(
                MarginItemDecoration(
                    this@SearchFragment.resources,
                    R.dimen.recycler_view_inter_margin_big,
                    0,
                    R.dimen.recycler_view_inter_margin_big,
                    R.dimen.recycler_view_inter_margin,
                    listOf(0, 2, 3)
                )
            )
            // The grid flag is set before the adapter is reattached, so the rebinding that follows
            // sees the new mode.
            layoutManager = searchLayoutManager
            resultsAdapter.setUseGridLayout(false)
            adapter = resultsAdapter
            addOnScrollListener(searchScrollListener!!)
        }
    }

    /**
     * Removes from index 0 until none remain, since each removal shifts the rest down.
     */
    private fun clearItemDecorations() {
        while (resultsView.itemDecorationCount > 0) {
            resultsView.removeItemDecorationAt(0)
        }
    }

    /**
     * Mirrors useResultsView for filtered results: two vertical spans, with gaps filled by moving
     * items between spans.
     */
    private fun useFilteredResultsView() {
        // Same guard as in linear mode, so calling this for each FilteredResults model does
        // nothing after the first switch.
        if (resultsView.layoutManager is StaggeredGridLayoutManager) return
        if (!::filteredLayoutManager.isInitialized) {
            filteredLayoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }
            filteredScrollListener =
                LastItemScrollListener(filteredLayoutManager) { presenter.onEndOfPage() }
        }

        searchScrollListener?.apply { resultsView.removeOnScrollListener(this) }
        clearItemDecorations()
        resultsView.apply {
            addItemDecoration(
                StaggeredGridMarginItemDecoration(
                    this@SearchFragment.resources,
                    R.dimen.recycler_view_inter_margin_big,
                    0,
                    R.dimen.recycler_view_inter_margin_big,
                    R.dimen.recycler_view_inter_margin_big,
                    R.dimen.recycler_view_inter_margin,
                    listOf(0, 2, 3)
                )
            )
            layoutManager = filteredLayoutManager
            resultsAdapter.setUseGridLayout(true)
            adapter = resultsAdapter
            addOnScrollListener(filteredScrollListener!!)
        }
    }

    /**
     * A saved state string takes precedence, and resumeState replaces start. A bundle without the
     * key, or no bundle at all, starts fresh.
     */
    private fun initPresenter(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val state = savedInstanceState.getString(SEARCH_FRAGMENT_SAVED_STATE)
            if (state != null) {
                presenter.resumeState(state)
                return
            }
        }
        presenter.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This string is what initPresenter hands back to resumeState after recreation.
        outState.putString(SEARCH_FRAGMENT_SAVED_STATE, presenter.state)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the filters screen launched by showFilters tells the presenter to
        // reload; a cancelled filters screen changes nothing.
        if (requestCode == SEARCH_FILTERS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.onQueryFiltersUpdated()
            }
        }
    }

    /**
     * Each branch starts from hideContentViews, so afterwards exactly one of loading, history, the
     * result list or the placeholder is visible. The filter button, the count and the reset link
     * are set only by the branches that need them.
     */
    override fun setUiModel(uiModel: SearchMainUiModel) {
        when (uiModel) {
            is SearchMainUiModel.Loading -> showLoading()
            is SearchMainUiModel.Failed -> showError()
            is SearchMainUiModel.SearchHistory -> showSearchHistory()
            is SearchMainUiModel.NoResult -> showEmptyView()
            is SearchMainUiModel.Results -> showResults(uiModel)
            is SearchMainUiModel.FilteredResults -> showFilteredResults(uiModel)
        }
    }

    private fun showLoading() {
        hideContentViews()
        loadingView.visibility = View.VISIBLE
    }

    /**
     * Header controls are left as they were; callers adjust them.
     */
    private fun hideContentViews() {
        historyView.visibility = View.GONE
        loadingView.visibility = View.GONE
        resultsRefreshLayout.visibility = View.GONE
        emptyView.visibility = View.GONE
    }

    private fun showError() {
        hideContentViews()
        // The retry button calls presenter.onRefresh, the same call a pull-to-refresh makes.
        emptyView.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_no_connection,
                R.string.placeholder_no_connection_title,
                R.string.placeholder_no_connection_description,
                R.string.try_again,
                { presenter.onRefresh() }
            )
        )
        emptyView.visibility = View.VISIBLE
    }

    private fun showSearchHistory() {
        hideContentViews()
        // The filter button is hidden while history shows; the count and the reset link keep
        // whatever state the last results left.
        showFiltersButton.visibility = View.GONE
        historyView.visibility = View.VISIBLE
    }

    private fun showEmptyView() {
        hideContentViews()
        emptyView.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_no_content,
                R.string.search_empty_title,
                R.string.search_empty_description
            )
        )
        emptyView.visibility = View.VISIBLE
        // Only the text changes here. The count stays as the last results branch left it: hidden
        // after Results, visible after FilteredResults.
        resultsCountText.text = getString(R.string.search_empty_title)
    }

    private fun showResults(uiModel: SearchMainUiModel.Results) {
        hideContentViews()

        // May switch the list back from grid to linear before the new content arrives.
        useResultsView()

        showFiltersButton.visibility = View.VISIBLE
        resultsCountText.visibility = View.GONE
        resetFilterText.visibility = View.GONE
        resultsRefreshLayout.apply {
            visibility = View.VISIBLE
            // Stops any pull-to-refresh spinner once new content is shown.
            isRefreshing = false
        }
        resultsAdapter.setContent(uiModel.results, uiModel.hasMore)
    }

    private fun showFilteredResults(uiModel: SearchMainUiModel.FilteredResults) {
        hideContentViews()

        useFilteredResultsView()

        showFiltersButton.visibility = View.VISIBLE
        // Filtered mode is the only one that shows the result count and the reset link; tapping
        // the link calls presenter.onResetFilters.
        resultsCountText.visibility = View.VISIBLE
        resetFilterText.visibility = View.VISIBLE
        resultsRefreshLayout.apply {
            visibility = View.VISIBLE
            isRefreshing = false
        }
        resultsAdapter.setContent(uiModel.results, uiModel.hasMore)
        resultsCountText.text = uiModel.resultCountText
    }

    /**
     * The request code here is the one onActivityResult checks for.
     */
    override fun showFilters(searchQuery: String) {
        startActivityForResult(
            SearchFiltersActivity.createIntent(requireContext(), searchQuery),
            SEARCH_FILTERS_REQUEST_CODE
        )
    }

    /**
     * Course, program and path each route with the training id and record the matching result
     * type. Any other type is ignored, with no navigation and no analytics.
     */
    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        val trainingId = trainingUiModel.trainingId
        when (trainingId.type) {
            TrainingType.COURSE -> {
                flowController.routeToCourse(requireActivity(), trainingId.id)
                analytics.trackDidSelectResult(SearchAnalytics.ResultType.COURSES)
            }
            TrainingType.PROGRAM -> {
                flowController.routeToProgram(requireActivity(), trainingId.id)
                analytics.trackDidSelectResult(SearchAnalytics.ResultType.PROGRAMS)
            }
            TrainingType.PATH -> {
                flowController.routeToPath(requireActivity(), trainingId.id)
                analytics.trackDidSelectResult(SearchAnalytics.ResultType.PATHS)
            }
            else -> Unit
        }
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
        /* do nothing */
    }

    override fun onUserClick(userUiModel: UserUiModel) {
        flowController.routeToUser(requireActivity(), userUiModel.id)
        analytics.trackDidSelectResult(SearchAnalytics.ResultType.USERS)
    }

    override fun onGroupClick(groupUiModel: GroupUiModel) {
        flowController.routeToGroup(requireActivity(), groupUiModel.groupId)
        analytics.trackDidSelectResult(SearchAnalytics.ResultType.GROUPS)
    }

    override fun onCourseElementClick(model: CourseElementUiModel) {
        // valueOf throws IllegalArgumentException when model.type is not exactly a
        // CourseElementType constant name, before any routing or tracking happens.
        val type = CourseElementType.valueOf(model.type)
        flowController.routeToCourseElement(
            requireActivity(),
            model.id,
            type,
            model.courseId
        )
        // Activity selections also pass the element type to analytics, unlike the other result
        // kinds.
        analytics.trackDidSelectResult(SearchAnalytics.ResultType.ACTIVITIES, type)
    }

    companion object {
        /**
         * Always sets arguments, which isDiscoverTab depends on; the default builds the standalone
         * search screen.
         */
        fun newInstance(asDiscoverTab: Boolean = false): SearchFragment {
            return SearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(AS_DISCOVER_TAB, asDiscoverTab)
                }
            }
        }

        const val AS_DISCOVER_TAB = "as_discover_tab"
        const val SEARCH_FILTERS_REQUEST_CODE = 12

        /**
         * Bundle key for the presenter's state string.
         */
        private const val SEARCH_FRAGMENT_SAVED_STATE = "SEARCH_FRAGMENT_SAVED_STATE"
    }
}
