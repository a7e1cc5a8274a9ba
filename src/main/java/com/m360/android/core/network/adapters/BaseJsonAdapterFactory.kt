package com.m360.android.core.network.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * The adapters every API entity relies on: an enum reads a value it doesn't know (one the
 * platform added since) as null, so that only the field is lost and not the whole answer; an
 * enum constant travels under its @Json name.
 */
class BaseJsonAdapterFactory @Inject constructor() : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (!rawType.isEnum) return null
        return EnumAdapter(rawType).nullSafe()
    }

    private class EnumAdapter(enumType: Class<*>) : JsonAdapter<Any>() {
        private val byName: Map<String, Any> = enumType.enumConstants.associateBy { constant ->
            val name = (constant as Enum<*>).name
            enumType.getField(name).getAnnotation(Json::class.java)?.name ?: name
        }
        private val names: Map<Any, String> = byName.entries.associate { (name, constant) -> constant to name }

        override fun fromJson(reader: JsonReader): Any? {
            val value = reader.nextString()
            return byName[value]
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            writer.value(names[value])
        }
    }
}
