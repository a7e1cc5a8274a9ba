/*
 * One method that accepts a log message as a string.
 */
package com.m360.android.core.network.api

interface HttpLogger {
    fun log(message: String)
}
