package com.m360.android.core.offline.core.boundary

import com.m360.android.core.offline.core.entity.OfflineContent
import com.m360.mobile.util.Either

/**
 * What is downloaded on the device and what each downloaded content depends on.
 */
interface OfflineRepository {

    fun storeOfflineContent(content: OfflineContent)

    fun getOfflineContent(id: String): Either<OfflineContent, Throwable>

    fun removeOfflineContent(id: String)

    /**
     * Whether another downloaded content still needs the element.
     */
    fun isDependency(elementId: String): Boolean
}
