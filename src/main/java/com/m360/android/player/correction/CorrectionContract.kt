package com.m360.android.player.correction

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface CorrectionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun start(courseElementId: String)
        fun onNext()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * The header tells how the answer fared ([title] in [textColor] over [background]) with the
         * correction's explanation ([description]); [uiModel] is the body of the question's kind.
         */
        data class Content(
            @StringRes val title: Int,
            val description: QuestionDescriptionAndMedia?,
            @ColorRes val textColor: Int,
            @DrawableRes val background: Int,
            val uiModel: BodyUiModel,
        ) : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }

    /** The part of a correction that depends on the question's kind. */
    interface BodyUiModel
}
