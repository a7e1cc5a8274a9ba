/*
 * Defines both halves of the program screen's view/presenter pair. The presenter takes user events
 * such as module clicks, refresh, retry, back and download taps. It answers by calling the view to
 * render a ProgramUiModel or to open course players, media, webinar links, classroom locations,
 * confirmation prompts and error messages. Because the presenter also extends the feed presenter
 * contract, one object handles both program events and feed events.
 */
package com.m360.android.navigation.program.main

import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.Geocode
import com.m360.android.design.training.NonCourseModuleUiModel
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.FeedContract
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.mobile.design.TrainingUiModel

interface ProgramMainContract {

    interface View {

        fun setUiModel(uiModel: ProgramUiModel)

        fun highlightFeedItem(item: FatFeedItem)

        fun showMedia(media: Media)

        fun showError(error: String)

        fun showCoursePlayer(programId: String, course: DetailedModule)

        fun showWebinar(url: String)

        /**
         * Both location values are nullable, so an implementation must cope with either or both
         * being absent.
         */
        fun showClassroom(geocode: Geocode?, address: String?)

        fun askForRegistrationRequest()

        fun askForFreeMySeatConfirmation()

        /**
         * The view receives the callback to hold for later; the presenter's onJoinProgramConfirmed
         * takes a callback of the same type.
         */
        fun askJoinProgramConfirmation(callback: () -> Unit)

        fun showErrorSnackBar(error: String)

        fun showErrorPopup(error: String)

        fun showCancelDownloadMenu(onValidationHandler: () -> Unit)

        fun showDeleteDownloadMenu(onValidationHandler: () -> Unit)
    }

    interface Presenter : FeedContract.Presenter {
        fun start(programId: String)

        fun onRegistrationRequested(message: String)

        fun onFreeMySeatConfirmed()

        fun onJoinProgramConfirmed(callback: () -> Unit)

        fun onCourseModuleClick(trainingUiModel: TrainingUiModel)

        fun onNonCourseModuleClick(nonCourseModuleUiModel: NonCourseModuleUiModel)

        fun onMediaClick()

        fun onContinue()

        fun onRefresh()

        fun onRetry()

        fun onTapDownloadButton()

        fun onBack()
    }
}
