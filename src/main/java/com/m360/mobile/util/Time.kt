package com.m360.mobile.util

/** The current time in milliseconds since January 1, 1970 UTC. */
public fun currentTimeMillis(): Long = System.currentTimeMillis()
