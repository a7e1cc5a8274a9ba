/*
 * Stores and reads account users in the default Realm, mapping RealmAccountUser rows to and from
 * AccountUser objects. Lookups by mail or id return Success only when a row matches and its
 * syncedAt is greater than the value freshness.toSyncedAt() returns; a miss or any Realm error
 * becomes Failure. store runs an upsert keyed by mail inside a transaction. Each public method
 * opens its own Realm instance with use, which closes it afterwards.
 */
package com.m360.android.core.account.data.realm

import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.data.realm.entity.RealmAccountUser
import com.m360.android.core.account.data.realm.mapper.HashVersionMapper
import com.m360.android.core.utils.realm.RealmString
import com.m360.android.core.utils.toSyncedAt
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.realm.Realm
import io.realm.RealmList
import org.joda.time.DateTime
import org.joda.time.Duration
import javax.inject.Inject

class RealmAccountUserDao @Inject constructor() {

    private val hashVersionMapper = HashVersionMapper()

    /**
     * A row whose mail matches but whose syncedAt is not greater than the threshold counts as
     * missing, so NoSuchElementException is thrown and returned as Failure. The mapping to
     * AccountUser runs inside use, before the Realm closes.
     */
    fun getByMail(mail: String, freshness: Duration): Either<AccountUser, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmAccountUser::class.java)
                .equalTo("mail", mail)
                .greaterThan("syncedAt", freshness.toSyncedAt())
                .findFirst()
                ?.let { Success(it.toAccountUser()) }
                ?: throw NoSuchElementException()
        }
    } catch (error: Throwable) {
        Failure(error)
    }

    /**
     * Works like getByMail but filters on id. If several rows share an id, findFirst returns only
     * one of them.
     */
    fun getById(id: String, freshness: Duration): Either<AccountUser, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmAccountUser::class.java)
                .equalTo("id", id)
                .greaterThan("syncedAt", freshness.toSyncedAt())
                .findFirst()
                ?.let { Success(it.toAccountUser()) }
                ?: throw NoSuchElementException()
        }
    } catch (error: Throwable) {
        Failure(error)
    }

    /**
     * executeTransaction commits when the block returns. If the block throws, the exception leaves
     * store, unlike the getters, which return Failure.
     */
    fun store(accountUser: AccountUser) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { store(it, accountUser) }
        }
    }

    /**
     * Returns every stored mail whatever its syncedAt, or an empty list when there are no rows.
     * map builds a plain list while the Realm is still open.
     */
    fun getMails(): List<String> {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(RealmAccountUser::class.java)
                .findAll()
                .map { it.mail }
        }
    }

    /**
     * Mail is passed to createObject as the key, so an existing row for that mail is reused and
     * all its fields are overwritten, id included.
     */
    private fun store(realm: Realm, accountUser: AccountUser) {
        val realmAccountUser = realm.where(RealmAccountUser::class.java)
            .equalTo("mail", accountUser.mail)
            .findFirst()
            ?: realm.createObject(RealmAccountUser::class.java, accountUser.mail)

        with(realmAccountUser) {
            id = accountUser.id
            name = accountUser.name
            bcrypt = accountUser.bCrypt
            companyId = accountUser.companyId
            // Each group string is copied into the Realm as its own RealmString before it is
            // added. An empty groups list gives an empty RealmList.
            groups = RealmList<RealmString>().apply {
                addAll(accountUser.groups.map { realm.copyToRealm(RealmString(it)) })
            }
            hashVersion = hashVersionMapper.toValue(accountUser.hashVersion)
            defaultPassword = accountUser.defaultPassword
            fromSso = accountUser.fromSso
            // Stored as epoch milliseconds. toAccountUser rebuilds the DateTime from the same
            // long.
            syncedAt = accountUser.syncedAt.millis
        }
    }

    private fun RealmAccountUser.toAccountUser() =
        AccountUser(
            id = id,
            mail = mail,
            name = name,
            companyId = companyId,
            groups = groups.map { it.value },
            bCrypt = bcrypt,
            hashVersion = hashVersionMapper.toHashVersion(hashVersion),
            defaultPassword = defaultPassword,
            fromSso = fromSso,
            syncedAt = DateTime(syncedAt)
        )
}
