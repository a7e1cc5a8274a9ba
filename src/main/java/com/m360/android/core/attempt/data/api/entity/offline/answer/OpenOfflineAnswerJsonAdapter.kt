/*
 * Serializes OpenOfflineAnswer to a five-key JSON object and parses it back; its self value is a
 * PostResponseMediasSelf, as for the media answer. Adapters for strings, DateTime, the self object
 * and Long come from the Moshi instance when the adapter is built and are kept for all later
 * calls. Parsing accepts keys in any order, ignores unknown ones, and requires date, self and
 * responseTime. Serializing always writes question, poll, date, self and responseTime in that
 * sequence.
 */
package com.m360.android.core.attempt.data.api.entity.offline.answer

import com.m360.android.core.attempt.data.api.entity.online.answer.PostResponseMediasSelf
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

internal class OpenOfflineAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpenOfflineAnswer>() {
    /**
     * The when in fromJson matches on each name's position here, so "question" must stay 0 and
     * "responseTime" 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("question", "poll", "date", "self", "responseTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "question")

    private val dateTimeAdapter: JsonAdapter<DateTime> =
        moshi.adapter(DateTime::class.java, emptySet(), "date")

    private val postResponseMediasSelfAdapter: JsonAdapter<PostResponseMediasSelf> =
        moshi.adapter(PostResponseMediasSelf::class.java, emptySet(), "self")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "responseTime")

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("OpenOfflineAnswer")
            append(')')
        }

    override fun fromJson(reader: JsonReader): OpenOfflineAnswer {
        var question: String? = null
        var poll: String? = null
        var date: DateTime? = null
        var self: PostResponseMediasSelf? = null
        var responseTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: question and poll accept both JSON null and a missing key.
                0 -> question = nullableStringAdapter.fromJson(reader)
                1 -> poll = nullableStringAdapter.fromJson(reader)
                2 ->
                    date = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date",
                        "date",
                        reader,
                    )

                3 ->
                    self = postResponseMediasSelfAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "self",
                        "self",
                        reader,
                    )

                // responseTime must be a value the Long adapter can read; a literal null is
                // refused rather than defaulted.
                4 ->
                    responseTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "responseTime",
                        "responseTime",
                        reader,
                    )

                -1 -> {
                    // Skipping only the name would leave its value next in the stream, so both
                    // calls are needed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appeared more than once, the constructor receives its last value.
        return OpenOfflineAnswer(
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
        value_: OpenOfflineAnswer?,
    ) {
        // Reached only when the caller passes null directly; wrapping with nullSafe avoids this.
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
        postResponseMediasSelfAdapter.toJson(writer, value_.self)
        writer.name("responseTime")
        longAdapter.toJson(writer, value_.responseTime)
        writer.endObject()
    }
}
