package com.m360.android.offline.download.downloaders

import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository
import java.io.IOException
import javax.inject.Inject

/**
 * Keeps the blank attempt of a SCORM media on the device with the media, so that it plays offline.
 */
class ScormAttemptTemplateDownloader @Inject constructor(
    private val networkRepository: NetworkScormAttemptRepository,
    private val templateRepository: RealmScormAttemptTemplateRepository,
) {
    /** False when the platform has no template for the media. */
    @Throws(IOException::class)
    fun saveScormAttemptTemplate(scormId: String): Boolean {
        val template = networkRepository.getScormAttemptTemplate(scormId) ?: return false
        templateRepository.saveScormAttemptTemplate(scormId, template)
        return true
    }

    fun deleteScormAttemptTemplate(scormId: String) {
        templateRepository.deleteScormAttemptTemplate(scormId)
    }
}
