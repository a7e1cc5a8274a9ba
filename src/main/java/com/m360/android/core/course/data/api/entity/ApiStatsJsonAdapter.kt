/*
 * Converts ApiStats to and from a JSON object with the keys success, views and medianTime.
 * fromJson accepts keys in any order and skips unknown ones. It records which of the three keys it
 * saw in a bit mask. If all three appeared, it calls the primary constructor. Otherwise it uses
 * the Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * the three keys back in a fixed order.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiStatsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiStats>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so this
   * order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "views", "medianTime")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "success")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "views")

  @Volatile
  private var constructorRef: Constructor<ApiStats>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiStats").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiStats {
    var success: Double? = null
    var views: Int? = null
    var medianTime: Double? = null
    // Every bit starts set, and reading key i clears bit i. For example, a body with only views
    // gives 0xfffffffd, which leaves bits 0 and 2 set so the constructor uses its defaults for
    // success and medianTime.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> { success = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> { views = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffd.toInt() }
        2 -> { medianTime = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffb.toInt() }
        else -> {
          // No-op.
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits cleared, which happens only when all three keys were read.
    if (mask0 == 0xfffffff8.toInt()) {
      return ApiStats(
          success = success,
          views = views,
          medianTime = medianTime,
      )
    }
    val localConstructor = this.constructorRef ?: ApiStats::class.java.getDeclaredConstructor(Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        success, views, medianTime, mask0, /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableDoubleAdapter.toJson(writer, value_.success)
    writer.name("views")
    nullableIntAdapter.toJson(writer, value_.views)
    writer.name("medianTime")
    nullableDoubleAdapter.toJson(writer, value_.medianTime)
    writer.endObject()
  }
}
