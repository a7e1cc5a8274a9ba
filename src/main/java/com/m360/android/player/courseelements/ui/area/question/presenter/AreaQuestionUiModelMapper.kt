/*
 * Turns a loaded area-question element and the user's stored answer into the screen's Content
 * model, reusing the description-and-media mapper and wrapping the element image in a
 * media-handler-backed area image. getAnswerColor is also called by the presenter, so restored and
 * newly tapped points share one colour.
 */
package com.m360.android.player.courseelements.ui.area.question.presenter

import android.graphics.PointF

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.design.AreaImage
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.area.image.MediaHandlerAreaImage
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper

import javax.inject.Inject

class AreaQuestionUiModelMapper @Inject constructor(
  private val resourcesRepository: ResourcesRepository,
  private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
  private val mediaHandlerFactory: MediaHandler.Factory
) {

  fun map(
    courseElement: CourseElementEntity.Question.Area,
    userAnswer: AnswerEntity?,
    canEditAnswer: Boolean
  ): AreaQuestionContract.UiModel {
    // A null answer or one whose content is not an area answer both give null, so no point is
    // drawn.
    val userAreaAnswer = userAnswer?.content as? AnswerEntity.Content.Area
    val descriptionAndMedia = descriptionAndMediaUiModelMapper.map(courseElement.description, courseElement.linkedMediaId)
    // The model allows editing only when an area answer was stored and editing is allowed; e.g. an
    // editable element with no prior answer gets false until the presenter copies its own flag in
    // on the first tap.
    return AreaQuestionContract.UiModel.Content(
      question = courseElement.question,
      descriptionAndMedia = descriptionAndMedia,
      areaImage = AreaImage(
        MediaHandlerAreaImage(mediaHandlerFactory, courseElement.image),
        answer = userAreaAnswer?.answer?.let { answer ->
          AreaImage.Answer(
            point = PointF(answer.x, answer.y),
            color = getAnswerColor()
          )
        },
        areas = emptyList()
      ),
      canEditAnswer = userAreaAnswer != null && canEditAnswer
    )
  }

  /**
   * Looks the colour up in the resources repository on every call.
   */
  fun getAnswerColor(): Int {
    return resourcesRepository.getColor(R.color.blueSky)
  }
}
