package com.m360.mobile.user.data

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import java.util.concurrent.ConcurrentHashMap

/**
 * The users kept in memory for the app's life, each as last stored; an unknown one is a
 * NoSuchElementException Failure.
 */
internal class InMemoryUserDao : UserDao {
    private val users = ConcurrentHashMap<Id<User>, User>()

    override fun getUser(id: Id<User>): Either<User, Throwable> =
        users[id]?.let { Success(it) } ?: Failure(NoSuchElementException("No user ${id.raw}"))

    override fun getUsers(ids: Set<Id<User>>): Map<Id<User>, Either<User, Throwable>> = ids.associateWith { getUser(it) }

    override fun insert(user: User) {
        users[user.id] = user
    }

    override fun insert(users: Collection<User>) = users.forEach { insert(it) }
}
