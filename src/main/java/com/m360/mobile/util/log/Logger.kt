package com.m360.mobile.util.log

/**
 * The log of the shared and Android code. Each line and each report goes to every printer in
 * [printers]; the app adds its own at start. A tag is a string, or the object that logs, named
 * by its class.
 */
public object Logger {

    public val printers: MutableList<LogPrinter> = mutableListOf()

    public fun d(tag: Any, throwable: Throwable) {
        print(LogLevel.DEBUG, tag, null, throwable)
    }

    public fun i(tag: Any, message: String) {
        print(LogLevel.INFO, tag, message, null)
    }

    public fun w(tag: Any, message: String) {
        print(LogLevel.WARNING, tag, message, null)
    }

    public fun e(tag: Any, message: String) {
        print(LogLevel.ERROR, tag, message, null)
    }

    public fun e(tag: Any, throwable: Throwable) {
        print(LogLevel.ERROR, tag, null, throwable)
    }

    public fun e(tag: Any, throwable: Throwable, message: String) {
        print(LogLevel.ERROR, tag, message, throwable)
    }

    /** Reports a failure that should not happen, for the crash reports rather than the log. */
    public fun report(throwable: Throwable) {
        printers.forEach { it.report(throwable) }
    }

    private fun print(level: LogLevel, tag: Any, message: String?, throwable: Throwable?) {
        val tagName = tag as? String ?: tag::class.simpleName ?: tag.toString()
        printers.forEach { it.print(level, tagName, message, throwable) }
    }
}
