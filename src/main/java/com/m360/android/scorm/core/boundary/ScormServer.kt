package com.m360.android.scorm.core.boundary

/**
 * The local web server that serves the files of downloaded packages while the player is open.
 */
interface ScormServer {

    fun start()

    fun stop()
}
