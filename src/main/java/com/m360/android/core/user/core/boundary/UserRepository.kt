package com.m360.android.core.user.core.boundary

import com.m360.android.core.user.core.entity.User
import com.m360.android.core.utils.Freshness
import com.m360.mobile.util.Either
import org.joda.time.Duration

interface UserRepository {

    /**
     * The user [id], synced within [freshness].
     */
    fun getUser(id: String, freshness: Duration = Freshness.DEFAULT): Either<User, Throwable>

    /**
     * Every requested id gets an entry: the user, or why it couldn't be had.
     */
    fun getUsers(ids: Set<String>, freshness: Duration = Freshness.DEFAULT): Map<String, Either<User, Throwable>>
}
