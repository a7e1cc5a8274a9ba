/*
 * Maps course elements to and from one flat Realm record that has room for the fields of every
 * kind. toRealm writes the common fields and then the fields of the element's class, with
 * fillMedia writing a media's. toCourseElement reads childType to rebuild a Media, Sheet or
 * Question, and toMedia serves both media records and a question's image. Enums are stored by name
 * and read back with valueOf, dates pass between java.util.Date and Joda DateTime, and string
 * lists are wrapped one by one in RealmString.
 */
package com.m360.android.core.courseelement.data.realm.entity

import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.m360.android.core.courseelement.core.entity.CourseElement
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.courseelement.core.entity.Question
import com.m360.android.core.courseelement.core.entity.Sheet
import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.joda.time.DateTime

/**
 * A stored course element: its kind (childType, the name of its CourseElementType) and the medias
 * it needs offline, reached by "dependentMedia.val"; the fields of its kind beside them (a media's,
 * a sheet's or a question's, whose image is a stored media and whose choices, items and answers are
 * lists of strings) and the language it was fetched in.
 */
open class RealmCourseElement(
        @PrimaryKey
        open var id: String = "",

        open var childType: String? = null,

        open var dependentMedia: RealmList<RealmString> = RealmList(),

        open var name: String? = null,

        open var syncedAt: Date? = null,

        open var company: String? = null,

        open var mediaType: String? = null,

        open var translatedMediaId: String? = null,

        open var modifiedAt: Date? = null,

        open var extension: String? = null,

        open var self: String? = null,

        open var url: String? = null,

        open var videoStartTime: Int? = null,

        open var videoEndTime: Int? = null,

        open var convertedToPdf: Boolean = false,

        open var body: String? = null,

        open var linkedMedia: String? = null,

        open var questionType: String? = null,

        open var description: String? = null,

        open var image: RealmCourseElement? = null,

        open var choices: RealmList<RealmString> = RealmList(),

        open var single: Boolean = false,

        open var random: Boolean = false,

        open var text: String? = null,

        open var items: RealmList<RealmString> = RealmList(),

        open var answers: RealmList<RealmString> = RealmList(),

        open var language: String? = null
) : RealmObject()

/** The element the record holds, with the medias stored as its dependencies. */
fun RealmCourseElement.toCourseElement(): CourseElement {
    /**
     * A record without a sync time reads as synced at the start of the Unix epoch instead of
     * failing.
     */
    val synced = DateTime(syncedAt ?: Date(0))
    /**
     * Only the MEDIAS and SHEETS names pick their own kind, and any other childType, null
     * included, reads as a Question. For that, questionType must be set: a null throws at the !!,
     * and a name outside ApiQuestionType makes valueOf throw IllegalArgumentException.
     */
    val element = when (childType) {
        CourseElementType.MEDIAS.name -> toMedia(synced)
        CourseElementType.SHEETS.name -> Sheet(id, name, synced, body, linkedMedia)
        else -> Question(
            id = id,
            name = name,
            syncedAt = synced,
            questionType = ApiQuestionType.valueOf(questionType!!),
            description = description,
            linkedMedia = linkedMedia,
            image = image?.toMedia(synced),
            choices = choices.map { it.value },
            single = single,
            random = random,
            text = text,
            items = items.map { it.value },
            answers = answers.map { it.value },
        )
    }
    /**
     * This is set after the kind is chosen, so every kind gets its dependencies, unwrapped from
     * RealmString in stored order.
     */
    element.dependentMedia = dependentMedia.map { it.value }
    return element
}

/**
 * For a question's image this receives the question's sync time, not the image's own. mediaType
 * must be set here too.
 */
private fun RealmCourseElement.toMedia(synced: DateTime) = Media(
    id = id,
    name = name,
    company = company,
    syncedAt = synced,
    mediaType = ApiMedia360Type.valueOf(mediaType!!),
    translatedMediaId = translatedMediaId,
    modifiedAt = modifiedAt?.let { DateTime(it) },
    extension = extension,
    self = self,
    url = url,
    videoStartTime = videoStartTime,
    videoEndTime = videoEndTime,
    convertedToPdf = convertedToPdf,
)

/** The record of an element of [type] (polls are stored as questions are). */
fun CourseElement.toRealm(type: CourseElementType): RealmCourseElement {
    // childType comes from the type argument, not from the element's class, so reading back
    // follows the caller's type.
    val realm = RealmCourseElement(id = id, childType = type.name, name = name, syncedAt = syncedAt.toDate())
    // The element's own dependencies go in first, and CourseElementRealmDataSource.store then adds
    // those of the record already stored.
    realm.dependentMedia.addAll(dependentMedia.map { RealmString(it) })
    when (this) {
        is Media -> realm.fillMedia(this)
        is Sheet -> {
            realm.body = body
            realm.linkedMedia = linkedMedia
        }
        is Question -> {
            realm.questionType = questionType.name
            realm.description = description
            realm.linkedMedia = linkedMedia
            // The image becomes a nested record of kind MEDIAS, so toCourseElement reads it with
            // toMedia. The data source then gives it the parent's language.
            realm.image = image?.toRealm(CourseElementType.MEDIAS)
            realm.choices.addAll(choices.map { RealmString(it) })
            realm.single = single
            realm.random = random
            realm.text = text
            realm.items.addAll(items.map { RealmString(it) })
            realm.answers.addAll(answers.map { RealmString(it) })
        }
    }
    return realm
}

/**
 * Fills the media fields on a record that already holds the common ones and returns that record. A
 * null modifiedAt stays null.
 */
private fun RealmCourseElement.fillMedia(media: Media): RealmCourseElement = apply {
    company = media.company
    mediaType = media.mediaType.name
    translatedMediaId = media.translatedMediaId
    modifiedAt = media.modifiedAt?.toDate()
    extension = media.extension
    self = media.self
    url = media.url
    videoStartTime = media.videoStartTime
    videoEndTime = media.videoEndTime
    convertedToPdf = media.convertedToPdf
}
