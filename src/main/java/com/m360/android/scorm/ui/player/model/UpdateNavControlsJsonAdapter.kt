/*
 * Reads and writes UpdateNavControls JSON with Moshi, delegating to a nullable ValidNavReqs
 * adapter and a nullable List<String> adapter. Both fields are optional, so the constructor is
 * called directly with whatever was found.
 */
package com.m360.android.scorm.ui.player.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ArrayInDataClass", "DEPRECATION", "unused")
class UpdateNavControlsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UpdateNavControls>() {
  /**
   * The JSON key is "hideLMSUI", while the property is hideLmsUi. The name passed to the list
   * adapter below is only a label.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("validNavReqs", "hideLMSUI")

  private val nullableValidNavReqsAdapter: JsonAdapter<ValidNavReqs?> =
          moshi.adapter(ValidNavReqs::class.java, emptySet(), "validNavReqs")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
              emptySet(), "hideLmsUi")

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("UpdateNavControls").append(')') }

  /**
   * Missing keys leave their field null, and unknown keys are skipped. A repeated key keeps its
   * last value.
   */
  public override fun fromJson(reader: JsonReader): UpdateNavControls {
    var validNavReqs: ValidNavReqs? = null
    var hideLmsUi: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here is accepted as null rather than raising an error, because the adapter
        // is declared nullable.
        0 -> validNavReqs = nullableValidNavReqsAdapter.fromJson(reader)
        1 -> hideLmsUi = nullableListOfStringAdapter.fromJson(reader)
        else -> {
          // Unknown name, skip.
        }
      }
    }
    reader.endObject()
    return UpdateNavControls(
        validNavReqs = validNavReqs,
        hideLmsUi = hideLmsUi
    )
  }

  /**
   * A null object is rejected, but null fields inside it are handed to the nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateNavControls?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validNavReqs")
    nullableValidNavReqsAdapter.toJson(writer, value_.validNavReqs)
    // This writes under "hideLMSUI" to match the key that fromJson reads.
    writer.name("hideLMSUI")
    nullableListOfStringAdapter.toJson(writer, value_.hideLmsUi)
    writer.endObject()
  }
}
