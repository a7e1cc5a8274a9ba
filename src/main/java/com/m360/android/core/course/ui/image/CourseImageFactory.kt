/*
 * Builds CourseImage objects for a course id, pairing the media API download URL with the path of
 * a thumbnail already stored on the device, if any.
 */
package com.m360.android.core.course.ui.image

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

class CourseImageFactory @Inject constructor(
    private val api: Api,
    private val accountRepository: AccountRepository,
    private val pathProvider: MediaPathProvider,
) {

    fun getImage(courseId: String): CourseImage {
        return CourseImage(
            courseImageData = CourseImageData(courseId),
            url = getImageDownloadUrl(courseId),
            localPath = pathProvider.getExistingThumbnailFile(courseId)?.path,
        )
    }

    /**
     * The company parameter comes from the current account user; when none is found, companyId is
     * null and the template writes it as the text null.
     */
    fun getImageDownloadUrl(courseId: String): String =
        "${api.getMediaApiUrl()}/medias/course/${courseId}?company=${accountRepository.getAccountUser().getOrNull()?.companyId}"
}
