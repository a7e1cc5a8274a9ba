/*
 * Builds a group's image from the media API URL, the group id and the signed-in user's company.
 */
package com.m360.android.core.group.ui.image

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.api.Api
import com.m360.mobile.group.ui.image.GroupImage
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

/** A group's picture, served by the media API for the signed-in user's company. */
class GroupImageFactory @Inject constructor(
    private val api: Api,
    private val accountRepository: AccountRepository,
) {

    fun getImage(groupId: String): Image {
        // Without an account user the company becomes empty, so group g1 yields a URL ending in
        // medias/group/g1?company= with nothing after the equals sign.
        val companyId = accountRepository.getAccountUser().getOrNull()?.companyId.orEmpty()
        return GroupImage(groupId, "${api.mediaApiUrl}/medias/group/$groupId?company=$companyId")
    }
}
