/*
 * Reads and writes ApiProgramSessionVisibility as a JSON object with one required boolean key,
 * isVisible, using a Moshi boolean delegate.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiProgramSessionVisibilityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiProgramSessionVisibility>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isVisible")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isVisible")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiProgramSessionVisibility").append(')') }

  /**
   * Any other keys are skipped. A JSON null for isVisible throws as soon as it is read, and if the
   * key appears more than once the last value wins.
   */
  override fun fromJson(reader: JsonReader): ApiProgramSessionVisibility {
    var isVisible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> isVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisible",
            "isVisible", reader)
      }
    }
    reader.endObject()
    // The value has no default, so an object without isVisible throws here instead of building an
    // instance.
    return ApiProgramSessionVisibility(isVisible ?: throw Util.missingProperty("isVisible",
        "isVisible", reader))
  }

  /**
   * Null input throws, and a non-null value is always written as a one-key object.
   */
  override fun toJson(writer: JsonWriter, value_: ApiProgramSessionVisibility?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isVisible")
    booleanAdapter.toJson(writer, value_.isVisible)
    writer.endObject()
  }
}
