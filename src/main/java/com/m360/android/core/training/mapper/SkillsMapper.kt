/*
 * Maps skills between the API, Realm and model forms. toRealmList builds a new RealmList of
 * RealmSkill for storage, and toModelList reads them back, returning an empty list when the stored
 * list is null.
 */
package com.m360.android.core.training.mapper

import com.m360.android.core.training.api.entity.ApiSkill
import com.m360.android.core.training.core.entity.Skill
import com.m360.android.core.training.realm.entity.RealmSkill
import io.realm.RealmList
import javax.inject.Inject

class SkillsMapper @Inject constructor() {

    /**
     * A skill without a name is stored with an empty one.
     */
    fun toRealmList(skills: List<ApiSkill>): RealmList<RealmSkill> =
        skills.mapTo(RealmList()) { RealmSkill(id = it.id, name = it.name.orEmpty()) }

    fun toModelList(skills: List<RealmSkill>?): List<Skill> =
        skills.orEmpty().map { Skill(id = it.id, name = it.name) }
}
