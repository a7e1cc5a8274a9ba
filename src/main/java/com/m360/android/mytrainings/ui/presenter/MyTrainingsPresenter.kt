/*
 * Drives the my-trainings tab. start shows Loading and loads, while onRefresh loads again with
 * refresh set, which reaches the path workspace read, without showing Loading. Each load ends in
 * one setUiModel call holding either the mapped trainings or an Error. Clicks on accessible
 * trainings open the program or path screen according to the training's type.
 */
package com.m360.android.mytrainings.ui.presenter

import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.model.MyTrainingsUiModel
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.NetworkChecker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyTrainingsPresenter @Inject constructor(
    private val view: MyTrainingsContract.View,
    private val uiScope: CoroutineScope,
    private val getMyTrainingsInteractor: GetMyTrainingsInteractor,
    private val checkHasCatalogInteractor: CheckHasCatalogInteractor,
    private val uiModelMapper: MyTrainingsUiModelMapper,
    private val networkChecker: NetworkChecker,
) : MyTrainingsContract.Presenter {

    override fun start() {
        view.setUiModel(MyTrainingsUiModel.Loading)
        load()
    }

    override fun onRefresh() = load(refresh = true)

    private fun load(refresh: Boolean = false) {
        uiScope.launch {
            // On success the catalog check also runs, and its result goes to the mapper; on
            // failure the network check sets the offline flag.
            val uiModel = when (val trainings = getMyTrainingsInteractor.execute(refresh)) {
                is Either.First -> uiModelMapper.map(trainings.value, checkHasCatalogInteractor.execute())
                is Either.Second -> MyTrainingsUiModel.Error(offline = !networkChecker.isNetworkAvailable())
            }
            view.setUiModel(uiModel)
        }
    }

    override fun onTrainingClick(training: TrainingUiModel) {
        // Clicks on trainings that are not accessible are ignored.
        if (!training.isAccessible) return
        when (training.trainingId.type) {
            TrainingType.PROGRAM -> view.showProgram(training.trainingId.id)
            TrainingType.PATH -> view.showPath(training.trainingId.id)
            // A course click does nothing here.
            TrainingType.COURSE -> Unit
        }
    }

    override fun onCatalogClick() = view.showCatalog()
}
