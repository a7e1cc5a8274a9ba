package com.m360.android.scorm.core.boundary

/**
 * Where the files of a SCORM package ([scormId] is its media's id) are read from.
 */
interface ScormRepository {

    /** The URL the player page is loaded under; the package's relative paths resolve against it. */
    fun getIFrameBaseUrl(scormId: String): String

    /** The URL of the file at [path] inside the package. */
    fun getResourceUrl(scormId: String, path: String): String
}
