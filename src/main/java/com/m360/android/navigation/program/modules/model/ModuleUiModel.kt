package com.m360.android.navigation.program.modules.model

import com.m360.android.richtext.RichText
import com.m360.mobile.util.ui.Image

/**
 * A page of the program's modules: a course, or an event (a classroom or a webinar). What the
 * module card shows is common to both.
 */
sealed class ModuleUiModel {
    abstract val image: Image?
    abstract val title: String
    abstract val authorName: String?
    abstract val authorImages: List<Image>
    abstract val description: RichText?

    /** Why the module can't be played now; the card shows it in place of the description button. */
    abstract val unplayableMessage: UnplayableMessage?

    data class UnplayableMessage(val title: String?, val text: String?)

    data class Course(
        val courseId: String,
        val sessionId: String?,
        override val image: Image?,
        override val title: String,
        override val authorName: String?,
        override val authorImages: List<Image>,
        override val description: RichText?,
        override val unplayableMessage: UnplayableMessage?,
        val elements: List<Element>,
        val stats: Stats?,
        val canBeStarted: Boolean,
        val shouldRedirectToSession: Boolean,
        val canBePlayedOffline: Boolean,
        val isScorm: Boolean,
        val externalContentUrl: String?,
    ) : ModuleUiModel() {

        /** One element of the course's table of contents; [isSeen] once the user went through it. */
        data class Element(val id: String, val title: String, val typeLabel: String, val isSeen: Boolean)

        /** How long the course takes and the median score of its learners, when known. */
        data class Stats(val time: String?, val medianScore: String?)
    }

    data class NonCourse(
        val eventId: String,
        override val image: Image?,
        override val title: String,
        override val authorName: String?,
        override val authorImages: List<Image>,
        override val description: RichText?,
        override val unplayableMessage: UnplayableMessage?,
        val datesText: String?,
        val address: String?,
        val startText: String,
    ) : ModuleUiModel()
}
