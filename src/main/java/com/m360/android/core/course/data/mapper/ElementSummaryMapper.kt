/*
 * Extension functions convert element summaries between API, Realm storage and core entity forms,
 * and map element types between the API and core enums. A summary is stored with its collection
 * kept as an enum name string, which is parsed back into a CourseElementType when it is read.
 */
package com.m360.android.core.course.data.mapper

import com.m360.android.core.course.core.entity.ElementSummary
import com.m360.android.core.course.data.api.entity.ApiCourseElementType
import com.m360.android.core.course.data.api.entity.ApiElementSummary
import com.m360.android.core.course.data.realm.entity.RealmElementSummary
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.utils.realm.RealmEnumMapper

fun ApiElementSummary.toRealm(): RealmElementSummary = RealmElementSummary(
    id = id,
    collectionStringValue = collection.name,
    name = name
)

fun RealmElementSummary.toEntity(): ElementSummary = ElementSummary(
    id = id,
    elementType = RealmEnumMapper.lowerStringToEnum(collectionStringValue, CourseElementType::class.java)!!,
    name = name
)

/**
 * Any API type outside these four throws IllegalArgumentException.
 */
fun ApiCourseElementType.toEntity(): CourseElementType = when (this) {
    ApiCourseElementType.SHEETS -> CourseElementType.SHEETS
    ApiCourseElementType.MEDIAS -> CourseElementType.MEDIAS
    ApiCourseElementType.QUESTIONS -> CourseElementType.QUESTIONS
    ApiCourseElementType.POLLS -> CourseElementType.POLLS
    else -> throw IllegalArgumentException("This element type is not allowed")
}

/**
 * With no else branch, this when must cover every CourseElementType, so adding a core value will
 * not compile until it is mapped here.
 */
fun CourseElementType.toApi(): ApiCourseElementType = when (this) {
    CourseElementType.SHEETS -> ApiCourseElementType.SHEETS
    CourseElementType.MEDIAS -> ApiCourseElementType.MEDIAS
    CourseElementType.QUESTIONS -> ApiCourseElementType.QUESTIONS
    CourseElementType.POLLS -> ApiCourseElementType.POLLS
}
