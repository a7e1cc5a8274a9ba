/*
 * Reads and writes MediaOfflineAnswer as a JSON object with the keys question, poll, date, self
 * and responseTime, where self is an object handled by the PostResponseMediasSelf adapter. The
 * four nested adapters are resolved from Moshi once, at construction, and shared across calls.
 * Reading fills nullable locals in whatever key order the input uses, then builds the answer only
 * when date, self and responseTime were all seen. Writing emits the keys in the order listed.
 */
package com.m360.android.core.attempt.data.api.entity.offline.answer

import com.m360.android.core.attempt.data.api.entity.online.answer.PostResponseMediasSelf
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

internal class MediaOfflineAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaOfflineAnswer>() {
    /**
     * Indices 0 to 4 from selectName map to these names in this order, so adding or reordering a
     * name means changing the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("question", "poll", "date", "self", "responseTime")

    /**
     * Shared by question and poll, which stay null when their keys are missing or hold JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "question")

    private val dateTimeAdapter: JsonAdapter<DateTime> =
        moshi.adapter(DateTime::class.java, emptySet(), "date")

    private val postResponseMediasSelfAdapter: JsonAdapter<PostResponseMediasSelf> =
        moshi.adapter(PostResponseMediasSelf::class.java, emptySet(), "self")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "responseTime")

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("MediaOfflineAnswer")
            append(')')
        }

    override fun fromJson(reader: JsonReader): MediaOfflineAnswer {
        var question: String? = null
        var poll: String? = null
        var date: DateTime? = null
        var self: PostResponseMediasSelf? = null
        var responseTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not one of the five options.
            when (reader.selectName(options)) {
                0 -> question = nullableStringAdapter.fromJson(reader)
                1 -> poll = nullableStringAdapter.fromJson(reader)
                2 ->
                    date = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date",
                        "date",
                        reader,
                    )

                // A JSON null for self fails immediately through Util.unexpectedNull rather than
                // waiting for the missing-property checks.
                3 ->
                    self = postResponseMediasSelfAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "self",
                        "self",
                        reader,
                    )

                4 ->
                    responseTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "responseTime",
                        "responseTime",
                        reader,
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MediaOfflineAnswer(
            question = question,
            poll = poll,
            date = date ?: throw Util.missingProperty("date", "date", reader),
            self = self ?: throw Util.missingProperty("self", "self", reader),
            responseTime =
                responseTime ?: throw Util.missingProperty(
                    "responseTime",
                    "responseTime",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MediaOfflineAnswer?,
    ) {
        // Writing a null answer throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.name("poll")
        nullableStringAdapter.toJson(writer, value_.poll)
        writer.name("date")
        dateTimeAdapter.toJson(writer, value_.date)
        writer.name("self")
        // self is written through the same adapter used to read it, so both directions share one
        // JSON shape for it.
        postResponseMediasSelfAdapter.toJson(writer, value_.self)
        writer.name("responseTime")
        longAdapter.toJson(writer, value_.responseTime)
        writer.endObject()
    }
}
