/*
 * Converts between ApiMe and the account JSON object, mapping JSON keys such as "crypt",
 * "defaultPw", "groups" and "LCAGroupInfo" to the differently named properties. fromJson walks the
 * object once, stores each recognised value in a local and throws on JSON null for non-nullable
 * properties. It clears a bit in an int mask for each defaulted parameter it sees. After the loop
 * it checks that the required properties are present. If every defaulted key appeared, it calls
 * the constructor directly. Otherwise it calls the cached reflective defaults constructor with the
 * mask. toJson writes every property under its JSON key.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

public class ApiMeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMe>() {
  /**
   * The index of each name is the branch number in fromJson's when, from "_id" at 0 to
   * "agreedToPrivacyPolicyAt" at 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "companies", "hashVersion",
      "groups", "mail", "name", "crypt", "defaultPw", "fromSSO", "LCAGroupInfo",
      "agreedToPrivacyPolicyAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One adapter serves both companies and groups, since both are lists of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "companies")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hashVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bcrypt")

  /**
   * The Boolean adapter is non-nullable, so a JSON null for defaultPw or fromSSO throws instead of
   * becoming false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "defaultPassword")

  private val nullableApiLowestCommonAncestorGroupInfoAdapter:
      JsonAdapter<ApiLowestCommonAncestorGroupInfo?> = moshi.adapter(ApiLowestCommonAncestorGroupInfo::class.java,
      emptySet(), "lowestCommonAncestorGroupInfo")

  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
      emptySet(), "agreedToPrivacyPolicyAt")

  @Volatile
  private var constructorRef: Constructor<ApiMe>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("ApiMe").append(')') }

  override fun fromJson(reader: JsonReader): ApiMe {
    var id: String? = null
    var companies: List<String>? = null
    var hashVersion: Int? = null
    var groupIds: List<String>? = null
    var mail: String? = null
    var name: String? = null
    var bcrypt: String? = null
    // When defaultPw or fromSSO is absent, its mask bit stays set and the constructor default is
    // used, so this false is only a placeholder argument.
    var defaultPassword = false
    var fromSSO = false
    var lowestCommonAncestorGroupInfo: ApiLowestCommonAncestorGroupInfo? = null
    var agreedToPrivacyPolicyAt: DateTime? = null
    // Defaulted parameters sit at bits 2 (hashVersion), 7 (defaultPassword), 8 (fromSSO), 9
    // (lowestCommonAncestorGroupInfo) and 10 (agreedToPrivacyPolicyAt).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> companies = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companies",
            "companies", reader)
        2 -> {
          hashVersion = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> groupIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupIds",
            "groups", reader)
        4 -> mail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mail", "mail",
            reader)
        5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // bcrypt clears no mask bit, so an absent "crypt" and an explicit null both reach the
        // constructor as null.
        6 -> bcrypt = nullableStringAdapter.fromJson(reader)
        7 -> {
          defaultPassword = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultPassword",
              "defaultPw", reader)
          // Clearing 0x80, which is bit 7, marks defaultPassword as supplied.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          fromSSO = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromSSO",
              "fromSSO", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          lowestCommonAncestorGroupInfo = nullableApiLowestCommonAncestorGroupInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          agreedToPrivacyPolicyAt = nullableDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff87b has exactly bits 2, 7, 8, 9 and 10 clear. A payload that omits only "fromSSO"
    // leaves bit 8 set, giving 0xfffff97b, and takes the reflective path so that fromSSO gets its
    // default.
    if (mask0 == 0xfffff87b.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiMe(
          id = id ?: throw Util.missingProperty("id", "_id", reader),
          companies = companies ?: throw Util.missingProperty("companies", "companies", reader),
          hashVersion = hashVersion,
          groupIds = groupIds ?: throw Util.missingProperty("groupIds", "groups", reader),
          mail = mail ?: throw Util.missingProperty("mail", "mail", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          bcrypt = bcrypt,
          defaultPassword = defaultPassword,
          fromSSO = fromSSO,
          lowestCommonAncestorGroupInfo = lowestCommonAncestorGroupInfo,
          agreedToPrivacyPolicyAt = agreedToPrivacyPolicyAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiMe> = this.constructorRef ?:
          ApiMe::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaObjectType, List::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, ApiLowestCommonAncestorGroupInfo::class.java,
          DateTime::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The parameter types given to getDeclaredConstructor must match the defaults constructor
      // exactly: boxed Integer for hashVersion, primitive boolean for the flags, then the int mask
      // and the marker. Required properties are still checked here, so a missing "mail" throws
      // missingProperty naming both mail and its key.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "_id", reader),
          companies ?: throw Util.missingProperty("companies", "companies", reader),
          hashVersion,
          groupIds ?: throw Util.missingProperty("groupIds", "groups", reader),
          mail ?: throw Util.missingProperty("mail", "mail", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          bcrypt,
          defaultPassword,
          fromSSO,
          lowestCommonAncestorGroupInfo,
          agreedToPrivacyPolicyAt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiMe?) {
    // Nulls are rejected, so writing a nullable ApiMe needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written under their JSON names, so the output can be read back by fromJson.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("companies")
    listOfStringAdapter.toJson(writer, value_.companies)
    writer.name("hashVersion")
    nullableIntAdapter.toJson(writer, value_.hashVersion)
    writer.name("groups")
    listOfStringAdapter.toJson(writer, value_.groupIds)
    writer.name("mail")
    stringAdapter.toJson(writer, value_.mail)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("crypt")
    nullableStringAdapter.toJson(writer, value_.bcrypt)
    writer.name("defaultPw")
    booleanAdapter.toJson(writer, value_.defaultPassword)
    writer.name("fromSSO")
    booleanAdapter.toJson(writer, value_.fromSSO)
    writer.name("LCAGroupInfo")
    // The nested group info is written by the adapter Moshi provided for that type, and a null
    // value is passed through as it is.
    nullableApiLowestCommonAncestorGroupInfoAdapter.toJson(writer,
        value_.lowestCommonAncestorGroupInfo)
    writer.name("agreedToPrivacyPolicyAt")
    nullableDateTimeAdapter.toJson(writer, value_.agreedToPrivacyPolicyAt)
    writer.endObject()
  }
}
