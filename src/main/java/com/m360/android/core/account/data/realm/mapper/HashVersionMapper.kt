package com.m360.android.core.account.data.realm.mapper

import com.m360.android.core.account.core.entity.HashVersion

/**
 * The API and the stored row give the hash version as a number; 1 (or none) is plain bcrypt.
 */
class HashVersionMapper {

    fun toValue(hashVersion: HashVersion): Int = when (hashVersion) {
        HashVersion.BCRYPT -> BCRYPT_VALUE
        HashVersion.UNKNOWN -> UNKNOWN_VALUE
    }

    fun toHashVersion(value: Int?): HashVersion = when (value) {
        null, BCRYPT_VALUE -> HashVersion.BCRYPT
        else -> HashVersion.UNKNOWN
    }

    private companion object {
        const val BCRYPT_VALUE = 1
        const val UNKNOWN_VALUE = -1
    }
}
