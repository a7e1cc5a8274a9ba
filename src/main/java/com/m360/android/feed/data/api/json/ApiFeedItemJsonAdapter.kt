/*
 * Decodes a feed entry in two passes. It first reads the entry's "type" field from a peeked copy
 * of the reader, then hands the untouched reader to the Moshi adapter of the matching concrete
 * class. Writing goes through the adapter of the value's runtime class. The nested Factory returns
 * this adapter only for the plain ApiFeedItem type, so the concrete-class lookups made here reach
 * other adapters and never come back to this one.
 */
package com.m360.android.feed.data.api.json

import com.m360.android.feed.data.api.entity.ApiCourseFeedItem
import com.m360.android.feed.data.api.entity.ApiFeedItem
import com.m360.android.feed.data.api.entity.ApiLikesFeedItem
import com.m360.android.feed.data.api.entity.ApiPostFeedItem
import com.m360.android.feed.data.api.entity.ApiProgramFeedItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * Reads a feed entry as the kind its "type" names, with that kind's own adapter.
 */
class ApiFeedItemJsonAdapter(private val moshi: Moshi) : JsonAdapter<ApiFeedItem>() {

    override fun fromJson(reader: JsonReader): ApiFeedItem? {
        // peekJson reads ahead without consuming, and use closes the copy, so reader still sits at
        // the object's start for the delegate. For an object whose fields are id and then type,
        // the scan skips id's value and stops at type. A JSON null or a non-object fails at
        // beginObject.
        val type = reader.peekJson().use { peeked ->
            peeked.beginObject()
            var found: String? = null
            while (peeked.hasNext()) {
                if (peeked.nextName() == TYPE) {
                    found = peeked.nextString()
                    break
                }
                peeked.skipValue()
            }
            found
        }
        // A type value that equals no kind's apiString throws JsonDataException, and the message
        // includes the reader's path to locate the entry.
        val kind = ApiFeedItem.Type.values().firstOrNull { it.apiString == type }
            ?: throw JsonDataException("Unknown feed item type $type at ${reader.path}")
        return moshi.adapter(kind.toClass()).fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ApiFeedItem?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (moshi.adapter(value.javaClass) as JsonAdapter<ApiFeedItem>).toJson(writer, value)
    }

    /**
     * The when over the enum has no else branch, so a new Type constant won't compile until it is
     * given a class here.
     */
    private fun ApiFeedItem.Type.toClass(): Class<out ApiFeedItem> = when (this) {
        ApiFeedItem.Type.POST -> ApiPostFeedItem::class.java
        ApiFeedItem.Type.COURSE -> ApiCourseFeedItem::class.java
        ApiFeedItem.Type.PROGRAM -> ApiProgramFeedItem::class.java
        ApiFeedItem.Type.LIKES -> ApiLikesFeedItem::class.java
    }

    class Factory @Inject constructor() : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Returning null lets Moshi try its other factories. That covers ApiFeedItem requests
            // that carry qualifier annotations and every subtype, such as ApiPostFeedItem.
            if (annotations.isNotEmpty() || Types.getRawType(type) != ApiFeedItem::class.java) return null
            return ApiFeedItemJsonAdapter(moshi)
        }
    }

    private companion object {
        const val TYPE = "type"
    }
}
