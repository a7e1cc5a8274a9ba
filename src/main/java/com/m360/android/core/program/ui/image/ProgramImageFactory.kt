/*
 * Builds ProgramImage values for a program id, pairing any cached thumbnail file with the media
 * API download URL.
 */
package com.m360.android.core.program.ui.image

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.mobile.util.getOrNull

import javax.inject.Inject

class ProgramImageFactory @Inject constructor(
    private val api: Api,
    private val accountRepository: AccountRepository,
    private val pathProvider: MediaPathProvider,
) {

    /**
     * localPath is null when no thumbnail file exists, and ProgramImage then falls back to the
     * URL.
     */
    fun getImage(programId: String): ProgramImage {
        val localFile = pathProvider.getExistingThumbnailFile(programId)

        return ProgramImage(
            programImageData = ProgramImageData(programId),
            url = getImageDownloadUrl(programId),
            localPath = localFile?.path,
        )
    }

    /**
     * The company query parameter comes from the current account user, which is read again on each
     * call.
     */
    fun getImageDownloadUrl(programId: String): String {
        return "${api.getMediaApiUrl()}/medias/program/$programId?company=${accountRepository.getAccountUser().getOrNull()?.companyId}"
    }
}
