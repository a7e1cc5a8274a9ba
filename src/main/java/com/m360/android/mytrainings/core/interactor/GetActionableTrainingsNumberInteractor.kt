package com.m360.android.mytrainings.core.interactor

import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * How many of the signed-in user's trainings wait for them: those they can still act on and have
 * not completed. None when they can't be read.
 */
class GetActionableTrainingsNumberInteractor @Inject constructor(
    private val getMyTrainings: GetMyTrainings,
) {

    suspend fun execute(): Int = withContext(Dispatchers.IO) {
        when (val trainings = getMyTrainings.execute()) {
            is Either.First -> trainings.value.count { it.isActionable && !it.progress.isCompleted }
            is Either.Second -> 0
        }
    }
}
