/*
 * Map and list helpers: drop entries whose value is null, or give null instead of -1 for an index
 * that isn't found.
 */
package com.m360.mobile.util.extensions

@Suppress("UNCHECKED_CAST")
public fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>

public inline fun <T> List<T>.indexOfOrNull(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it >= 0 }
