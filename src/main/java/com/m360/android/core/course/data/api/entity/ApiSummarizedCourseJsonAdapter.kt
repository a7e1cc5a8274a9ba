/*
 * Converts ApiSummarizedCourse to and from a JSON object in which the id travels under _id.
 * fromJson matches keys against options and skips unknown ones. It clears a bit in mask0 for each
 * optional property it reads, while _id is required and may not be null. When every optional key
 * was present it calls the primary constructor. Otherwise it calls a Kotlin defaults constructor,
 * looked up by reflection and cached in constructorRef. toJson writes all eight keys in a fixed
 * order.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSummarizedCourseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSummarizedCourse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "description",
      "author", "mobileFriendly", "userCourseProgress", "courseDuration", "externalContent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMobileFriendly")

  private val nullableApiCourseProgressAdapter: JsonAdapter<ApiCourseProgress?> =
      moshi.adapter(ApiCourseProgress::class.java, emptySet(), "userCourseProgress")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "courseDuration")

  private val nullableApiExternalContentAdapter: JsonAdapter<ApiExternalContent?> =
      moshi.adapter(ApiExternalContent::class.java, emptySet(), "externalContent")

  /**
   * This field is set without locking, so two racing threads may both do the reflective lookup,
   * but each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ApiSummarizedCourse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiSummarizedCourse").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiSummarizedCourse {
    // This starts as false so the value handed to the constructor is never null. If the key is
    // absent, bit 4 stays set and the defaults constructor replaces the value.
    var mobileFriendly: Boolean? = false
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var author: String? = null
    var userCourseProgress: ApiCourseProgress? = null
    var courseDuration: Int? = null
    var externalContent: ApiExternalContent? = null
    // Bit i stands for constructor parameter i, from id at 0 to externalContent at 7. Bit 0 is
    // never cleared, because a missing id throws instead of defaulting.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for _id throws here. A missing _id is caught after the loop by
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "_id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          author = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null is rejected with a JsonDataException instead of falling back to a default.
          mobileFriendly = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isMobileFriendly", "mobileFriendly", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          userCourseProgress = nullableApiCourseProgressAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          courseDuration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          externalContent = nullableApiExternalContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> {
          // No-op.
        }
      }
    }
    reader.endObject()
    // 0xffffff01 has bits 1 to 7 cleared, meaning all seven optional keys were read. For example,
    // omitting courseDuration leaves bit 6 set, so mask0 is 0xffffff41 and control goes to the
    // reflective path.
    if (mask0 == 0xffffff01.toInt()) {
      return ApiSummarizedCourse(id = id ?: throw Util.missingProperty("id", "_id", reader), name =
          name, description = description, author = author, isMobileFriendly = mobileFriendly!!,
          userCourseProgress = userCourseProgress, courseDuration = courseDuration, externalContent
          = externalContent)
    }
    // The argument types are the primary constructor's parameter types, followed by the int mask
    // and the marker type. If they stop matching ApiSummarizedCourse's declared parameters,
    // getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor = this.constructorRef ?: ApiSummarizedCourse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, ApiCourseProgress::class.java, Int::class.javaObjectType, ApiExternalContent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "_id", reader),
        name,
        description,
        author,
        mobileFriendly,
        userCourseProgress,
        courseDuration,
        externalContent,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiSummarizedCourse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A key is written even when its property is null. Whether that null appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("author")
    nullableStringAdapter.toJson(writer, value_.author)
    writer.name("mobileFriendly")
    booleanAdapter.toJson(writer, value_.isMobileFriendly)
    writer.name("userCourseProgress")
    nullableApiCourseProgressAdapter.toJson(writer, value_.userCourseProgress)
    writer.name("courseDuration")
    nullableIntAdapter.toJson(writer, value_.courseDuration)
    writer.name("externalContent")
    nullableApiExternalContentAdapter.toJson(writer, value_.externalContent)
    writer.endObject()
  }
}
