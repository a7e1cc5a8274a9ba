package com.m360.android.core.group.core.boundary

import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.utils.Freshness
import com.m360.mobile.util.Either
import org.joda.time.Duration

interface GroupRepository {
    fun getGroup(id: String, freshness: Duration = Freshness.DEFAULT): Either<Group, Throwable>

    /**
     * One result per requested id; a failure only affects its own id.
     */
    fun getGroups(ids: Collection<String>, freshness: Duration = Freshness.DEFAULT): Map<String, Either<Group, Throwable>>
}
