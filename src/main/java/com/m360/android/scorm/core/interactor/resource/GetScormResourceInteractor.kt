package com.m360.android.scorm.core.interactor.resource

import com.m360.android.scorm.core.boundary.ScormRepository

/**
 * The URL of a file that the package asks to load (an activity's launch page).
 */
class GetScormResourceInteractor(private val scormRepository: ScormRepository) {

    fun execute(scormId: String, path: String): String = scormRepository.getResourceUrl(scormId, path)
}
