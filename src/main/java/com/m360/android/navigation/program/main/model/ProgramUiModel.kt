package com.m360.android.navigation.program.main.model

import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.mobile.util.ui.Image

/** The program page: loading, failed, or the program with its agenda and feed. */
sealed class ProgramUiModel {
    object Loading : ProgramUiModel()
    object Error : ProgramUiModel()

    /**
     * [agendaModules] holds the agenda's rows in order: course cards, non-course module cards,
     * course results and spacers.
     */
    data class Content(
        val header: Header,
        val showFeeds: Boolean,
        val agendaModules: List<Any>,
        val feed: FeedUiModel,
        val isRefreshing: Boolean = false,
    ) : ProgramUiModel()

    /** [actions] is null when the header offers no action. */
    data class Header(
        val id: String,
        val image: Image,
        val name: String,
        val authorName: String,
        val userCount: String,
        val portraits: List<Image>,
        val actions: ProgramActions?,
        val downloadState: DownloadUiModel,
        val aboutProgram: AboutProgram?,
    )

    enum class DownloadUiModel {
        NOT_DOWNLOADABLE,
        DOWNLOADABLE,
        DOWNLOADING,
        DOWNLOADED,
        ERROR_WHILE_DOWNLOADING,
    }
}
