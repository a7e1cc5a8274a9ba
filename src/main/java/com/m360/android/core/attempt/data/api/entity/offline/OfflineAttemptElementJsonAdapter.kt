/*
 * Converts OfflineAttemptElement to and from a JSON object whose "_id" key maps to the id property
 * and whose "collection" key holds an ApiCourseElementType. Both value adapters are fetched from
 * the supplied Moshi once, when this adapter is constructed, and reused for every read and write.
 * Reading accepts the keys in any order, skips unknown keys, and throws when either key is missing
 * or explicitly null. Writing always emits "_id" and then "collection".
 */
package com.m360.android.core.attempt.data.api.entity.offline

import com.m360.android.core.course.data.api.entity.ApiCourseElementType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfflineAttemptElementJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineAttemptElement>() {

  /**
   * Option positions must match the when branches in fromJson: 0 is "_id", 1 is "collection".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "collection")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val apiCourseElementTypeAdapter: JsonAdapter<ApiCourseElementType> =
      moshi.adapter<ApiCourseElementType>(ApiCourseElementType::class.java, emptySet(),
          "collection")

  override fun toString(): String = "GeneratedJsonAdapter(${"OfflineAttemptElement"})"

  override fun fromJson(reader: JsonReader): OfflineAttemptElement {
    var _reader = reader
    var id: String? = null
    var collection: ApiCourseElementType? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // The JSON key "_id" fills the Kotlin property id, so error messages name both.
        0 -> id = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "_id", _reader)
        1 -> collection = apiCourseElementTypeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("collection", "collection", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
      // For example, {"_id":"a"} leaves collection null after the loop, so this throws
      // missingProperty for "collection".
      return OfflineAttemptElement(
      id = id ?: throw Util.missingProperty("id", "_id", _reader),
      collection = collection ?: throw Util.missingProperty("collection", "collection", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfflineAttemptElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the property id back under the JSON key "_id", matching what fromJson reads.
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("collection")
    apiCourseElementTypeAdapter.toJson(writer, value_.collection)
    writer.endObject()
  }
}
