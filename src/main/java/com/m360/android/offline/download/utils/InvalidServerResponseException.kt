package com.m360.android.offline.download.utils

import java.io.IOException

/**
 * The platform answered without what a download needs (a course, an element, a correction…).
 */
class InvalidServerResponseException(message: String) : IOException(message)
