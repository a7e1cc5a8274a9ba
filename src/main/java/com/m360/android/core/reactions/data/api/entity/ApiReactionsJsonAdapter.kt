/*
 * Converts ApiReactions to and from a JSON object that holds four lists of ApiReactedUser, under
 * "like", "learned", "confused" and "outdated". One list adapter handles all four keys. fromJson
 * reads any subset of those keys, rejects a JSON null for any of them, and records in mask0 which
 * keys appeared. When all four are present it calls the plain constructor. Otherwise a cached
 * reflective constructor receives the mask, so absent lists take their declared defaults. toJson
 * always writes all four keys in a fixed order.
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiReactionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReactions>() {
    /**
     * The positions here give selectName results 0 to 3. The when branches and mask bits 0 to 3
     * follow the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("like", "learned", "confused", "outdated")

    /**
     * This single adapter, built for List<ApiReactedUser> with Types.newParameterizedType, serves
     * all four keys.
     */
    private val listOfApiReactedUserAdapter: JsonAdapter<List<ApiReactedUser>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiReactedUser::class.java),
            emptySet(), "like")

    @Volatile
    private var constructorRef: Constructor<ApiReactions>? = null

    override fun fromJson(reader: JsonReader): ApiReactions {
        var like: List<ApiReactedUser>? = null
        var learned: List<ApiReactedUser>? = null
        var confused: List<ApiReactedUser>? = null
        var outdated: List<ApiReactedUser>? = null
        // Each key that is present clears its own bit: like clears bit 0, learned bit 1, confused
        // bit 2 and outdated bit 3.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // like
                    like = listOfApiReactedUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like",
                        "like", reader)
                    // Example: with only "like" and "outdated" present, mask0 goes from -1 to
                    // 0xfffffffe, and then to 0xfffffff6.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // learned
                    learned = listOfApiReactedUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learned",
                        "learned", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // confused
                    confused = listOfApiReactedUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confused",
                        "confused", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // outdated
                    outdated = listOfApiReactedUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outdated",
                        "outdated", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared. Every list was therefore read and is
        // non-null, so the casts below hold.
        if (mask0 == 0xfffffff0.toInt()) {
            return ApiReactions(
                like = like as List<ApiReactedUser>,
                learned = learned as List<ApiReactedUser>,
                confused = confused as List<ApiReactedUser>,
                outdated = outdated as List<ApiReactedUser>
            )
        } else {
            // For the example mask 0xfffffff6, bits 1 and 2 stay set. learned and confused
            // therefore take their defaults, and the nulls passed for them are ignored.
            val localConstructor = constructorRef ?:
                ApiReactions::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(
                like,
                learned,
                confused,
                outdated,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiReactions?) {
        if (value_ == null) {
            // Null values are rejected. To write JSON null, callers must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("like")
        listOfApiReactedUserAdapter.toJson(writer, value_.like)
        writer.name("learned")
        listOfApiReactedUserAdapter.toJson(writer, value_.learned)
        writer.name("confused")
        listOfApiReactedUserAdapter.toJson(writer, value_.confused)
        writer.name("outdated")
        listOfApiReactedUserAdapter.toJson(writer, value_.outdated)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiReactions").append(')')
    }
}
