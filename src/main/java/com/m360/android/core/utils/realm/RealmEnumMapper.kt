/*
 * Converts enum constants to their name strings and back, returning null for null input in each
 * direction.
 */
package com.m360.android.core.utils.realm

import java.util.Locale

object RealmEnumMapper {
    fun <T : Enum<*>> enumToString(value: T?): String? {
        return value?.name
    }

    /**
     * Uppercases with the English locale, so "active" matches ACTIVE on any device locale; an
     * unmatched name makes valueOf throw.
     */
    fun <T : Enum<T>> lowerStringToEnum(realmRepresentation: String?, classOfEnum: Class<T>): T? {
        return realmRepresentation?.uppercase(Locale.ENGLISH)
            ?.let { stringToEnum(it, classOfEnum) }
    }

    fun <T : Enum<T>> stringToEnum(realmRepresentation: String?, classOfEnum: Class<T>): T? {
        return realmRepresentation?.let { java.lang.Enum.valueOf(classOfEnum, it) }
    }
}
