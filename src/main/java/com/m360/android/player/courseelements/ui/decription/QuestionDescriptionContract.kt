/*
 * The description dialog's presenter starts from a QuestionDescriptionAndMedia and pushes to the
 * view a UiModel holding only the rich text description, which may be null; the media id does not
 * reach the view.
 */
package com.m360.android.player.courseelements.ui.decription

import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.richtext.RichText

interface QuestionDescriptionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun start(descriptionAndMedia: QuestionDescriptionAndMedia)
    }

    data class UiModel(
        val description: RichText?,
    )
}
