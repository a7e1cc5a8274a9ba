package com.m360.android.scorm.data.realm

import com.m360.android.scorm.core.entity.ScormAttempt
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** How the SCORM entities kept in Realm are written to and read from their JSON text. */
internal object ScormAttemptJson {

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    val attempt = moshi.adapter(ScormAttempt::class.java)

    val any = moshi.adapter(Any::class.java)
}
