/*
 * Builds the correction body of an area question. It returns the question text, its description
 * and media, and an image that marks the learner's point over the right zones. The right zones
 * always use the green colour. The point is green when QuestionChecker accepts the answer and
 * orange otherwise.
 */
package com.m360.android.player.courseelements.ui.area.correction.presenter

import android.graphics.PointF
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.design.AreaImage
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.data.QuestionChecker
import com.m360.android.player.courseelements.ui.area.correction.AreaCorrectionUiModel
import com.m360.android.player.courseelements.ui.area.image.MediaHandlerAreaImage
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import javax.inject.Inject

/**
 * Stateless apart from its injected collaborators, so one instance can map any number of
 * corrections.
 */
class AreaCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val questionChecker: QuestionChecker,
    private val mediaHandlerFactory: MediaHandler.Factory,
    private val resourcesRepository: ResourcesRepository,
) {

    /**
     * Needs the question for its text, image and description, the learner's answer for the point,
     * and the correction for both the zones and the right or wrong verdict.
     */
    fun getCorrectionUiModel(
        question: CourseElementEntity.Question.Area,
        userAnswer: AnswerEntity.Content.Area,
        correction: CorrectionEntity.Area,
    ): AreaCorrectionUiModel {
        // Read once and reused for every zone and for a right answer, so a right point has the
        // same colour as the zones.
        val rightColor = resourcesRepository.getColor(R.color.caribbeanGreen)
        // The verdict comes from QuestionChecker and is not recomputed here, so this colour always
        // agrees with the checker's result.
        val answerColor = if (questionChecker.isAreaCorrect(userAnswer, correction)) rightColor
        else resourcesRepository.getColor(R.color.sunsetOrange)
        return AreaCorrectionUiModel(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            areaImage = AreaImage(
                image = MediaHandlerAreaImage(mediaHandlerFactory, question.image),
                answer = AreaImage.Answer(PointF(userAnswer.answer.x, userAnswer.answer.y), answerColor),
                areas = correction.areas.map { zone ->
                    when (zone) {
                        is CorrectionEntity.Area.Zone.Rectangle ->
                            AreaImage.Area.Rectangle(zone.left, zone.top, zone.right, zone.bottom, rightColor)
                        is CorrectionEntity.Area.Zone.Circle ->
                            AreaImage.Area.Circle(PointF(zone.centerX, zone.centerY), zone.radius, rightColor)
                    }
                },
            ),
        )
    }
}
