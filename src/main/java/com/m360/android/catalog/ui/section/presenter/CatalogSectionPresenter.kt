/*
 * Loads one catalog section by id and pushes each resulting state to the view. start stores the id
 * and shows Loading before the first load. onRefresh reloads the same id without showing Loading,
 * so the current content stays on screen meanwhile.
 */
package com.m360.android.catalog.ui.section.presenter

import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor
import com.m360.android.catalog.ui.TrainingUiModelMapper
import com.m360.android.catalog.ui.section.CatalogSectionContract
import com.m360.android.catalog.ui.section.model.CatalogSectionUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CatalogSectionPresenter @Inject constructor(
    private val view: CatalogSectionContract.View,
    private val uiScope: CoroutineScope,
    private val loadCatalogSectionInteractor: LoadCatalogSectionInteractor,
    private val trainingUiModelMapper: TrainingUiModelMapper,
) : CatalogSectionContract.Presenter {

    /**
     * Empty until start is called; load uses whatever id is stored, so start has to come first.
     */
    private var sectionId = ""
    private var loadJob: Job? = null

    override fun start(sectionId: String) {
        this.sectionId = sectionId
        view.setUiModel(CatalogSectionUiModel.Loading)
        load()
    }

    override fun onRefresh() = load()

    private fun load() {
        // Cancels any load still running, so at most one job is tracked and a refresh replaces the
        // earlier load.
        loadJob?.cancel()
        loadJob = uiScope.launch {
            // A single setUiModel with the mapped response: a Success becomes Content with the
            // section's name and each training mapped to a TrainingUiModel.
            view.setUiModel(
                when (val response = loadCatalogSectionInteractor.load(sectionId)) {
                    is LoadCatalogSectionInteractor.Response.Success -> CatalogSectionUiModel.Content(
                        response.section.name,
                        response.section.trainings.map { trainingUiModelMapper.map(it) },
                    )
                    // A section missing from the catalog gets its own state, distinct from a
                    // failed request.
                    LoadCatalogSectionInteractor.Response.NotFound -> CatalogSectionUiModel.NotFound
                    LoadCatalogSectionInteractor.Response.Failure -> CatalogSectionUiModel.Error
                }
            )
        }
    }
}
