/*
 * Reads and writes ApiSharedModeSession as a JSON object with "_id", "offlinedAt", "groups" and
 * "users". offlinedAt is a nullable Joda DateTime, and groups and users are string lists. fromJson
 * requires "_id" and tracks the other three keys in a bitmask. When all three appear it calls the
 * constructor directly; otherwise it goes through a reflective constructor cached in
 * constructorRef that fills absent ones with defaults. toJson writes all four keys in that order.
 */
package com.m360.android.core.offline.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor

class ApiSharedModeSessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSharedModeSession>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of("_id", "offlinedAt", "groups", "users")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * How DateTime values are parsed and written depends on the adapter the supplied Moshi has
   * registered for DateTime.
   */
  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
    moshi.adapter(DateTime::class.java, emptySet(), "offlinedAt")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(), "groups"
  )

  @Volatile
  private var constructorRef: Constructor<ApiSharedModeSession>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): ApiSharedModeSession {
    // Bits 1, 2 and 3 stand for offlinedAt, groups and users. id has no bit because it has no
    // fallback, and a missing "_id" throws.
    var mask0 = -1
    var id: String? = null
    var offlinedAt: DateTime? = null
    var groups: List<String>? = null
    var users: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "id", "_id", reader
          )
        }
        1 -> {
          // A JSON null is accepted here and still clears bit 1, so the property ends up null
          // rather than taking its default.
          offlinedAt = nullableDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          groups = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "groups",
              "groups", reader
          )
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          users = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "users", "users",
              reader
          )
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all three tracked keys leaves 0xfffffff1. Missing only "users" leaves 0xfffffff9, so
    // the else branch runs with bit 3 set and users takes its default.
    if (mask0 == 0xfffffff1.toInt()) {
      return ApiSharedModeSession(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        offlinedAt = offlinedAt,
        groups = groups as List<String>,
        users = users as List<String>
      )
    } else {
      // Two threads may both look up the constructor, but they store the same one, so the volatile
      // cache works without a lock.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiSharedModeSession> = this.constructorRef ?:
      ApiSharedModeSession::class.java.getDeclaredConstructor(
          String::class.java,
          DateTime::class.java,
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "_id", reader),
        offlinedAt,
        groups,
        users,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiSharedModeSession?) {
    // Null input throws rather than writing JSON null; callers that need null wrap the adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("offlinedAt")
    nullableDateTimeAdapter.toJson(writer, value_.offlinedAt)
    writer.name("groups")
    listOfStringAdapter.toJson(writer, value_.groups)
    writer.name("users")
    listOfStringAdapter.toJson(writer, value_.users)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiSharedModeSession").append(')')
  }
}
