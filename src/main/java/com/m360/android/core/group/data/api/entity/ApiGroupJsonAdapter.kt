/*
 * Converts a group between JSON and ApiGroup using Moshi's streaming reader and writer, with one
 * child adapter per property type. The child adapters are looked up from the Moshi instance once,
 * at construction. fromJson reads names by their index in options and records in the bitmask mask0
 * which defaulted constructor parameters it has seen. That mask then picks between calling the
 * ApiGroup constructor directly and calling, by reflection, the constructor that fills in Kotlin
 * defaults. toJson writes every property back in a fixed order, under the same JSON names that
 * fromJson reads.
 */
package com.m360.android.core.group.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

class ApiGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiGroup>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the numbered branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "company", "users",
      "invitations", "allAdmins", "admins", "coaches", "authors", "name", "modifiedAt", "pub",
      "nbProgramSessionsRunning", "message")

  /**
   * The third argument names the property that Moshi reports in its error messages; the adapter is
   * only asked for here, not used.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "company")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "users")

  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
      moshi.adapter(DateTime::class.java, emptySet(), "modifiedAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "pub")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "nbProgramSessionsRunning")

  /**
   * Caches the reflective defaults constructor after its first lookup; two threads reading at once
   * may each look it up and store it, and both store a constructor for the same signature.
   */
  @Volatile
  private var constructorRef: Constructor<ApiGroup>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiGroup {
      var id: String? = null
      var company: String? = null
      var users: List<String>? = null
      var invitations: List<String>? = null
      var allAdmins: List<String>? = null
      var admins: List<String>? = null
      var coaches: List<String>? = null
      var authors: List<String>? = null
      var name: String? = null
      var modifiedAt: DateTime? = null
      // Primitives need a start value, but this value is never used unless "pub" was read: when
      // its bit is still set, the Kotlin default replaces it.
      var pub = false
      var nbProgramSessionsRunning = 0
      var message: String? = null
      // All bits set means "use the default"; reading property k clears bit k, for k from 1 to 12,
      // and "_id" (bit 0) is never cleared because it has no default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // An explicit JSON null for "_id" fails at once, while an absent "_id" fails
                  // only after the object ends. A repeated key simply overwrites the earlier
                  // value.
                  id = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("id", "_id", reader)
                  }
              1 -> {
                  company = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  users = listOfStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("users", "users", reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  invitations = listOfStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("invitations", "invitations", reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              // The JSON name "allAdmins" fills the admins parameter, and the JSON name "admins"
              // fills adminsInGroup.
              4 -> {
                  allAdmins = listOfStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("admins", "allAdmins", reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  admins = listOfStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("adminsInGroup", "admins", reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  coaches = listOfStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("coaches", "coaches", reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  authors = listOfStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("authors", "authors", reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {
                  modifiedAt = nullableDateTimeAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {
                  pub = booleanAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("pub", "pub", reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {
                  nbProgramSessionsRunning = intAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("nbProgramSessionsRunning", "nbProgramSessionsRunning",
                      reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              12 -> {
                  message = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The value 0xffffe001 has bits 1 to 12 clear, so every defaulted property was present. For
      // example, JSON holding only "_id" and "users" leaves mask0 at 0xfffffffb, which sends the
      // read down the reflective path.
      if (mask0 == 0xffffe001.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return ApiGroup(
              id = id ?: throw Util.missingProperty("id", "_id", reader),
              company = company,
              users = users as List<String>,
              invitations = invitations as List<String>,
              admins = allAdmins as List<String>,
              adminsInGroup = admins as List<String>,
              coaches = coaches as List<String>,
              authors = authors as List<String>,
              name = name,
              modifiedAt = modifiedAt,
              pub = pub,
              nbProgramSessionsRunning = nbProgramSessionsRunning,
              message = message
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          var localConstructor: Constructor<ApiGroup>? = this.constructorRef
          // The parameter list mirrors ApiGroup's constructor, followed by the int mask and the
          // marker type; a change to ApiGroup's parameters must be repeated here.
          if (localConstructor == null) {
              localConstructor = ApiGroup::class.java.getDeclaredConstructor(
                  String::class.java, String::class.java, List::class.java, List::class.java,
                  List::class.java, List::class.java, List::class.java, List::class.java,
                  String::class.java, DateTime::class.java, Boolean::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructorRef = localConstructor
          }
          // Absent list properties are passed as null, but their mask bits are still set, so the
          // constructor puts each one's default in place of the null.
          return localConstructor!!.newInstance(
              id ?: throw Util.missingProperty("id", "_id", reader),
              company,
              users,
              invitations,
              allAdmins,
              admins,
              coaches,
              authors,
              name,
              modifiedAt,
              pub,
              nbProgramSessionsRunning,
              message,
              mask0,
              null
          )
      }
  }

  /**
   * Writes admins under "allAdmins" and adminsInGroup under "admins", the reverse of the mapping
   * in fromJson, so the output reads back into the same fields.
   */
  override fun toJson(writer: JsonWriter, value_: ApiGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("users")
    listOfStringAdapter.toJson(writer, value_.users)
    writer.name("invitations")
    listOfStringAdapter.toJson(writer, value_.invitations)
    writer.name("allAdmins")
    listOfStringAdapter.toJson(writer, value_.admins)
    writer.name("admins")
    listOfStringAdapter.toJson(writer, value_.adminsInGroup)
    writer.name("coaches")
    listOfStringAdapter.toJson(writer, value_.coaches)
    writer.name("authors")
    listOfStringAdapter.toJson(writer, value_.authors)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("modifiedAt")
    nullableDateTimeAdapter.toJson(writer, value_.modifiedAt)
    writer.name("pub")
    booleanAdapter.toJson(writer, value_.pub)
    writer.name("nbProgramSessionsRunning")
    intAdapter.toJson(writer, value_.nbProgramSessionsRunning)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
