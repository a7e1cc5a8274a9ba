package com.m360.android.mytrainings.core.interactor

import com.m360.android.mytrainings.core.entity.MyTraining
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The trainings of the signed-in user's "my trainings" tab, read off the main thread.
 */
class GetMyTrainingsInteractor @Inject constructor(
    private val getMyTrainings: GetMyTrainings,
) {

    suspend fun execute(refresh: Boolean = false): Either<List<MyTraining>, Throwable> = withContext(Dispatchers.IO) {
        getMyTrainings.execute(refresh)
    }
}
