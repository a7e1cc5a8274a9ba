/*
 * Converts program modules between the API shape and Realm storage: toRealmList writes each
 * ApiModule as a RealmModule, and toModelList reads stored rows back as Program.Module. Enums pass
 * through RealmEnumMapper in both directions, so a renamed ApiCourseMode or ApiModuleType constant
 * no longer matches rows stored under its old name. Dates are Joda DateTime outside Realm and
 * java.util.Date inside it.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.android.core.program.data.realm.entity.RealmModule
import com.m360.android.core.utils.realm.RealmEnumMapper
import io.realm.RealmList
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Enums are stored by constant name. The geocode is not stored, so a module read back from Realm
 * has none.
 */
class ModuleMapper @Inject constructor() {

    /**
     * mapTo fills one new unmanaged RealmList in input order; an empty input gives an empty list.
     */
    fun toRealmList(modules: List<ApiModule>): RealmList<RealmModule> = modules.mapTo(RealmList()) {
        // A null team becomes an empty RealmList because the RealmModule field is non-null; null
        // dates stay null.
        RealmModule(
            id = it.id,
            course = it.course,
            mode = RealmEnumMapper.enumToString(it.mode),
            moduleType = RealmEnumMapper.enumToString(it.type),
            maxDuration = it.maxDuration,
            minDuration = it.minDuration,
            condition = it.condition,
            classroomId = it.classroomId,
            classroomSlotId = it.classroomSlotId,
            name = it.name,
            description = it.description,
            startDate = it.startDate?.toDate(),
            endDate = it.endDate?.toDate(),
            url = it.url,
            address = it.address,
            message = it.message,
            team = it.team.orEmpty().toCollection(RealmList()),
            canBeOffline = it.canBeOffline,
            medias = it.medias.toCollection(RealmList()),
        )
    }

    /**
     * A null list gives an empty result instead of failing.
     */
    fun toModelList(modules: List<RealmModule>?): List<Program.Module> = modules.orEmpty().map {
        // toList gives the model plain Kotlin lists instead of the Realm lists read here.
        Program.Module(
            id = it.id,
            course = it.course,
            mode = RealmEnumMapper.stringToEnum(it.mode, ApiCourseMode::class.java),
            maxDuration = it.maxDuration,
            minDuration = it.minDuration,
            condition = it.condition,
            classroomId = it.classroomId,
            classroomSlotId = it.classroomSlotId,
            type = RealmEnumMapper.stringToEnum(it.moduleType, ApiModuleType::class.java),
            name = it.name,
            description = it.description,
            startDate = it.startDate?.let(::DateTime),
            endDate = it.endDate?.let(::DateTime),
            url = it.url,
            address = it.address,
            geocode = null,
            message = it.message,
            team = it.team.toList(),
            canBeOffline = it.canBeOffline,
            medias = it.medias.toList(),
        )
    }
}
