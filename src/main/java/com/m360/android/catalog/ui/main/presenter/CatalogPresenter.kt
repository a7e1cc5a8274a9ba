/*
 * Drives the main catalog screen. start shows Loading and loads, refresh loads without Loading,
 * and a filter update restarts. Each load runs in uiScope, cancels the previous load job, and
 * shows either the mapped catalog or Error.
 */
package com.m360.android.catalog.ui.main.presenter

import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor
import com.m360.android.catalog.ui.main.CatalogContract
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.android.search.navigation.SearchNavigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CatalogPresenter @Inject constructor(
    private val view: CatalogContract.View,
    private val uiScope: CoroutineScope,
    private val loadCatalogInteractor: LoadCatalogInteractor,
    private val uiModelMapper: CatalogUiModelMapper,
    private val searchNavigator: SearchNavigator,
) : CatalogContract.Presenter {

    private var loadJob: Job? = null

    override fun start() {
        view.setUiModel(CatalogUiModel.Loading)
        load()
    }

    /**
     * The current model stays on screen until the new result replaces it.
     */
    override fun onRefresh() = load()

    override fun onShowFiltersClick() = view.showFilters()

    /**
     * Goes back through Loading, as the shown catalog no longer matches the filter.
     */
    override fun onFiltersUpdated() = start()

    override fun onSearchClick(sharedElement: Any?) = searchNavigator.navigateToSearch(sharedElement)

    private fun load() {
        loadJob?.cancel()
        loadJob = uiScope.launch {
            view.setUiModel(
                when (val response = loadCatalogInteractor.load()) {
                    is LoadCatalogInteractor.Response.Success -> uiModelMapper.map(response.catalog, response.isFiltered)
                    LoadCatalogInteractor.Response.Failure -> CatalogUiModel.Error
                }
            )
        }
    }
}
