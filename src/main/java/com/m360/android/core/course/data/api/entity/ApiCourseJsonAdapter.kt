/*
 * Converts ApiCourse to and from JSON with Moshi, mapping the keys in options to constructor
 * parameters; the keys elements and scorm feed notFilteredElements and scormSummary. fromJson
 * reads each known key through a per-type adapter, skips unknown keys, and clears one bit of mask0
 * for each optional property it sees. Once the object ends, the mask decides between calling the
 * primary constructor directly and calling, by reflection, the defaults-aware constructor that
 * fills in the properties never seen. toJson writes every property back under the same keys.
 */
package com.m360.android.core.course.data.api.entity

import com.m360.android.core.training.api.entity.ApiSkill
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor

class ApiCourseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCourse>() {
  /**
   * Order matters here. selectName returns the index of the matched key in this list, and
   * fromJson's when branches and mask bits follow that index: key n, for n from 1 to 14, clears
   * bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "elements", "stats",
      "offlinedAt", "author", "name", "skills", "externalContent", "mainMedia", "description",
      "socialDiscussionDisabled", "canBeOffline", "scorm", "mobileFriendly", "courseDuration")

  /**
   * This non-null String adapter is used only for _id. The nullable String adapter below serves
   * author, name, mainMedia and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfApiElementSummaryAdapter: JsonAdapter<List<ApiElementSummary>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiElementSummary::class.java),
      emptySet(), "notFilteredElements")

  private val nullableApiStatsAdapter: JsonAdapter<ApiStats?> = moshi.adapter(ApiStats::class.java,
      emptySet(), "stats")

  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
      emptySet(), "offlinedAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "author")

  private val nullableListOfApiSkillAdapter: JsonAdapter<List<ApiSkill>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSkill::class.java), emptySet(),
      "skills")

  private val nullableApiExternalContentAdapter: JsonAdapter<ApiExternalContent?> =
      moshi.adapter(ApiExternalContent::class.java, emptySet(), "externalContent")

  /**
   * Shared by the three non-null Boolean properties; a JSON null for any of them makes fromJson
   * throw.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "socialDiscussionDisabled")

  private val nullableApiScormSummaryAdapter: JsonAdapter<ApiScormSummary?> =
      moshi.adapter(ApiScormSummary::class.java, emptySet(), "scormSummary")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "courseDuration")

  /**
   * Holds the reflected defaults constructor. It is looked up on the first object that lacks an
   * optional key and reused afterwards; it is volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<ApiCourse>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiCourse").append(')') }

  override fun fromJson(reader: JsonReader): ApiCourse {
    var id: String? = null
    var notFilteredElements: List<ApiElementSummary>? = null
    var stats: ApiStats? = null
    var offlinedAt: DateTime? = null
    var author: String? = null
    var name: String? = null
    var skills: List<ApiSkill>? = null
    var externalContent: ApiExternalContent? = null
    var mainMedia: String? = null
    var description: String? = null
    // The three Booleans start as false only as placeholders. If their key is absent, the mask bit
    // stays set and the constructor replaces the value with the declared default.
    var socialDiscussionDisabled: Boolean? = false
    var canBeOffline: Boolean? = false
    var scormSummary: ApiScormSummary? = null
    var mobileFriendly: Boolean? = false
    var courseDuration: Int? = null
    // -1 sets every bit, and each optional key seen clears its own bit, so a set bit means "use
    // the default". Bit 0 belongs to id, which has no default and is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // _id is required and may not be null: an explicit null throws here, and a missing key
        // throws when the object is built below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> {
             notFilteredElements = nullableListOfApiElementSummaryAdapter.fromJson(reader)
             // The bit is cleared even when the value is JSON null, so an explicit null overrides
             // the default instead of falling back to it.
             mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
             stats = nullableApiStatsAdapter.fromJson(reader)
             mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
             offlinedAt = nullableDateTimeAdapter.fromJson(reader)
             mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
             author = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
             name = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
             skills = nullableListOfApiSkillAdapter.fromJson(reader)
             mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
             externalContent = nullableApiExternalContentAdapter.fromJson(reader)
             mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
             mainMedia = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
             description = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
             socialDiscussionDisabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("socialDiscussionDisabled", "socialDiscussionDisabled", reader)
             mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
             canBeOffline = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("canBeOffline", "canBeOffline", reader)
             mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
             scormSummary = nullableApiScormSummaryAdapter.fromJson(reader)
             mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
             mobileFriendly = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("mobileFriendly", "mobileFriendly", reader)
             mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
             courseDuration = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key's name and value are both consumed so the loop stays aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8001 means bits 1 to 14 are all clear, so every optional key appeared and the primary
    // constructor can be called directly; bit 0 and bits 15 upward are never touched. For example,
    // a body with only _id and name clears just bit 5, leaving 0xffffffdf, and takes the
    // reflective path.
    if (mask0 == 0xffff8001.toInt()) {
      @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
      return ApiCourse(
          id = id ?: throw Util.missingProperty("id", "_id", reader),
          notFilteredElements = notFilteredElements,
          stats = stats,
          offlinedAt = offlinedAt,
          author = author,
          name = name,
          skills = skills,
          externalContent = externalContent,
          mainMedia = mainMedia,
          description = description,
          socialDiscussionDisabled = socialDiscussionDisabled!!,
          canBeOffline = canBeOffline!!,
          scormSummary = scormSummary,
          mobileFriendly = mobileFriendly!!,
          courseDuration = courseDuration
      )
    } else {
      // Looks up ApiCourse's synthetic defaults constructor: the fifteen properties, then an Int
      // mask and the marker. Its Boolean parameters are primitives, which works because the
      // Boolean? locals were never left null.
      val localConstructor: Constructor<ApiCourse> = this.constructorRef ?:
          ApiCourse::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          ApiStats::class.java, DateTime::class.java, String::class.java, String::class.java,
          List::class.java, ApiExternalContent::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          ApiScormSummary::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to ignore in favour of declared defaults. id
      // is still checked for absence first, so a missing _id fails with a named error rather than
      // inside reflection.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "_id", reader),
          notFilteredElements,
          stats,
          offlinedAt,
          author,
          name,
          skills,
          externalContent,
          mainMedia,
          description,
          socialDiscussionDisabled,
          canBeOffline,
          scormSummary,
          mobileFriendly,
          courseDuration,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiCourse?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // The key order follows options, but fromJson matches keys by name, so it does not depend on
    // this order.
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("elements")
    nullableListOfApiElementSummaryAdapter.toJson(writer, value_.notFilteredElements)
    writer.name("stats")
    nullableApiStatsAdapter.toJson(writer, value_.stats)
    writer.name("offlinedAt")
    nullableDateTimeAdapter.toJson(writer, value_.offlinedAt)
    writer.name("author")
    nullableStringAdapter.toJson(writer, value_.author)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("skills")
    nullableListOfApiSkillAdapter.toJson(writer, value_.skills)
    writer.name("externalContent")
    nullableApiExternalContentAdapter.toJson(writer, value_.externalContent)
    writer.name("mainMedia")
    nullableStringAdapter.toJson(writer, value_.mainMedia)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("socialDiscussionDisabled")
    booleanAdapter.toJson(writer, value_.socialDiscussionDisabled)
    writer.name("canBeOffline")
    booleanAdapter.toJson(writer, value_.canBeOffline)
    writer.name("scorm")
    nullableApiScormSummaryAdapter.toJson(writer, value_.scormSummary)
    writer.name("mobileFriendly")
    booleanAdapter.toJson(writer, value_.mobileFriendly)
    writer.name("courseDuration")
    nullableIntAdapter.toJson(writer, value_.courseDuration)
    writer.endObject()
  }
}
