/*
 * Chooses how a path's picture is shown. A library SVG asset is used when a library image name is
 * given. Otherwise it uses a thumbnail image backed by the media API URL and any thumbnail file
 * already on disk. Both URLs are built from the Api base URLs.
 */
package com.m360.android.core.path.ui.image

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

class PathImageFactory @Inject constructor(
    private val api: Api,
    private val accountRepository: AccountRepository,
    private val pathProvider: MediaPathProvider,
) {
    fun getImage(pathId: String, libraryImage: String?): Image {
        // Any non-null libraryImage, even an empty one, takes precedence over the thumbnail.
        return libraryImage?.let {
            PathLibraryImage(getLibraryImageUrl(libraryImage))
        } ?: PathImage(
            pathImageData = PathImageData(pathId),
            url = getImageDownloadUrl(pathId),
            localPath = pathProvider.getExistingThumbnailFile(pathId)?.path,
        )
    }

    fun getImageDownloadUrl(pathId: String): String {
        // If the account user cannot be read, companyId is null and the query ends with the text
        // company=null.
        val companyId = accountRepository.getAccountUser().getOrNull()?.companyId
        return "${api.mediaApiUrl}/medias/path/$pathId?company=$companyId"
    }

    fun getLibraryImageUrl(libraryImage: String): String {
        // For libraryImage "abc" this yields
        // {staticUrl}/client/assets/images/platform/paths/library/abc.svg.
        return "${api.staticUrl}/client/assets/images/platform/paths/library/$libraryImage.svg"
    }
}
