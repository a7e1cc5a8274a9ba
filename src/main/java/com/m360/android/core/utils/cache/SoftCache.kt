package com.m360.android.core.utils.cache

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

/**
 * An in-memory cache whose values the garbage collector may drop when memory runs low; a dropped
 * value reads as absent.
 */
class SoftCache<K : Any, V : Any> {

    private val values = ConcurrentHashMap<K, SoftReference<V>>()

    fun get(key: K): V? {
        val reference = values[key]
        val value = reference?.get()
        if (reference != null && value == null) {
            values.remove(key, reference)
        }
        return value
    }

    fun put(key: K, value: V) {
        values[key] = SoftReference(value)
    }
}
