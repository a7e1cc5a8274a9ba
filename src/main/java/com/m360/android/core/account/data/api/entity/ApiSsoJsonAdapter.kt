/*
 * Converts ApiSso to and from a JSON object, where the key mixed maps to the property isMixed.
 * groupId, groupName and type are required, so a missing key raises missingProperty and an
 * explicit null raises unexpectedNull. groupSubdomain, identityProviderUrl and isMixed may be
 * absent: each one seen clears a bit in mask0, and if any bit is left set, the Kotlin
 * default-argument constructor is called through a cached reflective handle.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSsoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSso>() {

    /**
     * Each name's index is what selectName returns, so the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "groupId",
        "groupName",
        "type",
        "groupSubdomain",
        "identityProviderUrl",
        "mixed"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "groupId"
    )

    private val sSOTypeAdapter: JsonAdapter<SSOType> = moshi.adapter(
        SSOType::class.java,
        emptySet(),
        "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "groupSubdomain"
    )

    /**
     * The name hint is the property isMixed, while the JSON key it is used with is mixed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isMixed"
    )

    @Volatile
    private var constructorRef: Constructor<ApiSso>? = null

    override fun toString() = "GeneratedJsonAdapter(${"ApiSso"})"

    override fun fromJson(reader: JsonReader): ApiSso {
        var groupId: String? = null
        var groupName: String? = null
        var type: SSOType? = null
        var groupSubdomain: String? = null
        var identityProviderUrl: String? = null
        var isMixed: Boolean? = false
        // Bits 3, 4 and 5 stand for groupSubdomain, identityProviderUrl and isMixed, so the
        // required fields carry no bit. If a key appears twice, the later value wins and its bit
        // stays cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groupId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                }
                1 -> {
                    groupName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("groupName", "groupName", reader)
                }
                2 -> {
                    type = sSOTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                3 -> {

                    groupSubdomain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // This key may be left out, but an explicit null still fails, because the
                    // non-null string adapter is used.
                    identityProviderUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identityProviderUrl", "identityProviderUrl", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    isMixed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMixed", "mixed", reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {

                    // A key not in options returns -1, and both its name and value are consumed so
                    // the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is all bits set except 3 to 5. For example, JSON without mixed leaves bit 5
        // set, giving 0xffffffe7, so isMixed takes its constructor default through the reflective
        // branch.
        return if (mask0 == 0xffffffc7.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ApiSso(
                groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
                groupName = groupName ?: throw Util.missingProperty("groupName", "groupName", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                groupSubdomain = groupSubdomain,
                identityProviderUrl = identityProviderUrl as String,
                isMixed = isMixed as Boolean
            )
        } else {
            // The parameter types must match the generated constructor exactly: the six
            // properties, then the int mask, then the marker type.
            val localConstructor: Constructor<ApiSso> = this.constructorRef ?:
            ApiSso::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, SSOType::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The required fields are checked as arguments are built, so a missing groupId fails
            // the same way on both branches.
            localConstructor.newInstance(
                groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
                groupName ?: throw Util.missingProperty("groupName", "groupName", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                groupSubdomain,
                identityProviderUrl,
                isMixed,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiSso?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("groupName")
        stringAdapter.toJson(writer, value.groupName)
        writer.name("type")
        sSOTypeAdapter.toJson(writer, value.type)
        writer.name("groupSubdomain")
        nullableStringAdapter.toJson(writer, value.groupSubdomain)
        writer.name("identityProviderUrl")
        stringAdapter.toJson(writer, value.identityProviderUrl)
        // The property isMixed is written under the key mixed, which matches what fromJson
        // expects.
        writer.name("mixed")
        booleanAdapter.toJson(writer, value.isMixed)
        writer.endObject()
    }
}
