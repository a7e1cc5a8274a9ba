// Stand-in for the learning platform's media server: the files of the medias that the store holds
// (collection "medias": _id, name, type, company, extension), their thumbnails, and users' portraits. An uploaded file
// (collection "files") is served as it was sent, with its type; for a media without one the file is
// made at run time: a PNG picture for images and thumbnails, an MP4 file of no frames for videos, a
// PDF document of the media's name for PDF medias and for office files converted to PDF, the
// shipped package's zip for SCORM medias.
package com.m360.stubs.api

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object MediaEndpoints : Endpoints {

    const val MEDIAS = "medias"
    const val FILES = "files"

    override fun register(router: ApiRouter) = with(router) {
        // Pictures are read by image loaders that send no token, as the platform's are.
        get("medias/get/images/{id}", open = true) { call ->
            call.file(call.media(call.param("id"))) ?: png()
        }
        // A media's thumbnail: an uploaded picture itself, else a PNG picture.
        get("medias/get/{id}", open = true) { call ->
            val media = call.media(call.param("id"))
            (if (media["type"] == "image") call.file(media) else null) ?: png()
        }
        // A user's portrait: the file uploaded for it, else a PNG picture.
        get("medias/user/{id}", open = true) { call ->
            val user = call.store.find(Collections.USERS, call.param("id")) ?: throw NoSuchElementException()
            (user["portrait"] as? String)?.let { call.store.find(MEDIAS, it) }?.let { call.file(it) } ?: png()
        }
        get("medias/get/pdf/{id}", open = true) { call ->
            val media = call.media(call.param("id"))
            if (call.query["thumbnail"] == "true") png() else pdf(media)
        }
        get("medias/get/videos/{id}", open = true) { call ->
            call.media(call.param("id"))
            png()
        }
        get("medias/get/slideshow/{id}", open = true) { call ->
            call.media(call.param("id"))
            png()
        }
        // The media's own file, or its PDF conversion.
        get("medias/proxy/{company}/{id}", open = true) { call ->
            val media = call.media(call.param("id"), call.param("company"))
            call.file(media) ?: when (media["type"]) {
                "image" -> png()
                "video" -> mp4()
                "pdf" -> pdf(media)
                "scorm" -> ScormEndpoints.packageZip()
                else -> bytes("${media["name"]}\n".toByteArray(), "application/octet-stream")
            }
        }
        get("medias/proxy/{company}/{id}/pdf", open = true) { call ->
            pdf(call.media(call.param("id"), call.param("company")))
        }
    }

    /** The media [id], of [company] when one is named; a media of another company is not found. */
    private fun Call.media(id: String, company: String? = query["company"]): Document {
        val media = store.find(MEDIAS, id) ?: throw NoSuchElementException()
        if (company != null && media["company"] != company) throw NoSuchElementException()
        return media
    }

    /** The file uploaded for [media], as it was sent, with its type; null when it has none. */
    private fun Call.file(media: Document): Response? =
        store.find(FILES, media[Store.ID] as String)?.let { bytes(it["bytes"] as ByteArray, it["type"] as String) }

    /** A one-page PDF document showing the media's name. */
    fun pdf(media: Document): Response = bytes(pdfBytes(media["name"] as? String ?: ""), "application/pdf")

    fun pdfBytes(text: String): ByteArray {
        val escaped = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val stream = "BT /F1 24 Tf 72 720 Td ($escaped) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { index, body ->
            out.length.also { out.append("${index + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** An MP4 file of its type box alone: a video of no frames. */
    private fun mp4(): Response = bytes(byteArrayOf(0, 0, 0, 16) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0), "video/mp4")

    /** A 64 x 48 picture of one colour, as a PNG file. */
    private fun png(): Response = bytes(pngBytes(64, 48, 0x3F6E8C), "image/png")

    fun pngBytes(width: Int, height: Int, rgb: Int): ByteArray {
        val pixels = ByteArrayOutputStream()
        DeflaterOutputStream(pixels).use { out ->
            repeat(height) {
                out.write(0)
                repeat(width) { out.write(rgb shr 16 and 0xFF); out.write(rgb shr 8 and 0xFF); out.write(rgb and 0xFF) }
            }
        }
        val file = ByteArrayOutputStream()
        DataOutputStream(file).use { out ->
            out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            val header = ByteArrayOutputStream().also {
                DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
            }
            out.chunk("IHDR", header.toByteArray())
            out.chunk("IDAT", pixels.toByteArray())
            out.chunk("IEND", ByteArray(0))
        }
        return file.toByteArray()
    }

    private fun DataOutputStream.chunk(type: String, data: ByteArray) {
        writeInt(data.size)
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        write(typeBytes)
        write(data)
        writeInt(CRC32().apply { update(typeBytes); update(data) }.value.toInt())
    }

    private fun bytes(content: ByteArray, mimeType: String): Response =
        NanoHTTPD.newFixedLengthResponse(Response.Status.OK, mimeType, ByteArrayInputStream(content), content.size.toLong())
}
