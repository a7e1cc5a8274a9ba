/*
 * Converts ApiTimeLogElement to and from a JSON object with "started" and "ended" keys, both
 * handled by one DateTime adapter taken from the supplied Moshi. Reading accepts the keys in any
 * order and skips all other keys. It throws if either key is absent or null. Writing emits both
 * keys, "started" first.
 */
package com.m360.android.core.attempt.data.api.entity.offline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class ApiTimeLogElementJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTimeLogElement>() {

  /**
   * Index 0 is "started" and 1 is "ended"; selectName returns -1 for any other key, which the loop
   * skips.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("started", "ended")

    private val dateTimeAdapter: JsonAdapter<DateTime> =
        moshi.adapter<DateTime>(DateTime::class.java,
            emptySet(), "started")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ApiTimeLogElement" + ")"

  override fun fromJson(reader: JsonReader): ApiTimeLogElement {
    var _reader = reader
    var started: DateTime? = null
    var ended: DateTime? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> started = dateTimeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("started",
            "started", _reader)
        1 -> ended = dateTimeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("ended",
            "ended", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
      // Checked only after the whole object is read, so {"started":...} alone throws
      // missingProperty for "ended".
      return ApiTimeLogElement(
      started = started ?: throw Util.missingProperty("started", "started", _reader),
      ended = ended ?: throw Util.missingProperty("ended", "ended", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiTimeLogElement?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("started")
    dateTimeAdapter.toJson(writer, value_.started)
    writer.name("ended")
    dateTimeAdapter.toJson(writer, value_.ended)
    writer.endObject()
  }
}
