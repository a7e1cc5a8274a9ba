package com.m360.android.offline.download.utils

/**
 * The device has too little free space for a download. Not an IOException: callers handle a lack
 * of space apart from other failures.
 */
class NotEnoughSpaceException(message: String) : Exception(message)
