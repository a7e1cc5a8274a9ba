/*
 * Reads and writes ApiSharedModeGroup as a JSON object whose keys "_id", "pub", "sys" and "name"
 * map onto the id, isPublic, sys and name properties. fromJson walks the object once and records
 * in a bitmask which optional keys appeared. When both optional keys were seen it calls the
 * constructor directly. Otherwise it uses a cached reflective constructor that fills the missing
 * ones with their defaults. toJson always writes all four keys in a fixed order.
 */
package com.m360.android.core.offline.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSharedModeGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSharedModeGroup>() {

  /**
   * The key order here fixes the indexes that selectName returns in fromJson, so the when branches
   * must match it.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("_id", "pub", "sys", "name")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPublic")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "sys")

  @Volatile
  private var constructorRef: Constructor<ApiSharedModeGroup>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): ApiSharedModeGroup {
    // Every bit starts set. Bit 1 is cleared when "pub" is read and bit 2 when "sys" is read; id
    // and name are required and are not tracked.
    var mask0 = -1
    var id: String? = null
    var isPublic = false
    var sys: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "_id" or "name" throws at once, while a missing key is
        // reported only after the object has ended.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> {
          isPublic = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isPublic", "pub", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sys = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both optional keys present the mask is 0xfffffff9. With "sys" absent it stays
    // 0xfffffffd, and the reflective branch runs.
    if (mask0 == 0xfffffff9.toInt()) {
      return ApiSharedModeGroup(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        isPublic = isPublic,
        sys = sys,
        name = name ?: throw Util.missingProperty("name", "name", reader)
      )
    } else {
      // This constructor takes an extra Int mask and a marker, and each bit still set makes it use
      // that parameter's default. It is looked up once and kept in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiSharedModeGroup> = this.constructorRef ?:
          ApiSharedModeGroup::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "_id", reader),
        isPublic,
        sys,
        name ?: throw Util.missingProperty("name", "name", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiSharedModeGroup?) {
    // Null input throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("pub")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.name("sys")
    nullableStringAdapter.toJson(writer, value_.sys)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiSharedModeGroup").append(')')
  }
}
