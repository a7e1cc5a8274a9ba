/*
 * Maps CoordinateOfflineAnswer to and from JSON objects with the keys question, date, self,
 * responseTime and poll, where self is an object of string keys to numeric values. Each field is
 * delegated to a Moshi adapter built once in the constructor. fromJson accumulates values while
 * scanning keys, throws on a missing or null required field, and then chooses between a direct
 * constructor call and a reflective one depending on whether poll was seen. toJson emits every key
 * in declaration order.
 */
package com.m360.android.core.attempt.data.api.entity.offline.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

class CoordinateOfflineAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<CoordinateOfflineAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "question",
        "date",
        "self",
        "responseTime",
        "poll"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "question"
    )

    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(
        DateTime::class.java, emptySet(), "date"
    )

    /**
     * Uses the boxed Double type as the map value, because a Map cannot hold primitive doubles.
     * Each JSON member of self becomes one map entry.
     */
    private val mapOfStringDoubleAdapter: JsonAdapter<Map<String, Double>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, Double::class.javaObjectType
        ), emptySet(), "self"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "responseTime"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "poll"
    )

    @Volatile
    private var constructorRef: Constructor<CoordinateOfflineAnswer>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CoordinateOfflineAnswer"})"
    }

    override fun fromJson(reader: JsonReader): CoordinateOfflineAnswer {
        var question: String? = null
        var date: DateTime? = null
        var self: Map<String, Double>? = null
        var responseTime: Long? = null
        var poll: String? = null
        // The mask's bit 4 (0x10) tracks poll, which is the only field whose absence is allowed.
        // Clearing that bit, as the poll branch does, tells the constructor call that an explicit
        // value was supplied.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "question", "question", reader
                    )
                }
                1 -> {
                    date = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date", "date", reader
                    )
                }
                // An empty JSON object gives an empty map and is accepted, while a JSON null for
                // self throws.
                2 -> {
                    self = mapOfStringDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "self", "self", reader
                    )
                }
                3 -> {
                    responseTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "responseTime", "responseTime", reader
                    )
                }
                4 -> {
                    poll = nullableStringAdapter.fromJson(reader)
                    // Mark poll as present so its default value is not applied. (Note the inverted mask)
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including nested objects or arrays, are
                    // consumed so that the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"question":"q","date":…,"self":{"x":1.0},"responseTime":5,"poll":"p"}
        // clears bit 4, so the mask becomes 0xffffffef and this branch constructs the object
        // directly with poll "p".
        return if (mask == 0xffffffef.toInt()) {
            @Suppress("UNCHECKED_CAST")
            CoordinateOfflineAnswer(
                question = question ?: throw Util.missingProperty(
                    "question", "question", reader
                ),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                self = self ?: throw Util.missingProperty("self", "self", reader),
                responseTime = responseTime ?: throw Util.missingProperty(
                    "responseTime", "responseTime", reader
                ),
                poll = poll
            )
        } else {
            // Map::class.java is the erased parameter type of self. The last two parameter types
            // are the int mask and Moshi's marker class for the Kotlin defaults constructor.
            val localConstructor: Constructor<CoordinateOfflineAnswer> =
                this.constructorRef ?: CoordinateOfflineAnswer::class.java.getDeclaredConstructor(
                        String::class.java, DateTime::class.java, Map::class.java,
                        Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Reached only when poll was missing. Passing a mask with bit 4 set makes the
            // constructor substitute poll's declared default for the null argument.
            localConstructor.newInstance(
                question ?: throw Util.missingProperty("question", "question", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                self ?: throw Util.missingProperty("self", "self", reader),
                responseTime ?: throw Util.missingProperty("responseTime", "responseTime", reader),
                poll,
                mask,
                null
            )
        }
    }

    /**
     * Writes the object's current values without validation. The map is serialized through the
     * same adapter used for reading, so a written object reads back the same way.
     */
    override fun toJson(writer: JsonWriter, value_: CoordinateOfflineAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("date")
        dateTimeAdapter.toJson(writer, value_.date)
        writer.name("self")
        mapOfStringDoubleAdapter.toJson(writer, value_.self)
        writer.name("responseTime")
        longAdapter.toJson(writer, value_.responseTime)
        writer.name("poll")
        nullableStringAdapter.toJson(writer, value_.poll)
        writer.endObject()
    }
}
