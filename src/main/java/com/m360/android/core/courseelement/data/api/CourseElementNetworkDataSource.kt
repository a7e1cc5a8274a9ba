/*
 * Fetches course elements from the backend service with blocking calls and maps each response to a
 * domain entity, stamped with the current time as its sync date. getCourseElement picks the
 * endpoint by element type, and a question's image id triggers a second media request. A 404
 * yields null instead of an entity.
 */
package com.m360.android.core.courseelement.data.api

import com.m360.android.core.courseelement.core.entity.CourseElement
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.courseelement.core.entity.Question
import com.m360.android.core.courseelement.core.entity.Sheet
import com.m360.android.core.courseelement.data.api.entity.ApiMedia
import com.m360.android.core.courseelement.data.api.entity.ApiQuestion
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import java.io.IOException
import javax.inject.Inject
import org.joda.time.DateTime
import retrofit2.Call

/** Course elements as the API serves them, each from its collection; synced now. */
class CourseElementNetworkDataSource @Inject constructor(
    private val backend: Service360Interface,
) {

    /**
     * Null when the API has no such element.
     *
     * @throws IOException When the call fails.
     */
    @Throws(IOException::class)
    fun getCourseElement(type: CourseElementType, elementId: String): CourseElement? = when (type) {
        // Medias use the same getMedia as the direct media lookup.
        CourseElementType.MEDIAS -> getMedia(elementId)
        CourseElementType.SHEETS -> backend.getSheet(elementId).bodyOrNull()
            ?.let { Sheet(it.id, it.name, DateTime.now(), it.body, it.linkedMedia) }
        CourseElementType.QUESTIONS -> backend.getQuestion(elementId).bodyOrNull()?.toQuestion()
        // Polls come from their own endpoint but map to the same Question as questions.
        CourseElementType.POLLS -> backend.getPoll(elementId).bodyOrNull()?.toQuestion()
    }

    @Throws(IOException::class)
    fun getMedia(mediaId: String): Media? = backend.getMedia(mediaId).bodyOrNull()?.toMedia()

    /**
     * The image is fetched while mapping. An image that answers 404 leaves image null, while an
     * IOException from that call propagates out of the question's lookup.
     */
    private fun ApiQuestion.toQuestion() = Question(
        id = id,
        name = name,
        syncedAt = DateTime.now(),
        questionType = questionType,
        description = description,
        linkedMedia = linkedMedia,
        image = image?.let { getMedia(it) },
        choices = choices,
        single = single,
        random = random,
        text = text,
        items = items,
        answers = answers,
    )

    private fun ApiMedia.toMedia() = Media(
        id = id,
        name = name,
        company = company,
        syncedAt = DateTime.now(),
        mediaType = type,
        translatedMediaId = translatedMediaId,
        modifiedAt = modifiedAt,
        extension = extension,
        self = self,
        url = url,
        videoStartTime = videoStartTime,
        videoEndTime = videoEndTime,
        convertedToPdf = convertedToPdf,
    )

    /** The body; null when the API has no such element (404). */
    private fun <T> Call<T>.bodyOrNull(): T? {
        // execute runs the call synchronously on the current thread.
        val response = execute()
        // 404 is checked before requireSuccess, so a missing element returns null without reaching
        // it.
        if (response.code() == NOT_FOUND) return null
        return response.requireSuccess().body()
    }

    private companion object {
        const val NOT_FOUND = 404
    }
}
