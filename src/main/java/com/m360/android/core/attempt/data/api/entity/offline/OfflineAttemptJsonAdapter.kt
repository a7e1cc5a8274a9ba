/*
 * Converts OfflineAttempt values to and from JSON objects with Moshi, using one child adapter for
 * each property type. fromJson reads keys in any order into locals and checks the required
 * properties. It also keeps a bit mask of which defaulted properties appeared, then calls either
 * the primary constructor or a reflective one that fills absent properties with class defaults.
 * toJson writes all eleven properties in a fixed order. The cached reflective constructor is the
 * only state shared across calls.
 */
package com.m360.android.core.attempt.data.api.entity.offline

import com.m360.android.core.attempt.data.api.entity.offline.answer.OfflineAttemptAnswer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineAttemptJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfflineAttempt>() {

  /**
   * Filled on first use of the reflective path and volatile so other threads see it; a concurrent
   * first lookup only repeats the same getDeclaredConstructor call.
   */
  @Volatile
  private var constructorRef: Constructor<OfflineAttempt>? = null

  /**
   * selectName returns the position in this list, so this order must match the when branches in
   * fromJson (author is 0, activities is 10).
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "author",
      "course",
      "programSession",
      "responses",
      "timelog",
      "subsetElements",
      "scorm",
      "score",
      "sharedData",
      "sharedObjectives",
      "activities",
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "author")

  /**
   * This is the same String adapter lookup as stringAdapter, because null is accepted or rejected
   * by the checks in fromJson. The last argument names the property in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "programSession")

  private val listOfOfflineAttemptAnswerAdapter: JsonAdapter<List<OfflineAttemptAnswer>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, OfflineAttemptAnswer::class.java),
      emptySet(),
      "responses",
    )

  private val listOfApiTimeLogElementAdapter: JsonAdapter<List<ApiTimeLogElement>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, ApiTimeLogElement::class.java),
      emptySet(),
      "timelog",
    )

  private val nullableListOfOfflineAttemptElementAdapter:
      JsonAdapter<List<OfflineAttemptElement>?> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        OfflineAttemptElement::class.java,
      ),
      emptySet(),
      "subsetElements",
    )

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "scorm")

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

  /**
   * One adapter serves sharedData, sharedObjectives and activities; with Any as the target, values
   * come back as Moshi's generic maps, lists, strings, numbers, booleans or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
    moshi.adapter(Any::class.java, emptySet(), "sharedData")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OfflineAttempt").append(')')
    }

  override fun fromJson(reader: JsonReader): OfflineAttempt {
    // Bits 6 to 10 stand for scorm, score, sharedData, sharedObjectives and activities, the
    // constructor parameters at positions 6 to 10 that have defaults. Starting at -1 sets every
    // bit, and reading a key clears its bit.
    var mask0 = -1

    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: List<OfflineAttemptAnswer>? = null
    var local4: List<ApiTimeLogElement>? = null
    var local5: List<OfflineAttemptElement>? = null
    // If scorm is absent its mask bit stays set, so the class default is used and this false is
    // ignored.
    var local6: Boolean? = false
    var local7: Int? = null
    var local8: Any? = null
    var local9: Any? = null
    var local10: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields do not fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          local0 = stringAdapter.fromJson(reader)
          // A key present with a JSON null fails here with unexpectedNull, while a key missing
          // entirely is reported later by missingProperty. A repeated key overwrites the earlier
          // value.
          if (local0 == null) {
            throw Util.unexpectedNull("author", "author", reader)
          }
        }
        1 -> {
          local1 = stringAdapter.fromJson(reader)
          if (local1 == null) {
            throw Util.unexpectedNull("course", "course", reader)
          }
        }
        // programSession and subsetElements have no mask bit: if absent they stay null and are
        // passed as null.
        2 ->
          local2 = nullableStringAdapter.fromJson(reader)
        3 -> {
          local3 = listOfOfflineAttemptAnswerAdapter.fromJson(reader)
          if (local3 == null) {
            throw Util.unexpectedNull("responses", "responses", reader)
          }
        }
        4 -> {
          local4 = listOfApiTimeLogElementAdapter.fromJson(reader)
          if (local4 == null) {
            throw Util.unexpectedNull("timelog", "timelog", reader)
          }
        }
        5 ->
          local5 = nullableListOfOfflineAttemptElementAdapter.fromJson(reader)
        6 -> {
          local6 = booleanAdapter.fromJson(reader)
          if (local6 == null) {
            throw Util.unexpectedNull("scorm", "scorm", reader)
          }
          // Clears bit 6 (0x40) so the constructor uses the value read here instead of the
          // default.
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          local7 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          local8 = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          local9 = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          local10 = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff83f has every bit set except 6 to 10 (0x7C0), so it matches only when all five
    // defaulted properties were read. Example: a payload with only scorm of the five leaves
    // 0xffffffbf, so the reflective path runs and the other four take defaults.
    if (mask0 == (0xfffff83f).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val tmp0_author = (local0) ?: throw Util.missingProperty("author", "author", reader)
      val tmp1_course = (local1) ?: throw Util.missingProperty("course", "course", reader)
      val tmp2_programSession = local2
      val tmp3_responses = (local3) ?: throw Util.missingProperty("responses", "responses", reader)
      val tmp4_timelog = (local4) ?: throw Util.missingProperty("timelog", "timelog", reader)
      val tmp5_subsetElements = local5
      // Reaching this branch means bit 6 was cleared, which happens only after scorm was read and
      // checked for null.
      val tmp6_scorm = local6!!
      val tmp7_score = local7
      val tmp8_sharedData = local8
      val tmp9_sharedObjectives = local9
      val tmp10_activities = local10

      return OfflineAttempt(tmp0_author, tmp1_course, tmp2_programSession, tmp3_responses, tmp4_timelog, tmp5_subsetElements, tmp6_scorm, tmp7_score, tmp8_sharedData, tmp9_sharedObjectives, tmp10_activities)
    }
    // Reflection with all arguments, we use an intermediate variable for the constructor to help the compiler keep up with nullability
    @Suppress("DEPRECATION")
    val localConstructor = this.constructorRef ?: OfflineAttempt::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }

    // Required properties are still checked here. Defaulted ones pass whatever the local holds,
    // which the constructor ignores wherever the matching mask bit is set, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        local0 ?: throw Util.missingProperty("author", "author", reader),
        local1 ?: throw Util.missingProperty("course", "course", reader),
        local2,
        local3 ?: throw Util.missingProperty("responses", "responses", reader),
        local4 ?: throw Util.missingProperty("timelog", "timelog", reader),
        local5,
        local6,
        local7,
        local8,
        local9,
        local10,
        mask0,
        null,
      )
  }

  override fun toJson(writer: JsonWriter, value_: OfflineAttempt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is named, including null ones; whether a name with a null value is emitted
    // depends on the writer's serializeNulls setting.
    writer.name("author")
    stringAdapter.toJson(writer, value_.author)
    writer.name("course")
    stringAdapter.toJson(writer, value_.course)
    writer.name("programSession")
    nullableStringAdapter.toJson(writer, value_.programSession)
    writer.name("responses")
    listOfOfflineAttemptAnswerAdapter.toJson(writer, value_.responses)
    writer.name("timelog")
    listOfApiTimeLogElementAdapter.toJson(writer, value_.timelog)
    writer.name("subsetElements")
    nullableListOfOfflineAttemptElementAdapter.toJson(writer, value_.subsetElements)
    writer.name("scorm")
    booleanAdapter.toJson(writer, value_.scorm)
    writer.name("score")
    nullableIntAdapter.toJson(writer, value_.score)
    writer.name("sharedData")
    nullableAnyAdapter.toJson(writer, value_.sharedData)
    writer.name("sharedObjectives")
    nullableAnyAdapter.toJson(writer, value_.sharedObjectives)
    writer.name("activities")
    nullableAnyAdapter.toJson(writer, value_.activities)
    writer.endObject()
  }
}
