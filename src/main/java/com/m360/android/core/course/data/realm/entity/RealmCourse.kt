package com.m360.android.core.course.data.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A stored course: whether it is downloaded, its elements and the medias it needs offline.
 * Queries reach them by "elements.id" and "mediaList.val". Beside them, the course's own fields
 * (its skills as two lists of the same length, ids and names), whether it is downloaded for the
 * shared mode, when it was synced and in which language.
 */
open class RealmCourse(
        @PrimaryKey
        open var id: String = "",

        open var downloaded: Boolean = false,

        open var elements: RealmList<RealmElementSummary> = RealmList(),

        open var mediaList: RealmList<RealmString> = RealmList(),

        open var name: String? = null,

        open var author: String? = null,

        open var description: String? = null,

        open var mainMedia: String? = null,

        open var skillIds: RealmList<RealmString> = RealmList(),

        open var skillNames: RealmList<RealmString> = RealmList(),

        open var externalPlatform: String? = null,

        open var externalUrl: String? = null,

        open var externalMobileUrl: String? = null,

        open var socialDiscussion: Boolean = true,

        open var canBeOffline: Boolean = false,

        open var isScorm: Boolean = false,

        open var isMobileFriendly: Boolean = false,

        open var duration: Int? = null,

        open var offlinedAt: Date? = null,

        open var syncedAt: Date? = null,

        open var sharedModeFlag: Boolean = false,

        open var language: String? = null
) : RealmObject()
