/*
 * Shows the catalog list and turns presenter states into the visibility of a loading bar, a
 * placeholder, a count and the refreshable list. The presenter is started once the views exist. It
 * answers through setUiModel and showFilters, while clicks on search, filters, sections and
 * trainings go back to it or open other screens. The filter screen is started for a result, and
 * only an OK result for that request code makes the presenter reload through onFiltersUpdated.
 * Training clicks are routed by training type through the flow controller.
 */
package com.m360.android.catalog.ui.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity
import com.m360.android.catalog.ui.main.CatalogContract
import com.m360.android.catalog.ui.main.model.CatalogSectionHeaderUiModel
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.android.core.utils.LocaleFinder
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.search.R
import com.m360.android.search.ui.SearchFlowController
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The company's catalog, section by section, with the search field and the filter.
 */
class CatalogFragment : DaggerFragment(), CatalogContract.View, CatalogAdapter.Listener {

    /**
     * Set by injection before onCreateView runs; it receives every user action and drives the view
     * through CatalogContract.View.
     */
    @Inject
    lateinit var presenter: CatalogContract.Presenter

    @Inject
    lateinit var flowController: SearchFlowController

    @Inject
    lateinit var localeFinder: LocaleFinder

    private lateinit var countText: TextView
    private lateinit var loadingView: ProgressBar
    private lateinit var emptyView: PlaceholderView
    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Built at construction, before injection. The lambda reads localeFinder only when it is
     * invoked, so it must not be invoked before the fragment is injected.
     */
    private val adapter = CatalogAdapter(this) { localeFinder.getLocale() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_catalog, container, false)
        val searchView = view.findViewById<View>(R.id.catalogSearch)
        searchView.setOnClickListener { presenter.onSearchClick(searchView) }
        view.findViewById<View>(R.id.catalogShowFilters).setOnClickListener { presenter.onShowFiltersClick() }
        countText = view.findViewById(R.id.catalogCount)
        loadingView = view.findViewById(R.id.catalogLoading)
        emptyView = view.findViewById(R.id.catalogEmpty)
        // A swipe calls onRefresh; the spinner the swipe shows is stopped by the next setUiModel.
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.catalogRefresh).apply {
            setOnRefreshListener { presenter.onRefresh() }
        }
        view.findViewById<RecyclerView>(R.id.catalogList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CatalogFragment.adapter
        }
        // Called last so that any setUiModel the presenter makes from start finds every lateinit
        // view already assigned. This runs on each view creation, so a recreated view starts the
        // presenter again.
        presenter.start()
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled filter screen, or a result for another request code, leaves the catalog as
        // it is.
        if (requestCode == CATALOG_FILTERS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.onFiltersUpdated()
        }
    }

    /**
     * Resets every indicator first, then shows only what matches the state. For example, Empty
     * hides the loading bar, the list and the count, and shows the no-content placeholder over an
     * emptied list.
     */
    override fun setUiModel(uiModel: CatalogUiModel) {
        loadingView.visibility = if (uiModel == CatalogUiModel.Loading) View.VISIBLE else View.GONE
        refreshLayout.visibility = if (uiModel is CatalogUiModel.Content) View.VISIBLE else View.GONE
        // Stops a swipe spinner whatever the new state is.
        refreshLayout.isRefreshing = false
        emptyView.visibility = View.GONE
        countText.visibility = View.GONE
        when (uiModel) {
            CatalogUiModel.Loading -> adapter.items = emptyList()
            // The placeholder's try-again button reloads through onRefresh.
            CatalogUiModel.Error -> showPlaceholder(
                PlaceholderViewUiModel(
                    R.drawable.ic_placeholder_no_connection,
                    R.string.placeholder_no_connection_title,
                    R.string.placeholder_no_connection_description,
                    R.string.try_again,
                    { presenter.onRefresh() }
                )
            )
            CatalogUiModel.Empty -> showPlaceholder(
                PlaceholderViewUiModel(
                    R.drawable.ic_placeholder_no_content,
                    R.string.catalog_empty_title,
                    R.string.catalog_empty_description
                )
            )
            is CatalogUiModel.Content -> {
                // A null count leaves the count text hidden, as the reset above left it.
                uiModel.countText?.let {
                    countText.text = it
                    countText.visibility = View.VISIBLE
                }
                adapter.items = uiModel.items
            }
        }
    }

    /**
     * Empties the list while showing the placeholder, so no stale rows remain behind it.
     */
    private fun showPlaceholder(placeholder: PlaceholderViewUiModel) {
        emptyView.setContent(placeholder)
        emptyView.visibility = View.VISIBLE
        adapter.items = emptyList()
    }

    override fun showFilters() {
        // Started for a result under CATALOG_FILTERS_REQUEST_CODE, which onActivityResult checks
        // before reloading.
        startActivityForResult(CatalogFilterActivity.createIntent(requireContext()), CATALOG_FILTERS_REQUEST_CODE)
    }

    override fun onSectionClick(header: CatalogSectionHeaderUiModel) {
        startActivity(CatalogSectionActivity.createIntent(requireContext(), header.sectionId, header.title))
    }

    /**
     * Routes by the training's type and passes the inner id to the matching flow-controller route,
     * with the hosting activity as context.
     */
    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        val id = trainingUiModel.trainingId
        when (id.type) {
            TrainingType.COURSE -> flowController.routeToCourse(requireActivity(), id.id)
            TrainingType.PROGRAM -> flowController.routeToProgram(requireActivity(), id.id)
            TrainingType.PATH -> flowController.routeToPath(requireActivity(), id.id)
        }
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) = Unit

    companion object {
        fun newInstance() = CatalogFragment()

        const val CATALOG_FILTERS_REQUEST_CODE = 13
    }
}
