/*
 * Converts ApiAddToOpenUsersResponse to and from a JSON object with two boolean keys, isMember and
 * isOpenUser. fromJson records in a bit mask which keys it has read. It then calls the plain
 * constructor when both keys were read, or a cached reflective constructor that fills in defaults
 * otherwise. toJson always writes both keys, in a fixed order.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAddToOpenUsersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAddToOpenUsersResponse>() {

   /**
    * selectName returns each key's position here, so 0 means isMember and 1 means isOpenUser,
    * matching the branches in fromJson.
    */
   private val options: JsonReader.Options =
      JsonReader.Options.of("isMember", "isOpenUser")

   private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isMember")

   @Volatile
   private var constructorRef: Constructor<ApiAddToOpenUsersResponse>? = null

   override fun toString(): String {
      val sb = StringBuilder(47).apply {
         append("GeneratedJsonAdapter")
         append('(')
         append("ApiAddToOpenUsersResponse")
         append(')')
      }
      return sb.toString()
   }

   override fun fromJson(reader: JsonReader): ApiAddToOpenUsersResponse {
      var isMember = false
      var isOpenUser = false
      // Starts with every bit set; reading isMember clears bit 0 and reading isOpenUser clears bit
      // 1, so reading both leaves 0xfffffffc.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               // A JSON null throws here instead of becoming false.
               isMember = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("isMember", "isMember", reader)
               mask0 = mask0 and 1.inv()
            }

            1 -> {
               isOpenUser = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("isOpenUser", "isOpenUser", reader)
               mask0 = mask0 and 2.inv()
            }


            -1 -> {
               // Unknown keys are skipped together with their values.
               reader.skipName()
               reader.skipValue()
            }

         }
      }
      reader.endObject()
      if (mask0 == 0xfffffffc.toInt()) {
         // All parameters with defaults are set, invoke the constructor directly
         return ApiAddToOpenUsersResponse(
            isMember = isMember,
            isOpenUser = isOpenUser
         )
      }
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiAddToOpenUsersResponse> = this.constructorRef ?:
      ApiAddToOpenUsersResponse::class.java.getDeclaredConstructor(
         Boolean::class.javaPrimitiveType,
         Boolean::class.javaPrimitiveType,
         Int::class.javaPrimitiveType,
         Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // With only isMember present, the mask still has bit 1 set, so the constructor uses the
      // default for isOpenUser.
      return localConstructor.newInstance(
         isMember,
         isOpenUser,
         mask0,
         null
      )
   }

   override fun toJson(writer: JsonWriter, value_: ApiAddToOpenUsersResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("isMember")
      booleanAdapter.toJson(writer, value_.isMember)
      writer.name("isOpenUser")
      booleanAdapter.toJson(writer, value_.isOpenUser)
      writer.endObject()
   }
}
