/*
 * Builds the download URLs of program and course pictures and hands each media to a handler that
 * MediaHandlerFactory picks by its media type. The program and course managers are one inner
 * class; they differ only by the path segment each puts in the URL.
 */
package com.m360.android.util

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.network.api.Api
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.core.utils.image.ImageManagerFactory
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.util.media.factory.MediaHandlerFactory
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

/**
 * Program and course pictures are read under the media API for the user's company; a media is
 * handled by the handler of its kind.
 */
class ImageManagerFactoryImpl @Inject constructor(
    mediaPathProvider: MediaPathProvider,
    private val accountRepository: AccountRepository,
    private val api: Api,
    private val mediaHandlerFactory: MediaHandlerFactory,
) : ImageManagerFactory {

    /**
     * Only the media type decides the handler; the media's other fields play no part in the
     * choice.
     */
    override fun media(media: Media): MediaHandler = mediaHandlerFactory.create(media.mediaType)

    override fun program(): ImageManagerFactory.ImageManager = ContentImageManager("program")

    override fun course(): ImageManagerFactory.ImageManager = ContentImageManager("course")

    private inner class ContentImageManager(private val kind: String) : ImageManagerFactory.ImageManager {
        // The URL is built anew on each call, so a change of API URL or of the user's company
        // shows in the next URL. For example, kind "course" and id "42" give
        // <mediaApiUrl>/medias/course/42?company=<companyId>.
        override fun getImageDownloadUrl(id: String): String =
            "${api.mediaApiUrl}/medias/$kind/$id?company=${accountRepository.getAccountUser().getOrNull()?.companyId}"
    }
}
