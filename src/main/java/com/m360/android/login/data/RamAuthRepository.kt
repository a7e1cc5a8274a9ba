package com.m360.android.login.data

import com.m360.android.core.account.core.entity.Sso
import com.m360.android.login.core.boundary.AuthRepository

/**
 * Keeps the sign-in state in memory for the life of the process.
 */
class RamAuthRepository : AuthRepository {
    override var mail: String? = null
    override var ssos: List<Sso> = emptyList()
    override var ssoUrl: String? = null

    private val mails = mutableListOf<String>()

    override val usedMails: List<String>
        get() = mails.toList()

    override fun addUsedMail(mail: String) {
        mails.remove(mail)
        mails.add(0, mail)
    }
}
