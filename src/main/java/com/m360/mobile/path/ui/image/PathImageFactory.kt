/*
 * Chooses how a path's picture is shown. Paths without a library image get a media URL on the API
 * host, and the others get an SVG asset URL on a separate static host.
 */
package com.m360.mobile.path.ui.image

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.network.ApiConfig
import com.m360.mobile.util.ui.Image

class PathImageFactory(private val apiConfig: ApiConfig) {
    fun getImage(path: Path): Image {
        return if (path.libraryImage == null) {
            PathImage(
                pathId = path.id,
                url = "https://${apiConfig.host}/medias/path/${path.id}?company=${path.companyId}",
            )
        } else {
            // Library images live on the static host derived from the API host
            val host = apiConfig.host?.replace("/api", "")?.replace("app.", "")

            PathLibraryImage(
                url = "https://static.$host/client/assets/images/platform/paths/library/${path.libraryImage}.svg",
            )
        }
    }
}
