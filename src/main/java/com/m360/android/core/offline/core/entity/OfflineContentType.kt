/*
 * The kind of a downloaded content, also the key that groups its dependency ids.
 */
package com.m360.android.core.offline.core.entity

enum class OfflineContentType {
    PROGRAM,
    COURSE,
    ELEMENT,
}
