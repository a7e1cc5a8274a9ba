/*
 * Contract for resolving a link: a success carries the destination to open, and a failure carries
 * the DeepLinkError saying why none opens.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.mobile.util.Either
import java.net.URI

/**
 * Finds the screen that a link opens.
 */
interface DeepLinkResolver {
    suspend fun resolve(uri: URI): Either<DeepLink, DeepLinkError>
}
