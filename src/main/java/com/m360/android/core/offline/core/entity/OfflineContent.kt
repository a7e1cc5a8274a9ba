package com.m360.android.core.offline.core.entity

/**
 * A downloaded content and the ids of what it needs offline, grouped by their type. Medias are
 * course elements, so they are listed under ELEMENT.
 */
data class OfflineContent(
    val id: String,
    val type: OfflineContentType,
    val dependencies: Map<OfflineContentType, List<String>>,
) {
    companion object {
        fun createElementOfflineContent(elementId: String, dependencies: Collection<String>) =
            OfflineContent(
                id = elementId,
                type = OfflineContentType.ELEMENT,
                dependencies = mapOf(OfflineContentType.ELEMENT to dependencies.toList()),
            )
    }
}
