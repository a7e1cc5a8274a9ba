/*
 * Translates programs between three layers: the API payload, the Realm-stored RealmProgram and the
 * domain Program. toDBObject copies the server fields onto either a detached copy of an existing
 * record or a fresh one. It hands skills, modules and group libraries to the injected mappers, and
 * records whether the given user has a pending registration request. toModelObject reads the
 * stored record back, turning Date fields into Joda DateTime and Realm lists into plain lists. It
 * encodes the nullable running flag as a three-state enum.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.realm.entity.RealmProgram
import com.m360.android.core.training.mapper.DurationMapper
import com.m360.android.core.training.mapper.GroupsLibraryMapper
import com.m360.android.core.training.mapper.SkillsMapper
import io.realm.Realm
import io.realm.RealmList
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

class ProgramMapper @Inject constructor(private val groupsLibraryMapper: GroupsLibraryMapper,
  private val skillMapper: SkillsMapper, private val moduleMapper: ModuleMapper,
  private val durationMapper: DurationMapper) {
  fun toDBObject(apiObject: ApiProgram?, oldDbObject: RealmProgram?, userId: String,
  realm: Realm? = null): RealmProgram? {
    if (apiObject == null) {
      return null
    }
    // The old record is detached with copyFromRealm only when a Realm is also passed, so fields
    // not set below, such as sharedUsers, sharedGroups, tutors and downloaded, keep their stored
    // values. Without a Realm, a blank RealmProgram is used and those fields start at their
    // defaults.
    val newDbObject = if (oldDbObject != null && realm != null) {
      realm.copyFromRealm(oldDbObject)
    } else {
      RealmProgram()
    }
    newDbObject.id = apiObject.id
    newDbObject.author = apiObject.author
    newDbObject.name = apiObject.name
    newDbObject.description = apiObject.description
    newDbObject.company = apiObject.company
    newDbObject.mainMediaId = apiObject.mediaId
    newDbObject.isRunning = apiObject.isRunning
    // A missing open flag is stored as false. isRunning above keeps its null, which toModelObject
    // later reads as NOT_STARTED.
    newDbObject.isOpenProgram = apiObject.isOpenProgram ?: false
    newDbObject.openUserLimit = apiObject.openUserLimit
    newDbObject.nbOpenUsers = apiObject.nbOpenUsers
    newDbObject.referents = (apiObject.referents ?: emptyList()).toCollection(
      RealmList())
    newDbObject.groups = (apiObject.groups ?: emptyList()).toCollection(RealmList())
    newDbObject.skills = apiObject.skills?.let { skillMapper.toRealmList(it) }
    newDbObject.startDate = apiObject.startDate.toDate()
    newDbObject.endDate = apiObject.endDate.toDate()
    newDbObject.modifiedAt = apiObject.modifiedAt?.toDate()
    newDbObject.offlinedAt = apiObject.offlinedAt?.toDate()
    newDbObject.duration = apiObject.duration
    newDbObject.durationType = apiObject.durationType
    newDbObject.modules = moduleMapper.toRealmList(apiObject.apiModules)
    // Both timestamps record the moment of mapping, not a value from the server.
    newDbObject.updatedDate = Date()
    newDbObject.widgetUpdatedDate = Date()
    newDbObject.groupsLibrary = apiObject.groupsLibrary?.let {
      val groupsLibrary = groupsLibraryMapper.toDBObject(it)
      groupsLibrary
    }
    // The server flag describes only the requesting user, so only that user's id is added to or
    // removed from the stored list. Other users' entries stay as they were in the copied record.
    if (apiObject.registrationRequestSent == true) {
      newDbObject.addRegistrationRequestedby(userId)
    }
    else {
      newDbObject.removeRegistrationRequestedby(userId)
    }
    newDbObject.registrationValidationRequired = apiObject.openRegistrationConstraints?.validationRequired ?: false
    return newDbObject
  }

  fun toModelObject(dbObject: RealmProgram): Program {
    return Program(id = dbObject.id, author = dbObject.author, name = dbObject.name,
      description = dbObject.description, company = dbObject.company,
      mainMediaId = dbObject.mainMediaId, runningState = getRunningState(dbObject.isRunning),
      isOpenProgram = dbObject.isOpenProgram,
      sharedUsers = dbObject.sharedUsers.map { it.value }, sharedGroups = dbObject.sharedGroups.map { it.value },
      openUserLimit = dbObject.openUserLimit, nbOpenUsers = dbObject.nbOpenUsers,
      startDate = DateTime(dbObject.startDate), endDate = DateTime(dbObject.endDate),
      modifiedAt = DateTime(dbObject.modifiedAt),
      duration = durationMapper.map(dbObject.duration, dbObject.durationType),
      referents = dbObject.referents.toList(), groups = dbObject.groups.toList(),
      tutors = dbObject.tutors.toList(), modules = moduleMapper.toModelList(dbObject.modules),
      skills = skillMapper.toModelList(dbObject.skills), downloaded = dbObject.downloaded,
      registrationRequestedBy = dbObject.registrationRequestedBy.map { it.value },
      registrationValidationRequired = dbObject.registrationValidationRequired,
      updatedDate = DateTime(dbObject.updatedDate))
  }

  /**
   * Example: true gives RUNNING, false gives ENDED, and an unset flag from the API gives
   * NOT_STARTED.
   */
  private fun getRunningState(isRunning: Boolean?): Program.RunningState = when (isRunning) {
    true -> Program.RunningState.RUNNING
    false -> Program.RunningState.ENDED
    null -> Program.RunningState.NOT_STARTED
  }
}
