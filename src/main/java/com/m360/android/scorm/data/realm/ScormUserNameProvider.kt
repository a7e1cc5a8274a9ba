package com.m360.android.scorm.data.realm

/**
 * The name a package shows for the learner.
 */
interface ScormUserNameProvider {

    fun getUserName(userId: String): String?
}
