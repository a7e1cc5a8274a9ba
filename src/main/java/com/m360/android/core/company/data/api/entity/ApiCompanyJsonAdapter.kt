/*
 * Converts ApiCompany to and from JSON, mapping the keys _id and catalog onto the properties id
 * and hasCatalog and the other six keys onto properties of the same name. fromJson reads each
 * known key into a local and records in mask0 which defaulted parameters were seen. After
 * endObject it chooses between the plain constructor and a reflective defaults constructor cached
 * in constructorRef. id and name are required non-null strings, hasCatalog may be absent but not
 * null, and the rest accept null.
 */
package com.m360.android.core.company.data.api.entity

import com.m360.android.core.company.core.entity.ApiSalesType
import com.m360.android.core.utils.api.entity.IdObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiCompanyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCompany>() {
    /**
     * Looked up on the first object that lacks a defaulted key. Concurrent first calls may each
     * look it up, and volatile lets later calls on other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCompany>? = null

    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "salesType",
            "marketPlaceGroup", "appColor", "passwordRestrictions", "sso", "catalog")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableApiSalesTypeAdapter: JsonAdapter<ApiSalesType?> =
            moshi.adapter(ApiSalesType::class.java, emptySet(), "salesType")

    private val nullableIdObjectAdapter: JsonAdapter<IdObject?> = moshi.adapter(IdObject::class.java,
            emptySet(), "marketPlaceGroup")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "appColor")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "passwordRestrictions")

    private val nullableApiCompanySsoAdapter: JsonAdapter<ApiCompanySso?> =
            moshi.adapter(ApiCompanySso::class.java, emptySet(), "sso")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasCatalog")

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ApiCompany").append(')') }

    public override fun fromJson(reader: JsonReader): ApiCompany {
        var id: String? = null
        var name: String? = null
        var salesType: ApiSalesType? = null
        var marketPlaceGroup: IdObject? = null
        var appColor: String? = null
        var passwordRestrictions: Boolean? = null
        var sso: ApiCompanySso? = null
        // Starts as false, not null, because it is passed to a primitive boolean parameter by
        // reflection, where null could not be unboxed. While bit 7 is still set, the defaults
        // constructor ignores this value and applies the property's own default.
        var hasCatalog: Boolean? = false
        // One bit per parameter with a default value, cleared once that value has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id and name carry no mask bit, so they have no default. A null throws here, and
                // an absent key throws when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> {
                    salesType = nullableApiSalesTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                // marketPlaceGroup clears no bit and plays no part in choosing the constructor; a
                // missing key simply leaves it null.
                3 -> marketPlaceGroup = nullableIdObjectAdapter.fromJson(reader)
                4 -> {
                    appColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    passwordRestrictions = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    sso = nullableApiCompanySsoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // The non-null Boolean adapter is used here, so catalog may be omitted but an
                    // explicit null is rejected.
                    hasCatalog = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasCatalog", "catalog", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -245 means every parameter with a default value was present, so the primary constructor is used
        if (mask0 == -245) {
            return ApiCompany(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                salesType = salesType,
                marketPlaceGroup = marketPlaceGroup,
                appColor = appColor,
                passwordRestrictions = passwordRestrictions,
                sso = sso,
                hasCatalog = hasCatalog as Boolean
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<ApiCompany> = this.constructorRef
                ?: ApiCompany::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        ApiSalesType::class.java, IdObject::class.java, String::class.java,
                        Boolean::class.javaObjectType, ApiCompanySso::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the defaults constructor which arguments to replace with their declared
        // defaults, and the trailing null fills the marker parameter. id and name are still
        // checked first.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "_id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            salesType,
            marketPlaceGroup,
            appColor,
            passwordRestrictions,
            sso,
            hasCatalog,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiCompany?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included; whether a null value is emitted or dropped
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("salesType")
        nullableApiSalesTypeAdapter.toJson(writer, value_.salesType)
        writer.name("marketPlaceGroup")
        nullableIdObjectAdapter.toJson(writer, value_.marketPlaceGroup)
        writer.name("appColor")
        nullableStringAdapter.toJson(writer, value_.appColor)
        writer.name("passwordRestrictions")
        nullableBooleanAdapter.toJson(writer, value_.passwordRestrictions)
        writer.name("sso")
        nullableApiCompanySsoAdapter.toJson(writer, value_.sso)
        writer.name("catalog")
        booleanAdapter.toJson(writer, value_.hasCatalog)
        writer.endObject()
    }
}
