/*
 * Converts PostResponseMediasSelf to and from a JSON object with keys text and medias. Reading
 * skips unknown keys and allows text to be null or absent. medias must be present and non-null.
 * Writing emits both keys in that order.
 */
package com.m360.android.core.attempt.data.api.entity.online.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostResponseMediasSelfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostResponseMediasSelf>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "text",
      "medias",
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(),
      "medias",
  )

  override fun toString(): String {
    // Capacity 44 is 21 prefix characters, 22 for the class name and 1 for the parenthesis.
    val sb = StringBuilder(44)
    sb.append("GeneratedJsonAdapter(").append("PostResponseMediasSelf").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): PostResponseMediasSelf? {
    reader.beginObject()
    var text: String? = null
    var medias: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null text both leave text null.
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> medias = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("medias", "medias", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing medias key throws missingProperty here, after the whole object has been read.
    return PostResponseMediasSelf(
        text = text,
        medias = medias ?: throw Util.missingProperty("medias", "medias", reader)
    )
  }

  /**
   * A null value throws; callers needing nullable output wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PostResponseMediasSelf?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("medias")
    listOfStringAdapter.toJson(writer, value_.medias)
    writer.endObject()
  }
}
