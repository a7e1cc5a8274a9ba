package com.m360.mobile.util

/**
 * The id of an entity of type [T]; it reads as its raw value.
 */
public data class Id<T>(public val raw: String) {
    override fun toString(): String = raw
}

public fun <T> String.toId(): Id<T> = Id(this)
