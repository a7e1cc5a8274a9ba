/*
 * Converts IntListOfflineAnswer to and from a JSON object keyed question, poll, date, self and
 * responseTime. Each field goes through a nested adapter that is fetched once from Moshi in the
 * constructor and reused on every call. fromJson gathers values into locals while scanning keys
 * and checks the required ones after the object closes. toJson writes all five keys in a fixed
 * order.
 */
package com.m360.android.core.attempt.data.api.entity.offline.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

internal class IntListOfflineAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IntListOfflineAnswer>() {
    /**
     * selectName returns each name's position in this list, so the when branches in fromJson rely
     * on this order; for example "responseTime" is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("question", "poll", "date", "self", "responseTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "question")

    private val dateTimeAdapter: JsonAdapter<DateTime> =
        moshi.adapter(DateTime::class.java, emptySet(), "date")

    /**
     * The element type is the boxed Integer from javaObjectType, since a generic List cannot hold
     * primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType,
            ),
            emptySet(),
            "self",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "responseTime")

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("IntListOfflineAnswer")
            append(')')
        }

    override fun fromJson(reader: JsonReader): IntListOfflineAnswer {
        var question: String? = null
        var poll: String? = null
        var date: DateTime? = null
        var self: List<Int>? = null
        var responseTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> question = nullableStringAdapter.fromJson(reader)
                1 -> poll = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null is rejected here at once, while an absent key is caught
                // only after the loop. A repeated key overwrites the earlier value, so the last
                // one wins.
                2 ->
                    date = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date",
                        "date",
                        reader,
                    )

                3 ->
                    self = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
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
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required local that is still null here means its key never appeared. date is checked
        // first, then self, then responseTime.
        return IntListOfflineAnswer(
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
        value_: IntListOfflineAnswer?,
    ) {
        // Only question and poll may hold null; the other three fields are written through
        // adapters for non-null types.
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
        listOfIntAdapter.toJson(writer, value_.self)
        writer.name("responseTime")
        longAdapter.toJson(writer, value_.responseTime)
        writer.endObject()
    }
}
