/*
 * Converts ApiCatalogGroup.Library.Catalog to and from a JSON object holding two string lists,
 * "courses" and "programSessions", both handled by one shared List<String> adapter. Either list
 * may be absent, in which case the reflective defaults constructor supplies it, but a list that is
 * present must not be null. The mask bits record which lists were read, and that decides between a
 * direct constructor call and the cached reflective one.
 */
package com.m360.android.core.training.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCatalogGroup_Library_CatalogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCatalogGroup.Library.Catalog>() {
  private val options: JsonReader.Options = JsonReader.Options.of("courses", "programSessions")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "courses")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ApiCatalogGroup.Library.Catalog").append(')') }

  override fun fromJson(reader: JsonReader): ApiCatalogGroup.Library.Catalog {
    var courses: List<String>? = null
    var programSessions: List<String>? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        // Present-but-null is an error for courses, unlike absence, which falls back to the
        // default.
        courses = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courses",
            "courses", reader)
        // Bit 0 marks courses and bit 1 marks programSessions.
        mask0 = mask0 and 0xfffffffe.toInt()
      }
      1 -> {
        programSessions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programSessions",
            "programSessions", reader)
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

    // Both keys read gives -1 with bits 0 and 1 cleared, which is 0xfffffffc. The casts below
    // cannot fail, because reaching this branch means both locals were assigned non-null values.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, construct the object directly.
      return ApiCatalogGroup.Library.Catalog(
          courses = courses as List<String>,
          programSessions = programSessions as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiCatalogGroup.Library.Catalog> =
          this.constructorRef ?:
              ApiCatalogGroup.Library.Catalog::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // If only "courses" was read, the mask is 0xfffffffd. Bit 1 is still set, so programSessions
      // takes its default and the null local passed for it is ignored.
      return localConstructor.newInstance(
          courses,
          programSessions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiCatalogGroup.Library.Catalog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courses")
    // Both properties go through the same adapter, so each element is written as a JSON string.
    listOfStringAdapter.toJson(writer, value_.courses)
    writer.name("programSessions")
    listOfStringAdapter.toJson(writer, value_.programSessions)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ApiCatalogGroup.Library.Catalog>? = null
}
