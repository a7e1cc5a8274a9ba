/*
 * Converts ApiCourseProgress to and from JSON with Moshi, where open is a nullable Int and
 * inSession is a non-null map from String to Int. fromJson records in mask0 which of the two keys
 * appeared. When either is missing, it builds the object through a reflected defaults constructor
 * instead of the primary one.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCourseProgressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCourseProgress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("open", "inSession")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "open")

  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "inSession")

  @Volatile
  private var constructorRef: Constructor<ApiCourseProgress>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiCourseProgress").append(')') }

  override fun fromJson(reader: JsonReader): ApiCourseProgress {
    var open: Int? = null
    var inSession: Map<String, Int>? = null
    // Bit 0 stands for open and bit 1 for inSession; both start set, meaning "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             open = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
             // An explicit JSON null for inSession throws, while a missing key leaves bit 1 set so
             // the default applies.
             inSession = mapOfStringIntAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("inSession", "inSession", reader)
             mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared, so both keys were read and the cast of inSession
    // cannot see null. With only open present, the mask is 0xfffffffe and the reflective path
    // supplies inSession's default.
    return if (mask0 == 0xfffffffc.toInt()) {
      ApiCourseProgress(
          open = open,
          inSession = inSession as Map<String, Int>
      )
    } else {
      val localConstructor: Constructor<ApiCourseProgress> = this.constructorRef ?:
          ApiCourseProgress::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          open,
          inSession,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiCourseProgress?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("open")
    nullableIntAdapter.toJson(writer, value_.open)
    writer.name("inSession")
    mapOfStringIntAdapter.toJson(writer, value_.inSession)
    writer.endObject()
  }
}
