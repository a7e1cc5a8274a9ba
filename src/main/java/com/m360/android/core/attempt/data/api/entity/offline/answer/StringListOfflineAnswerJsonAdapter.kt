/*
 * Converts StringListOfflineAnswer to and from a JSON object keyed question, date, self,
 * responseTime and poll, using one Moshi adapter per field type, each fetched once in the
 * constructor. Reading accepts keys in any order and skips unknown ones. An explicit null or a
 * missing key is an error for the four required fields, while poll may be null or absent. Writing
 * emits all five keys in a fixed order.
 */
package com.m360.android.core.attempt.data.api.entity.offline.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor

class StringListOfflineAnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StringListOfflineAnswer>() {

  /**
   * Index order here must match the branch numbers in fromJson: question is 0 and poll is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "question",
      "date",
      "self",
      "responseTime",
      "poll",
  )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "question")

  private val dateTimeAdapter: JsonAdapter<DateTime> =
      moshi.adapter(DateTime::class.java, emptySet(), "date")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(),
      "self",
  )

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "responseTime")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "poll")

  @Volatile
  private var constructorRef: Constructor<StringListOfflineAnswer>? = null

  override fun toString(): String {
    // Capacity 45 fits the result exactly: 21 characters of prefix, 23 of class name and 1 closing
    // parenthesis.
    val sb = StringBuilder(45)
    sb.append("GeneratedJsonAdapter(").append("StringListOfflineAnswer").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): StringListOfflineAnswer? {
    reader.beginObject()
    var question: String? = null
    var date: DateTime? = null
    var self: List<String>? = null
    var responseTime: Long? = null
    var poll: String? = null
    // Bit mask for the default-argument constructor, where a set bit means use the class default;
    // -1 starts with every bit set, and only bit 4 (poll) is ever cleared.
    var mask1 = -1
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options; that branch skips both the name and its
      // value.
      when (reader.selectName(options)) {
        // A present but null value fails here with unexpectedNull; an absent key fails later with
        // missingProperty.
        0 -> question = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("question", "question", reader)
        1 -> date = dateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("date", "date", reader)
        2 -> self = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("self", "self", reader)
        3 -> responseTime = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("responseTime", "responseTime", reader)
        4 -> {
          poll = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if poll was read, mask1 is 0xffffffef and the plain constructor runs with the read
    // value, even null; if poll was absent, mask1 stays -1 and the other branch lets the class
    // default fill poll.
    return if (mask1 == 0xffffffef.toInt()) {
      StringListOfflineAnswer(
          question = question ?: throw Util.missingProperty("question", "question", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          self = self ?: throw Util.missingProperty("self", "self", reader),
          responseTime = responseTime ?: throw Util.missingProperty("responseTime",
              "responseTime", reader),
          poll = poll
      )
    } else {
      // The Int and marker parameters select the default-argument constructor; it is looked up
      // once and reused through constructorRef.
      val localConstructor: Constructor<StringListOfflineAnswer> = this.constructorRef ?:
          StringListOfflineAnswer::class.java.getDeclaredConstructor(String::class.java,
          DateTime::class.java, List::class.java, Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          question ?: throw Util.missingProperty("question", "question", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          self ?: throw Util.missingProperty("self", "self", reader),
          responseTime ?: throw Util.missingProperty("responseTime", "responseTime", reader),
          poll,
          mask1,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; nullSafe() wraps the adapter for nullable
   * use.
   */
  override fun toJson(writer: JsonWriter, value_: StringListOfflineAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("date")
    dateTimeAdapter.toJson(writer, value_.date)
    writer.name("self")
    listOfStringAdapter.toJson(writer, value_.self)
    writer.name("responseTime")
    longAdapter.toJson(writer, value_.responseTime)
    writer.name("poll")
    nullableStringAdapter.toJson(writer, value_.poll)
    writer.endObject()
  }
}
