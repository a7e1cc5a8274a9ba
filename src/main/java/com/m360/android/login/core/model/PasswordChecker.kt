package com.m360.android.login.core.model

import com.m360.android.core.account.core.entity.HashVersion
import org.bouncycastle.crypto.generators.OpenBSDBCrypt

/**
 * Checks a password against the hash kept for offline sign-in.
 */
class PasswordChecker {

    /**
     * False when there is no hash, when it was made by a scheme this app can't check, or when it is
     * malformed.
     */
    fun isValid(password: String, hash: String?, hashVersion: HashVersion): Boolean {
        if (hash == null || hashVersion != HashVersion.BCRYPT) return false
        return try {
            OpenBSDBCrypt.checkPassword(hash, password.toCharArray())
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
