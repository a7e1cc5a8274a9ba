package com.m360.mobile.util.log

/**
 * Where [Logger] writes: a line has a level, a tag and a message, a throwable or both.
 */
public interface LogPrinter {

    public fun print(level: LogLevel, tag: String, message: String?, throwable: Throwable?)

    public fun report(throwable: Throwable)
}

public enum class LogLevel(public val letter: Char) {
    DEBUG('D'),
    INFO('I'),
    WARNING('W'),
    ERROR('E'),
}
