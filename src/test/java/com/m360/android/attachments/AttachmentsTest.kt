package com.m360.android.attachments

import java.io.File
import kotlin.io.path.createTempDirectory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {

    @Test
    fun `the validator takes a video file only, neither empty nor of another kind`() {
        val folder = createTempDirectory().toFile()
        val video = File(folder, "pitch.mp4").apply { writeBytes(ByteArray(16)) }
        val empty = File(folder, "empty.mp4").apply { createNewFile() }
        val picture = File(folder, "photo.jpg").apply { writeBytes(ByteArray(16)) }
        val validator = AttachmentValidator()

        assertTrue(validator.isValidVideo(video.path))
        assertFalse(validator.isValidVideo(empty.path))
        assertFalse(validator.isValidVideo(picture.path))
        assertFalse(validator.isValidVideo(File(folder, "missing.mp4").path))
    }
}
