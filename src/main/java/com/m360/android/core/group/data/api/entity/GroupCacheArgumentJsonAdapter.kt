/*
 * Converts a GroupCacheArgument between JSON and its Kotlin form with Moshi's streaming API. "ids"
 * is required, and "returnVisibilityErrorJson" may be left out. fromJson tracks in mask0 whether
 * that boolean was read. If it was, the plain constructor is called. If not, the defaults
 * constructor is called by reflection, and it supplies the Kotlin default value.
 */
package com.m360.android.core.group.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupCacheArgumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupCacheArgument>() {
  /**
   * Index 0 and index 1 here are the two branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ids",
      "returnVisibilityErrorJson")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "ids")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "returnVisibilityErrorJson")

  @Volatile
  private var constructorRef: Constructor<GroupCacheArgument>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GroupCacheArgument").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupCacheArgument {
      var ids: List<String>? = null
      var returnVisibilityErrorJson = false
      // Only bit 1 matters here; it stays set until "returnVisibilityErrorJson" is read.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // "ids" clears no mask bit because it has no default; a null value throws here, and
              // a missing key throws when the object is built.
              0 -> {
                  ids = listOfStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("ids", "ids", reader)
                  }
              1 -> {
                  returnVisibilityErrorJson = booleanAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("returnVisibilityErrorJson", "returnVisibilityErrorJson",
                      reader)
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
      // 0xfffffffd is -1 with bit 1 cleared, so this matches only when the boolean was present;
      // JSON holding just "ids" keeps mask0 at -1 and uses reflection.
      if (mask0 == 0xfffffffd.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return GroupCacheArgument(
              ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
              returnVisibilityErrorJson = returnVisibilityErrorJson
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          var localConstructor: Constructor<GroupCacheArgument>? = this.constructorRef
          // The lookup pairs the two declared parameters with the int mask and the marker type,
          // and is done once per adapter, then reused.
          if (localConstructor == null) {
              localConstructor = GroupCacheArgument::class.java.getDeclaredConstructor(
                  List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructorRef = localConstructor
          }
          // With bit 1 still set, the false passed for the boolean is ignored and the
          // constructor's default is used instead.
          return localConstructor!!.newInstance(
              ids ?: throw Util.missingProperty("ids", "ids", reader),
              returnVisibilityErrorJson,
              mask0,
              null
          )
      }
  }

  /**
   * Both properties are always written, "ids" first; a null value is rejected rather than written
   * as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GroupCacheArgument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    listOfStringAdapter.toJson(writer, value_.ids)
    writer.name("returnVisibilityErrorJson")
    booleanAdapter.toJson(writer, value_.returnVisibilityErrorJson)
    writer.endObject()
  }
}
