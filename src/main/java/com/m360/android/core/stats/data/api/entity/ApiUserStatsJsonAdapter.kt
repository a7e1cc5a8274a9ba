/*
 * Converts ApiUserStats to and from JSON with Moshi. The constructor builds one key option table
 * and one delegate adapter per property. fromJson matches each object key against the table,
 * passes the value to the matching delegate and keeps results in nullable locals, building the
 * object only after the whole JSON object is read. toJson writes the four keys in a fixed order
 * through the same delegates. A property that is null or absent in the JSON fails the read with an
 * exception naming both the Kotlin property and the JSON key.
 */
package com.m360.android.core.stats.data.api.entity

import com.m360.android.core.attempt.data.api.entity.ApiAttempt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiUserStatsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUserStats>() {
  /**
   * The position of each key here is the index selectName returns, so this order must stay aligned
   * with branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courses", "attempts",
      "programSessions", "userStatsByProgramSession")

  private val listOfApiStatsCourseAdapter: JsonAdapter<List<ApiStatsCourse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiStatsCourse::class.java),
      emptySet(), "courses")

  private val listOfApiAttemptAdapter: JsonAdapter<List<ApiAttempt>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiAttempt::class.java),
      emptySet(), "attempts")

  private val listOfApiStatsProgramAdapter: JsonAdapter<List<ApiStatsProgram>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiStatsProgram::class.java),
      emptySet(), "programs")

  /**
   * Outer and inner map keys are strings and each inner value is an ApiStatsUserProgramStat; this
   * one delegate reads and writes both levels.
   */
  private val mapOfStringMapOfStringApiStatsUserProgramStatAdapter:
      JsonAdapter<Map<String, Map<String, ApiStatsUserProgramStat>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java,
      ApiStatsUserProgramStat::class.java)), emptySet(), "userProgramStats")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiUserStats").append(')') }

  override fun fromJson(reader: JsonReader): ApiUserStats {
    var courses: List<ApiStatsCourse>? = null
    var attempts: List<ApiAttempt>? = null
    var programs: List<ApiStatsProgram>? = null
    var userProgramStats: Map<String, Map<String, ApiStatsUserProgramStat>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, for example 2 for "programSessions", or
      // -1 for any other key.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once instead of leaving the local unset.
        0 -> courses = listOfApiStatsCourseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("courses", "courses", reader)
        1 -> attempts = listOfApiAttemptAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attempts", "attempts", reader)
        2 -> programs = listOfApiStatsProgramAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("programs", "programSessions", reader)
        3 -> userProgramStats =
            mapOfStringMapOfStringApiStatsUserProgramStatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userProgramStats", "userStatsByProgramSession", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the loop, so a key that never appeared is reported as a
    // missing property; if a key repeats, the last value read is kept.
    return ApiUserStats(
        courses = courses ?: throw Util.missingProperty("courses", "courses", reader),
        attempts = attempts ?: throw Util.missingProperty("attempts", "attempts", reader),
        programs = programs ?: throw Util.missingProperty("programs", "programSessions", reader),
        userProgramStats = userProgramStats ?: throw Util.missingProperty("userProgramStats",
        "userStatsByProgramSession", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiUserStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courses")
    listOfApiStatsCourseAdapter.toJson(writer, value_.courses)
    writer.name("attempts")
    listOfApiAttemptAdapter.toJson(writer, value_.attempts)
    writer.name("programSessions")
    listOfApiStatsProgramAdapter.toJson(writer, value_.programs)
    writer.name("userStatsByProgramSession")
    mapOfStringMapOfStringApiStatsUserProgramStatAdapter.toJson(writer, value_.userProgramStats)
    writer.endObject()
  }
}
