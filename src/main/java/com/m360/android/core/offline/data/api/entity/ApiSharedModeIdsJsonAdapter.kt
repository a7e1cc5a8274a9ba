/*
 * Reads and writes ApiSharedModeIds as a JSON object with "courseIds" and "programSessionIds"
 * string arrays; the second feeds the sessionIds property. fromJson records in a bitmask which of
 * the two keys appeared. When either is missing, it builds the object through a cached reflective
 * constructor so the absent list takes its default. toJson writes both keys in that order.
 */
package com.m360.android.core.offline.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSharedModeIdsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSharedModeIds>() {

  private val options: JsonReader.Options = JsonReader.Options.of("courseIds", "programSessionIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "courseIds")

  @Volatile
  private var constructorRef: Constructor<ApiSharedModeIds>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): ApiSharedModeIds {
    // Bit 0 stands for courseIds and bit 1 for sessionIds, and each is cleared once its key is
    // read. An explicit JSON null for either key throws instead.
    var mask0 = -1
    var courseIds: List<String>? = null
    var sessionIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          courseIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseIds",
              "courseIds", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sessionIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionIds",
              "programSessionIds", reader)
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
    // Both keys present leaves 0xfffffffc, so the casts below never meet null.
    if (mask0 == 0xfffffffc.toInt()) {
      return ApiSharedModeIds(
        courseIds = courseIds as List<String>,
        sessionIds = sessionIds as List<String>
      )
    } else {
      // For JSON with only "courseIds" the mask is 0xfffffffe. sessionIds is then passed as null,
      // and its still-set bit 1 makes the constructor use the default instead.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiSharedModeIds> = this.constructorRef ?:
          ApiSharedModeIds::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        courseIds,
        sessionIds,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiSharedModeIds?) {
    // Null input throws rather than writing JSON null; callers that need null wrap the adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courseIds")
    listOfStringAdapter.toJson(writer, value_.courseIds)
    writer.name("programSessionIds")
    listOfStringAdapter.toJson(writer, value_.sessionIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiSharedModeIds").append(')')
  }
}
