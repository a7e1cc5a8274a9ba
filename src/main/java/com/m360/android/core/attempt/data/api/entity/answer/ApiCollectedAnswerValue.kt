package com.m360.android.core.attempt.data.api.entity.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * An answer as it travels: the JSON value of "self" as read (true, [0, 2], ["Paris"],
 * {"x": 0.2, "y": 0.4}, {"text": …, "medias": […]}). Its shape depends on the question type,
 * which stands beside it, so the value is read as it is and the type is applied later.
 */
data class ApiCollectedAnswerValue(val value: Any?) : ApiCollectedAnswer {

    /** Reads and writes any [ApiCollectedAnswer] as its bare JSON value. */
    object AdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (Types.getRawType(type) != ApiCollectedAnswer::class.java) return null
            return object : JsonAdapter<ApiCollectedAnswer>() {
                override fun fromJson(reader: JsonReader): ApiCollectedAnswer =
                    ApiCollectedAnswerValue(reader.readJsonValue())

                override fun toJson(writer: JsonWriter, value: ApiCollectedAnswer?) {
                    writer.jsonValue((value as? ApiCollectedAnswerValue)?.value)
                }
            }.nullSafe()
        }
    }
}
