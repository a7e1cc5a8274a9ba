/*
 * Converts ApiQuestionResponse to and from JSON with Moshi, using one adapter per value type
 * obtained from the Moshi instance at construction. fromJson matches each name by its index in
 * options and records in a bit mask which optional properties appeared. It then builds the object
 * with the primary constructor when all seven appeared, or otherwise with Kotlin's synthetic
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes the eight
 * names in a fixed order.
 */
package com.m360.android.core.attempt.data.api.entity

import com.m360.android.core.attempt.data.api.entity.answer.ApiCollectedAnswer
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiQuestionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiQuestionResponse>() {

  /**
   * The index order must match the when branches in fromJson: "_id" is 0 and "qtype" is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id",
      "question", "poll", "company", "self", "success", "attempt", "qtype")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "questionId")

  private val nullableApiCollectedAnswerAdapter: JsonAdapter<ApiCollectedAnswer?> =
      moshi.adapter(ApiCollectedAnswer::class.java, emptySet(), "collectedAnswer")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableApiQuestionTypeAdapter: JsonAdapter<ApiQuestionType?> =
      moshi.adapter(ApiQuestionType::class.java, emptySet(), "questionType")

  /**
   * Cached so the reflective lookup runs once. Volatile makes the cached value visible to other
   * threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiQuestionResponse>? = null

  /**
   * The capacity of 41 is the exact length: 21 characters for "GeneratedJsonAdapter(", 19 for the
   * class name and 1 for ')'.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiQuestionResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiQuestionResponse {
    var id: String? = null
    var questionId: String? = null
    var pollId: String? = null
    var company: String? = null
    var collectedAnswer: ApiCollectedAnswer? = null
    var success: Boolean? = null
    var attempt: String? = null
    var questionType: ApiQuestionType? = null
    // All bits start set. Reading an optional property clears its bit, from bit 1 for "question"
    // to bit 7 for "qtype", even when the JSON value is null. Bit 0, for id, is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                // A JSON null for "_id" fails here. An absent "_id" fails later with
                // missingProperty.
                throw Util.unexpectedNull("id", "_id", reader)
            }
        }
        1 -> {
            questionId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            pollId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            company = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            collectedAnswer = nullableApiCollectedAnswerAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            success = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            attempt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            questionType = nullableApiQuestionTypeAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
            // Unknown name, skip.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xffffff01 only when bits 1 through 7 are all cleared, meaning every optional
    // name was present. Bit 0 and bits 8 and up stay set.
    if (mask0 == 0xffffff01.toInt()) {
        if (id == null) {
            throw Util.missingProperty("id", "_id", reader)
        }
        return ApiQuestionResponse(
            id,
            questionId,
            pollId,
            company,
            collectedAnswer,
            success,
            attempt,
            questionType
        )
    } else {
        // Example: JSON with only "_id" and "success" leaves mask0 at 0xffffffdf, so this branch
        // runs. The bits still set make the synthetic constructor use the declared defaults for
        // the other six optional properties. The parameter types must match the primary
        // constructor, followed by the int mask and the marker class.
        val localConstructor = 
            this.constructorRef ?:
        ApiQuestionResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            ApiCollectedAnswer::class.java, Boolean::class.javaObjectType, String::class.java,
            ApiQuestionType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        if (id == null) {
            throw Util.missingProperty("id", "_id", reader)
        }
        // The trailing null fills the DefaultConstructorMarker parameter.
        return localConstructor.newInstance(
            id,
            questionId,
            pollId,
            company,
            collectedAnswer,
            success,
            attempt,
            questionType,
            mask0,
            null
        )
    }
  }

  /**
   * A null top-level value is rejected, and wrapping the adapter with nullSafe lets it write
   * nulls. Null property values go to their nullable adapters, and the writer's null setting
   * decides whether those names appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: ApiQuestionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("question")
    nullableStringAdapter.toJson(writer, value_.questionId)
    writer.name("poll")
    nullableStringAdapter.toJson(writer, value_.pollId)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("self")
    nullableApiCollectedAnswerAdapter.toJson(writer, value_.collectedAnswer)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("attempt")
    nullableStringAdapter.toJson(writer, value_.attempt)
    writer.name("qtype")
    nullableApiQuestionTypeAdapter.toJson(writer, value_.questionType)
    writer.endObject()
  }
}
