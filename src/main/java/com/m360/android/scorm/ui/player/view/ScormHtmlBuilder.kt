package com.m360.android.scorm.ui.player.view

import android.content.Context
import com.m360.android.scorm.R
import com.m360.android.scorm.core.entity.ScormAttempt
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Writes the player page (res/raw/scorm_player.html) for an attempt, with the SCORM API of the
 * package's edition ([apiScript]).
 */
class ScormHtmlBuilder(private val context: Context, private val apiScript: String) {

    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ScormAttempt::class.java)

    fun build(attemptId: String, scormAttempt: ScormAttempt): String {
        val page = context.resources.openRawResource(R.raw.scorm_player).bufferedReader().use { it.readText() }
        // "</" would end the script the attempt is written into.
        val attempt = adapter.toJson(scormAttempt).replace("</", "<\\/")
        return page.replace("%ATTEMPT%", attempt).replace("%API%", apiScript)
    }
}
