/*
 * Converts between ApiLowestCommonAncestorGroupInfo and a JSON object with the keys "_id", "name"
 * and "privacyPolicy", handing each value to an adapter taken from the Moshi instance at
 * construction. fromJson reads the keys in any order into locals and uses an int bitmask to record
 * which defaulted constructor parameters were present. toJson writes all three keys back in a
 * fixed order. The reflective defaults constructor is looked up lazily and kept in a volatile
 * field for later calls.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiLowestCommonAncestorGroupInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiLowestCommonAncestorGroupInfo>() {
  /**
   * selectName returns the index of a key in this list, and the when branches in fromJson depend
   * on that index, so reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "privacyPolicy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableApiPrivacyPolicyAdapter: JsonAdapter<ApiPrivacyPolicy?> =
      moshi.adapter(ApiPrivacyPolicy::class.java, emptySet(), "privacyPolicy")

  /**
   * Volatile makes a constructor found on one thread visible to the others; if two threads race,
   * each does the lookup once and the result is the same.
   */
  @Volatile
  private var constructorRef: Constructor<ApiLowestCommonAncestorGroupInfo>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiLowestCommonAncestorGroupInfo").append(')') }

  override fun fromJson(reader: JsonReader): ApiLowestCommonAncestorGroupInfo {
    var id: String? = null
    var name: String? = null
    var privacyPolicy: ApiPrivacyPolicy? = null
    // All bits start set, meaning every defaulted parameter is missing; bit 1 is name and bit 2 is
    // privacyPolicy, matching their constructor positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed and ignored, so extra fields in the payload do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for _id throws here, while an absent _id is only caught after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // constructor default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          privacyPolicy = nullableApiPrivacyPolicyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means bits 1 and 2 are clear, so both keys were present. For example
    // {"_id":"a","name":null,"privacyPolicy":null} takes this branch, and {"_id":"a"} goes to the
    // reflective one.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiLowestCommonAncestorGroupInfo(
          id = id ?: throw Util.missingProperty("id", "_id", reader),
          name = name,
          privacyPolicy = privacyPolicy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiLowestCommonAncestorGroupInfo> = this.constructorRef ?:
          ApiLowestCommonAncestorGroupInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ApiPrivacyPolicy::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 tell the constructor which parameters get their Kotlin defaults, and
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "_id", reader),
          name,
          privacyPolicy,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiLowestCommonAncestorGroupInfo?) {
    // Nulls are rejected here, so nullable use needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null values are passed through to their adapters, and whether a null key is emitted depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("privacyPolicy")
    nullableApiPrivacyPolicyAdapter.toJson(writer, value_.privacyPolicy)
    writer.endObject()
  }
}
