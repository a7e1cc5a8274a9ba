package com.m360.android.navigation

/** Opens the history of the signed-in user's trainings. */
fun interface TrainingsNavigator {
    fun navigateToTrainingHistory()
}
