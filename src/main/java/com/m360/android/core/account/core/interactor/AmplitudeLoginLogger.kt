/*
 * Builds a login event from the signed-in user, plus the user, company and group data looked up
 * for it, and hands the event to AmplitudeManager.
 */
package com.m360.android.core.account.core.interactor

import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.company.core.boundary.CompanyRepository
import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.mobile.util.getOrNull
import javax.inject.Inject
import javax.inject.Named

/**
 * Tells Amplitude who signed in: the user, its company and groups. Only production builds log.
 */
class AmplitudeLoginLogger @Inject constructor(
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val groupRepository: GroupRepository,
    private val amplitudeManager: AmplitudeManager,
    @Named("LoginInteractor_isProd") private val isProd: Boolean,
) {

    fun log(accountUser: AccountUser) {
        // Outside production nothing is looked up and nothing is sent.
        if (!isProd) return
        // Each lookup turns a failure into null, so a missing user or company only drops the
        // fields that come from it.
        val user = userRepository.getUser(accountUser.id).getOrNull()
        val company = companyRepository.getCompany(accountUser.companyId).getOrNull()
        // Groups that fail to load are left out; the list may be empty but is never null.
        val groupNames = groupRepository.getGroups(accountUser.groups).values.mapNotNull { it.getOrNull()?.name }
        val properties = mapOf(
            "userId" to accountUser.id,
            "companyId" to accountUser.companyId,
            "companyName" to company?.name,
            "groups" to groupNames,
            "job" to user?.job,
            "organisation" to user?.organisationName,
            "fromSso" to accountUser.fromSso,
        )
        // Drops keys whose value is null, so a failed user lookup leaves out job and organisation.
        // userId, companyId, groups and fromSso are always sent.
        amplitudeManager.logEvent(EVENT_LOGIN, properties.filterValues { it != null }.mapValues { it.value!! })
    }

    private companion object {
        const val EVENT_LOGIN = "login"
    }
}
