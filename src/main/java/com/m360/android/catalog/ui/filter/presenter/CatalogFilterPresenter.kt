/*
 * Edits a working copy of the catalog filter, which stays the empty filter until start loads the
 * saved one. Each change shows the choice with no count, then loads the count for that choice in
 * uiScope. A newer change cancels the pending count job.
 */
package com.m360.android.catalog.ui.filter.presenter

import com.m360.android.catalog.core.entity.CatalogFilter
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogCountInteractor
import com.m360.android.catalog.core.interactor.filter.LoadCatalogFilterInteractor
import com.m360.android.catalog.core.interactor.filter.SetCatalogFilterInteractor
import com.m360.android.catalog.ui.filter.CatalogFilterContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The user picks the kinds of training the catalog shows and sees how many it would show; the
 * filter is kept only when validated.
 */
class CatalogFilterPresenter @Inject constructor(
    private val view: CatalogFilterContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: CatalogFilterUiModelMapper,
    private val loadCatalogFilterInteractor: LoadCatalogFilterInteractor,
    private val setCatalogFilterInteractor: SetCatalogFilterInteractor,
    private val loadCatalogCountInteractor: LoadCatalogCountInteractor,
) : CatalogFilterContract.Presenter {

    private var filter = CatalogFilter(emptySet())
    private var countJob: Job? = null

    override fun start() {
        filter = loadCatalogFilterInteractor.load()
        update()
    }

    override fun onTypeClick(type: CatalogTraining.Type) {
        // Toggles one type: with {COURSE}, clicking COURSE gives {} and clicking PROGRAM gives
        // {COURSE, PROGRAM}.
        filter = CatalogFilter(if (type in filter.types) filter.types - type else filter.types + type)
        update()
    }

    override fun onResetClick() {
        // Only the working copy is cleared; the saved filter changes only on validation.
        filter = CatalogFilter(emptySet())
        update()
    }

    override fun onValidateClick() {
        // Saved before closing, so the catalog that loads again on the applied result finds the
        // new filter.
        setCatalogFilterInteractor.set(filter)
        view.close(applied = true)
    }

    /** Shows the choice at once, then the count once known. */
    private fun update() {
        // Captured so the count loaded and shown belongs to this choice, even if filter changes
        // meanwhile.
        val shown = filter
        view.setUiModel(uiModelMapper.map(shown, null))
        countJob?.cancel()
        countJob = uiScope.launch {
            view.setUiModel(uiModelMapper.map(shown, loadCatalogCountInteractor.load(shown)))
        }
    }
}
