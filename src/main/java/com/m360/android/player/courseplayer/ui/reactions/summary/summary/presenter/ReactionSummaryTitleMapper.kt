/*
 * Chooses the reaction summary title string from the course element type. QUESTIONS and POLLS
 * share the question title.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.player.R

import javax.inject.Inject

class ReactionSummaryTitleMapper @Inject constructor(
    private val resources: ResourcesRepository,
) {
    /**
     * The when has no else branch, so a new CourseElementType needs a title here before the code
     * compiles.
     */
    fun map(type: CourseElementType): String = when (type) {
        CourseElementType.SHEETS -> resources.getString(R.string.reaction_summary_title_sheet)
        CourseElementType.MEDIAS -> resources.getString(R.string.reaction_summary_title_media)
        CourseElementType.QUESTIONS,
        CourseElementType.POLLS,
        -> resources.getString(R.string.reaction_summary_title_question)
    }
}
