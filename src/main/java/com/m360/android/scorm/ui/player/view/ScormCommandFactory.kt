/*
 * Builds the one-line JavaScript calls on the page's scormPlayer object. Ids and URLs go through
 * JSONObject.quote, so a value such as a"b becomes the literal "a\"b" and cannot end the argument
 * early.
 */
package com.m360.android.scorm.ui.player.view

import org.json.JSONObject

/**
 * The scripts that drive the player page (see [ScormHtmlBuilder]).
 */
class ScormCommandFactory {
    fun navigateTo(activityId: String): String = "scormPlayer.navigateTo(${quote(activityId)})"
    fun navigateBack(): String = "scormPlayer.previous()"
    fun navigateForward(): String = "scormPlayer.next()"
    fun suspend(): String = "scormPlayer.suspend()"
    fun load(url: String): String = "scormPlayer.load(${quote(url)})"

    private fun quote(value: String): String = JSONObject.quote(value)
}
