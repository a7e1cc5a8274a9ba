package com.m360.android.core.course.core.boundary

import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.offline.core.entity.Dependencies
import com.m360.android.core.offline.core.entity.DownloadState

interface CourseRepository {

    /**
     * A stored course is served unless force is set; null when the course can't be had.
     */
    fun getCourse(id: String, force: Boolean): Course?

    fun isOffline(id: String): Boolean

    fun getOfflineState(id: String): DownloadState

    fun setSharedModeFlag(id: String, sharedModeFlag: Boolean)

    fun storeOfflineDependencies(id: String, dependencies: Dependencies, sharedMode: Boolean)

    /**
     * Removes the stored course and returns the ids of the elements it depended on.
     *
     * @throws NoSuchElementException When no such course is stored.
     */
    @Throws(NoSuchElementException::class)
    fun delete(id: String): List<String>?
}
