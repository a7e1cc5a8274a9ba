/*
 * Converts one value to another; contravariant in input, covariant in output.
 */
package com.m360.android.core.utils.mapper

interface Mapper<in From, out To> {
    fun map(value: From): To
}
