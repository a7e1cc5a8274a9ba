/*
 * Builds a course's training card from the course and a map of users already loaded. The two image
 * factories supply the images, the duration mapper supplies the duration, and progress is always
 * null.
 */
package com.m360.mobile.course.ui.mapper

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

/**
 * A course as its training card shows it; its author is looked up in [users] and left blank when
 * missing there.
 */
class CourseToTrainingUiModelMapper internal constructor(
    private val courseImageFactory: CourseImageFactory,
    private val userImageFactory: UserImageFactory,
    private val durationMapper: DurationUiMapper,
) {

    fun map(course: Course, users: Map<Id<User>, User>): TrainingUiModel {
        // A course with no author id and an author id missing from the map both give a null
        // author, so the portrait is null and the name is empty.
        val author = course.authorId?.let { users[it.toId()] }
        // The author name joins first and last name with a space and trims it, so an empty last
        // name leaves only the first name.
        return TrainingUiModel(
            trainingId = TrainingId(course.id.raw, TrainingType.COURSE),
            trainingImage = courseImageFactory.getImage(course.id, course.companyId),
            placeBackgroundColor = 0xFF2D6CB0.toInt(),
            authorImage = author?.id?.let(userImageFactory::getPortrait),
            author = author?.let { "${it.firstName} ${it.lastName}".trim() }.orEmpty(),
            title = course.name,
            duration = durationMapper.mapDuration(course.duration),
            progress = null,
        )
    }
}
