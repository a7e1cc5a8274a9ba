package com.m360.android.scorm.data.resource

import com.m360.android.scorm.core.boundary.ScormRepository

/**
 * Packages read from the platform, each under its id below [scormBaseUrl].
 */
class OnlineScormRepository(private val scormBaseUrl: String) : ScormRepository {

    override fun getIFrameBaseUrl(scormId: String): String = "$scormBaseUrl/$scormId/"

    override fun getResourceUrl(scormId: String, path: String): String = getIFrameBaseUrl(scormId) + path
}
