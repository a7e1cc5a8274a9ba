package com.m360.mobile.path.ui.description

import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.ui.Image

interface PathDescriptionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)

        fun showRegisterError()

        fun showInaccessibleError(accessibilityErrorText: String)
    }

    interface PathDescriptionContractPresenter {
        fun start(pathId: String)

        fun onRegister()

        fun onNext()

        fun onTrainingClick(trainingUiModel: TrainingUiModel)
    }

    sealed class UiModel {
        object Loading : UiModel()
        object Error : UiModel()

        data class Content(val header: Header, val steps: List<Step>) : UiModel() {

            /** [action] is what the header's button does, none when null. */
            data class Header(
                val image: Image,
                val title: String,
                val author: String,
                val action: Action?,
                val description: String?,
            ) {
                enum class Action {
                    Register,
                    Next,
                    Loading,
                }
            }

            /** A step as its card shows it, with the text telling why it is locked ([error]). */
            data class Step(val training: TrainingUiModel, val error: String?)
        }
    }
}
