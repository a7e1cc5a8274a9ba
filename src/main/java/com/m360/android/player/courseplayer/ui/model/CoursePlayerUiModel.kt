package com.m360.android.player.courseplayer.ui.model

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.player.progress.PlayerProgressUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity

sealed class CoursePlayerUiModel {

    object Loading : CoursePlayerUiModel()

    /**
     * The progress bar and one page per element, the course end last.
     */
    data class Content(
        val progress: PlayerProgressUiModel,
        val pages: List<Page>,
    ) : CoursePlayerUiModel() {

        sealed class Page {
            data class CourseElement(val courseElement: CourseElementEntity) : Page()

            /** A question answered, shown with its correction. */
            data class Correction(val courseElementId: String) : Page()

            object End : Page()
        }
    }

    data class Failed(val placeholderContent: PlaceholderViewUiModel) : CoursePlayerUiModel()
}
