/*
 * Turns a stored RealmAttachment into an Attachment that keeps mediaId and, when a file path is
 * stored, a File for that path plus the file's name; both are null otherwise.
 */
package com.m360.android.core.attempt.data.realm.mapper

import com.m360.android.core.attachment.core.entity.Attachment
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment
import com.m360.android.core.utils.mapper.Mapper
import java.io.File

class RealmToModelAttachmentMapper : Mapper<RealmAttachment, Attachment> {

    override fun map(value: RealmAttachment): Attachment =
        with(value) {
            val file = fileAbsolutePath?.let { File(it) }
            Attachment(
                mediaId,
                file?.name,
                file
            )
        }
}
