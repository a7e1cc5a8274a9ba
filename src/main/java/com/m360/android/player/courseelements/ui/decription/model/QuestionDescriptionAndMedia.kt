package com.m360.android.player.courseelements.ui.decription.model

import com.m360.android.richtext.RichText
import java.io.Serializable

/**
 * What a question shows on demand beside its text: its [description] and the media linked to it.
 */
data class QuestionDescriptionAndMedia(
    val description: RichText?,
    val mediaId: String?,
) : Serializable
