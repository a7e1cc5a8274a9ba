package com.m360.android.navigation

import android.content.Context
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity

/** Opens the history of the signed-in user's trainings. */
class TrainingsNavigator(private val context: Context) {

    fun navigateToTrainingHistory() {
        context.startActivity(TrainingHistoryActivity.createIntent(context))
    }
}
