package com.m360.android.login.core.boundary

import com.m360.android.core.account.core.entity.Sso

/**
 * What the sign-in steps share while a user goes through them: the mail entered, the single
 * sign-ons it may use, and the address of the sign-on page to open.
 */
interface AuthRepository {
    var mail: String?
    var ssos: List<Sso>
    var ssoUrl: String?

    /** The mails signed in with before, newest first: the email step suggests them. */
    val usedMails: List<String>

    fun addUsedMail(mail: String)
}
