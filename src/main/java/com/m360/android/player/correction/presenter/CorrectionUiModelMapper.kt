/*
 * Builds the correction screen's content model from a question, the user's answer and its
 * correction. The title, text colour and background come from the poll flag and the answer's
 * nullable correctness. The explanation goes through the description mapper. The body is handed to
 * a per-type mapper chosen by the correction subtype, or by the answer content when the correction
 * is Other. Each per-type mapper is injected as a Provider and fetched only in the branch that
 * uses it.
 */
package com.m360.android.player.correction.presenter

import com.m360.android.player.R
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Question as QuestionEntity
import com.m360.android.player.courseelements.ui.MockCorrectionUiModel
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper

import javax.inject.Inject
import javax.inject.Provider

/**
 * The description mapper is injected directly because every call uses it; the body mappers sit
 * behind Provider because each call needs at most one of them.
 */
class CorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val trueFalseCorrectionUiModelMapper: Provider<TrueFalseCorrectionUiModelMapper>,
    private val multipleChoicesCorrectionUiModelMapper: Provider<MultipleChoicesCorrectionUiModelMapper>,
    private val fillTheGapsCorrectionUiModelMapper: Provider<FillTheGapsCorrectionUiModelMapper>,
    private val orderCorrectionUiModelMapper: Provider<OrderCorrectionUiModelMapper>,
    private val areaCorrectionUiModelMapper: Provider<AreaCorrectionUiModelMapper>,
    private val openEndedCorrectionUiModelMapper: Provider<OpenEndedCorrectionUiModelMapper>,
    private val linkerCorrectionUiModelMapper: Provider<LinkerCorrectionUiModelMapper>
) {

    /**
     * The header fields and description depend only on the poll flag, the answer's correctness and
     * the explanation; only the body depends on the correction subtype.
     */
    fun getCorrectionUiModel(
        question: QuestionEntity,
        userAnswer: AnswerEntity,
        correctionEntity: CorrectionEntity,
    ): CorrectionContract.UiModel {
        // Branch order matters: a poll gets the neutral learn-more header even when isCorrect is
        // set, and a non-poll answer with null isCorrect gets the neutral waiting header. For
        // example, isPoll false with isCorrect false gives wrong_answer in sunsetOrange on
        // bg_correction_wrong.
        val (title, textColor, background) = when {
            question.isPoll -> Triple(
                first = R.string.learn_more,
                second = R.color.alabaster,
                third = R.drawable.bg_correction_neutral
            )
            // Polls are already excluded here, so this case uses the same neutral colours as a
            // poll but a different title.
            userAnswer.isCorrect == null -> Triple(
                first = R.string.waiting_correction,
                second = R.color.alabaster,
                third = R.drawable.bg_correction_neutral
            )
            // Only an explicit true reaches the correct style; false falls through to else.
            userAnswer.isCorrect == true -> Triple(
                first = R.string.correct_answer,
                second = R.color.caribbeanGreen,
                third = R.drawable.bg_correction_correct
            )
            else -> Triple(
                first = R.string.wrong_answer,
                second = R.color.sunsetOrange,
                third = R.drawable.bg_correction_wrong
            )
        }

        // The nested uiModel is the question-specific body built below, while the fields above are
        // shared by every question type.
        return CorrectionContract.UiModel.Content(
            title = title,
            description = descriptionAndMediaUiModelMapper.map(
                correctionEntity.explanation
            ),
            textColor = textColor,
            background = background,
            uiModel = getBodyUiModel(
                question,
                userAnswer,
                correctionEntity
            )
        )
    }

    /**
     * The correction subtype picks the mapper, and the question and answer content are cast to the
     * matching subtypes, so a mismatch throws ClassCastException. For CorrectionEntity.Other the
     * correction object is not passed on and the answer content decides. Multiple choices go to
     * the multiple-choices mapper, while video pitch, screencast and open answers go to the
     * open-ended mapper with the nullable isCorrect. Open answers also pass isPoll. Any other
     * content, or any unlisted correction subtype, yields a MockCorrectionUiModel.
     */
    private fun getBodyUiModel(
        question: QuestionEntity,
        userAnswer: AnswerEntity,
        correctionEntity: CorrectionEntity
    ): CorrectionContract.BodyUiModel = when (correctionEntity) {
        is CorrectionEntity.TrueFalse -> trueFalseCorrectionUiModelMapper.get()
            .getCorrectionUiModel(
                question = question as QuestionEntity.TrueFalse,
                userAnswer = userAnswer.content as AnswerEntity.Content.TrueFalse,
                correction = correctionEntity
            )
        is CorrectionEntity.MultipleChoices -> multipleChoicesCorrectionUiModelMapper.get()
            .getCorrectionUiModel(
                question = question as QuestionEntity.MultipleChoices,
                userAnswer = userAnswer.content as AnswerEntity.Content.MultipleChoices,
                correction = correctionEntity,
            )
        is CorrectionEntity.FillTheGaps -> fillTheGapsCorrectionUiModelMapper.get()
            .getCorrectionUiModel(
                question = question as QuestionEntity.FillTheGaps,
                userAnswer = userAnswer.content as AnswerEntity.Content.FillTheGaps,
                correction = correctionEntity
            )
        is CorrectionEntity.Order -> orderCorrectionUiModelMapper.get()
            .getCorrectionUiModel(
                question = question as QuestionEntity.Order,
                userAnswer = userAnswer.content as AnswerEntity.Content.Order,
                correction = correctionEntity
            )
        is CorrectionEntity.Linker -> linkerCorrectionUiModelMapper.get()
            .getCorrectionUiModel(
                question = question as QuestionEntity.Linker,
                userAnswer = userAnswer.content as AnswerEntity.Content.Linker,
                correction = correctionEntity
            )
        is CorrectionEntity.Area -> areaCorrectionUiModelMapper.get()
            .getCorrectionUiModel(
                question = question as QuestionEntity.Area,
                userAnswer = userAnswer.content as AnswerEntity.Content.Area,
                correction = correctionEntity
            )
        is CorrectionEntity.Other -> when (userAnswer.content) {
            is AnswerEntity.Content.MultipleChoices -> multipleChoicesCorrectionUiModelMapper.get()
                .getCorrectionUiModel(
                    question = question as QuestionEntity.MultipleChoices,
                    userAnswer = userAnswer.content,
                )
            is AnswerEntity.Content.VideoPitch -> openEndedCorrectionUiModelMapper.get()
                .getCorrectionUiModel(
                    question = question as QuestionEntity.VideoPitch,
                    userAnswer = userAnswer.content,
                    isCorrect = userAnswer.isCorrect
                )
            is AnswerEntity.Content.Screencast -> openEndedCorrectionUiModelMapper.get()
                .getCorrectionUiModel(
                    question = question as QuestionEntity.Screencast,
                    userAnswer = userAnswer.content,
                    isCorrect = userAnswer.isCorrect
                )
            is AnswerEntity.Content.Open -> openEndedCorrectionUiModelMapper.get()
                .getCorrectionUiModel(
                    question = question as QuestionEntity.Open,
                    userAnswer = userAnswer.content,
                    isCorrect = userAnswer.isCorrect,
                    isPoll = question.isPoll
                )
            else -> MockCorrectionUiModel()
        }
        else -> MockCorrectionUiModel()
    }
}
