package com.m360.android.core.utils.cache

/**
 * Knows every registered cache so that they can all be emptied at once.
 */
class CacheContainerRegistry {

    private val containers = mutableListOf<CacheContainer>()

    @Synchronized
    fun registerContainer(container: CacheContainer) {
        containers.add(container)
    }

    @Synchronized
    fun cleanCaches() {
        containers.forEach { it.cleanCache() }
    }
}
