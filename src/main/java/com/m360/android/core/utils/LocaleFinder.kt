package com.m360.android.core.utils

import java.util.Locale

/**
 * Gives the locale the user reads the app in.
 */
interface LocaleFinder {
    fun getLocale(): Locale
}
