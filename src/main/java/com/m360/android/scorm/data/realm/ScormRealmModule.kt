package com.m360.android.scorm.data.realm

import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import com.m360.android.scorm.data.realm.entity.RealmScormAttemptTemplate
import io.realm.annotations.RealmModule

/**
 * The Realm classes of the SCORM player, added to the app's configuration by RealmInitializer.
 */
@RealmModule(classes = [RealmScormAttempt::class, RealmScormAttemptTemplate::class])
class ScormRealmModule
