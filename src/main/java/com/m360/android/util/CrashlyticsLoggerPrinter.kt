package com.m360.android.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.m360.mobile.util.log.LogLevel
import com.m360.mobile.util.log.LogPrinter

/**
 * Sends the log to the crash reports: each line becomes a Crashlytics log line, shown with the
 * next crash, and each report a non-fatal exception.
 */
object CrashlyticsLoggerPrinter : LogPrinter {

    override fun print(level: LogLevel, tag: String, message: String?, throwable: Throwable?) {
        val text = listOfNotNull(message, throwable?.toString()).joinToString(": ")
        FirebaseCrashlytics.getInstance().log("${level.letter}/$tag: $text")
    }

    override fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
