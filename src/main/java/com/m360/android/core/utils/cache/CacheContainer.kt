package com.m360.android.core.utils.cache

/**
 * Something that keeps cached data and can drop it, for example when the user signs out.
 */
interface CacheContainer {
    fun cleanCache()
}
