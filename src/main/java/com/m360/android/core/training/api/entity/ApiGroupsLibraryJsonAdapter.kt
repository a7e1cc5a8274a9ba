/*
 * Converts ApiGroupsLibrary to and from a JSON object with "catalog" and "coaches" keys, each a
 * nullable list of strings served by one shared adapter. fromJson clears one mask bit for each key
 * it reads. It then calls the constructor directly when both keys were present, or the cached
 * reflective defaults constructor otherwise. toJson writes both keys in order and passes nulls on
 * to the adapter.
 */
package com.m360.android.core.training.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiGroupsLibraryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiGroupsLibrary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("catalog", "coaches")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "catalog")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiGroupsLibrary").append(')') }

  override fun fromJson(reader: JsonReader): ApiGroupsLibrary {
    var catalog: List<String>? = null
    var coaches: List<String>? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        // A JSON null is stored as null and still clears the bit, so an explicit null overrides
        // the default while a missing key does not.
        catalog = nullableListOfStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffe.toInt()
      }
      1 -> {
        coaches = nullableListOfStringAdapter.fromJson(reader)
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

    // With only "coaches" present the mask is -1 with bit 1 cleared, which is 0xfffffffd. Bit 0
    // stays set, so catalog takes its default in the reflective call.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, construct the object directly.
      return ApiGroupsLibrary(
          catalog = catalog,
          coaches = coaches
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiGroupsLibrary> =
          this.constructorRef ?:
              ApiGroupsLibrary::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          catalog,
          coaches,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value up front, so every call with a real value writes exactly one object with
   * both names.
   */
  override fun toJson(writer: JsonWriter, value_: ApiGroupsLibrary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("catalog")
    nullableListOfStringAdapter.toJson(writer, value_.catalog)
    writer.name("coaches")
    nullableListOfStringAdapter.toJson(writer, value_.coaches)
    writer.endObject()
  }

  /**
   * Filled the first time the reflective path runs and reused by later decodes through this
   * adapter instance.
   */
  @Volatile
  private var constructorRef: Constructor<ApiGroupsLibrary>? = null
}
