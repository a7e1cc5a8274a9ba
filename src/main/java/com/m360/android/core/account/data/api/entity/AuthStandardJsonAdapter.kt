/*
 * Converts AuthStandard to and from a JSON object with the keys login, password and mobile using
 * Moshi. fromJson reads the keys in any order and skips unknown ones; login and password are
 * required, and explicit nulls are rejected. A bitmask records whether mobile was read, and that
 * decides which constructor builds the result. The reflective constructor used when mobile is
 * absent is looked up once and cached in constructorRef.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class AuthStandardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthStandard>() {

    /**
     * The order of these names fixes the indexes selectName returns in fromJson: 0 is login, 1 is
     * password and 2 is mobile.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "login",
        "password",
        "mobile"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "login"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "mobile"
    )

    /**
     * Volatile, so a constructor found on one thread is seen by others; racing first calls may
     * each look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AuthStandard>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthStandard").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthStandard {
        reader.beginObject()

        var mobile = false
        // A set bit marks a constructor argument that should take its default; bit 0x4 is mobile,
        // the third argument.
        var mask: Int = -1
        var login: String? = null
        var password: String? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    login = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here as an unexpected null, while an absent key
                    // fails later as a missing property.
                    login ?: throw Util.unexpectedNull("login", "login", reader)
                }

                1 -> {
                    password = stringAdapter.fromJson(reader)
                    password ?: throw Util.unexpectedNull("password", "password", reader)
                }

                2 -> {
                    mobile = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                    // Clears bit 0x4, so -1 becomes 0xFFFFFFFB, which is -5.
                    mask = mask and 0x00000004.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Only true when mobile was read, so every value is known and the plain constructor is
        // called without reflection.
        if (mask == 0xFFFFFFFB.toInt()) {
            return AuthStandard(
                login = login ?: throw Util.missingProperty("login", "login", reader),
                password = password ?: throw Util.missingProperty(
                    "password",
                    "password",
                    reader
                ),
                mobile = mobile
            )
        } else {
            // The Kotlin defaults constructor takes the values plus the mask and a marker
            // argument, and the still-set bit makes it use the class's own default for mobile.
            val localConstructor: Constructor<AuthStandard> =
                this.constructorRef ?: AuthStandard::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                login ?: throw Util.missingProperty("login", "login", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                mobile,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthStandard?) {
        if (value_ == null) {
            // Callers writing nullable values must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        stringAdapter.toJson(writer, value_.login)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("mobile")
        booleanAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }
}
