/*
 * Tests two login rules without any UI. CreateAccountInputChecker returns every error that
 * applies, in a fixed order. PasswordChecker accepts a password only against a bcrypt hash.
 */
package com.m360.android.login

import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.login.core.interactor.CreateAccountInputChecker
import com.m360.android.login.core.interactor.CreateAccountInputChecker.Error.FIRST_NAME_EMPTY
import com.m360.android.login.core.interactor.CreateAccountInputChecker.Error.LAST_NAME_EMPTY
import com.m360.android.login.core.interactor.CreateAccountInputChecker.Error.PASSWORD_TOO_SHORT
import com.m360.android.login.core.interactor.CreateAccountInputChecker.Error.PASSWORD_TOO_SIMPLE
import com.m360.android.login.core.model.PasswordChecker
import org.bouncycastle.crypto.generators.OpenBSDBCrypt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginRulesTest {

    private val inputChecker = CreateAccountInputChecker()

    @Test
    fun `account creation input needs both names and a long password with a special character`() {
        // Valid input gives no errors.
        assertEquals(emptyList<Any>(), inputChecker.check("Ada", "Lovelace", "engine#42"))
        // A name made only of spaces counts as empty, like an empty one.
        assertEquals(listOf(FIRST_NAME_EMPTY, LAST_NAME_EMPTY), inputChecker.check(" ", "", "engine#42"))
        // Too short, though it has a special character.
        assertEquals(listOf(PASSWORD_TOO_SHORT), inputChecker.check("Ada", "Lovelace", "e#42"))
        // Long enough, but it has no special character.
        assertEquals(listOf(PASSWORD_TOO_SIMPLE), inputChecker.check("Ada", "Lovelace", "engine42"))
        // An empty password fails both rules, listed length first.
        assertEquals(listOf(PASSWORD_TOO_SHORT, PASSWORD_TOO_SIMPLE), inputChecker.check("Ada", "Lovelace", ""))
    }

    @Test
    fun `offline password matches only the kept bcrypt hash`() {
        val checker = PasswordChecker()
        // The hash is built with bcrypt version 2b over a fixed salt, so no randomness is
        // involved, and a low cost keeps it quick.
        val hash = OpenBSDBCrypt.generate("2b", "secret#pw".toCharArray(), ByteArray(16) { it.toByte() }, 4)
        // Only the right password with the bcrypt kind and a real hash passes. Each of the four
        // lines below removes one of those conditions.
        assertTrue(checker.isValid("secret#pw", hash, HashVersion.BCRYPT))
        assertFalse(checker.isValid("secret#px", hash, HashVersion.BCRYPT))
        assertFalse(checker.isValid("secret#pw", hash, HashVersion.UNKNOWN))
        assertFalse(checker.isValid("secret#pw", null, HashVersion.BCRYPT))
        // A string that is not a hash gives false rather than an exception.
        assertFalse(checker.isValid("secret#pw", "not a hash", HashVersion.BCRYPT))
    }
}
