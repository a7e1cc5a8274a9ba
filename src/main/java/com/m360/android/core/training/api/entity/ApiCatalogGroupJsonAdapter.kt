/*
 * Reads and writes an ApiCatalogGroup as a JSON object whose "_id", "name" and "library" keys map
 * to the id, name and library properties. fromJson collects each known key into a local variable
 * and records in mask0 which of the properties with defaults were present. It then either calls
 * the constructor directly or goes through a cached reflective constructor that fills the absent
 * properties with their defaults. toJson writes all three keys in a fixed order.
 */
package com.m360.android.core.training.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCatalogGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCatalogGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "library")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableLibraryAdapter: JsonAdapter<ApiCatalogGroup.Library?> =
      moshi.adapter(ApiCatalogGroup.Library::class.java, emptySet(), "library")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiCatalogGroup").append(')') }

  override fun fromJson(reader: JsonReader): ApiCatalogGroup {
    var id: String? = null
    var name: String? = null
    var library: ApiCatalogGroup.Library? = null
    // Starts with every bit set. Bit 1 stands for name and bit 2 for library; a cleared bit means
    // the key was read, and a set bit tells the defaults constructor to use the default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        // A JSON null for "_id" throws here rather than later. A repeated key simply overwrites
        // the earlier value.
        id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
      }
      1 -> {
        name = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffd.toInt()
      }
      2 -> {
        library = nullableLibraryAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffb.toInt()
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()

    // This matches only when both name and library were read: -1 with bits 1 and 2 cleared is
    // 0xfffffff9. A payload with only "_id" and "name" leaves 0xfffffffb and takes the reflective
    // path, with library defaulted.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, construct the object directly.
      return ApiCatalogGroup(
          id = id ?: throw Util.missingProperty("id", "_id", reader),
          name = name,
          library = library
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiCatalogGroup> =
          this.constructorRef ?:
              ApiCatalogGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java, ApiCatalogGroup.Library::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // id is not tracked in the mask, so a missing "_id" still throws here instead of being
      // defaulted.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "_id", reader),
          name,
          library,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiCatalogGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("library")
    nullableLibraryAdapter.toJson(writer, value_.library)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ApiCatalogGroup>? = null
}
