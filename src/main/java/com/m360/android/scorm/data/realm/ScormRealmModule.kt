package com.m360.android.scorm.data.realm

import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import io.realm.annotations.RealmModule

/**
 * The Realm classes of the SCORM player, added to the app's configuration by RealmInitializer.
 */
@RealmModule(classes = [RealmScormAttempt::class])
class ScormRealmModule
