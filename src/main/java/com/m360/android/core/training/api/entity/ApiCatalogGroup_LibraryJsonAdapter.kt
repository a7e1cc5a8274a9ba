/*
 * Reads and writes ApiCatalogGroup.Library as a JSON object with a single "catalog" key, handing
 * the nested value to the Catalog adapter obtained from moshi. fromJson tracks in one mask bit
 * whether "catalog" was seen. It builds the object directly when the key was present, or through a
 * cached reflective defaults constructor when it was absent. Unknown keys are skipped in both
 * directions of the check.
 */
package com.m360.android.core.training.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCatalogGroup_LibraryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCatalogGroup.Library>() {
  private val options: JsonReader.Options = JsonReader.Options.of("catalog")

  private val nullableCatalogAdapter: JsonAdapter<ApiCatalogGroup.Library.Catalog?> =
      moshi.adapter(ApiCatalogGroup.Library.Catalog::class.java, emptySet(), "catalog")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiCatalogGroup.Library").append(')') }

  override fun fromJson(reader: JsonReader): ApiCatalogGroup.Library {
    var catalog: ApiCatalogGroup.Library.Catalog? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is accepted and stored, and it still counts as present, so the
          // default is not applied.
          catalog = nullableCatalogAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Bit 0 is the only tracked bit. A "catalog" key leaves 0xfffffffe and selects the direct
    // call, while an object without it keeps -1, and the constructor receives -1 so that catalog
    // takes its default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, construct the object directly.
      @Suppress("UNCHECKED_CAST")
      return ApiCatalogGroup.Library(
          catalog = catalog
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiCatalogGroup.Library> =
          this.constructorRef ?:
              ApiCatalogGroup.Library::class.java.getDeclaredConstructor(ApiCatalogGroup.Library.Catalog::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          catalog,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiCatalogGroup.Library?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("catalog")
    // A null catalog is handed to the nullable adapter rather than skipped, so the "catalog" name
    // is always emitted first.
    nullableCatalogAdapter.toJson(writer, value_.catalog)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ApiCatalogGroup.Library>? = null
}
