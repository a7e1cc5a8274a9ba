// Stand-in for the learning platform's SCORM endpoints: the package it ships (scorm/, served as
// files and as a zip made at run time), the package's blank attempt read off its manifest, and the
// learners' SCORM attempts.
package com.m360.stubs.api

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response
import org.w3c.dom.Element
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.xml.parsers.DocumentBuilderFactory

object ScormEndpoints : Endpoints {

    /** The id the shipped package is known under. */
    const val PACKAGE_ID = "scorm-welcome"

    const val SCORM_ATTEMPTS = "scormAttempts"

    private val FILES = listOf("imsmanifest.xml", "index.html")

    override fun register(router: ApiRouter) = with(router) {
        // The package as one zip, for download.
        get("scorm/{scormId}", open = true) { call ->
            requirePackage(call.param("scormId"))
            packageZip()
        }
        get("scorm/{scormId}/template") { call ->
            Replies.ok(template(call.param("scormId")))
        }
        // One file of the package, as the player's web view asks for it.
        get("scorm/{scormId}/{file}", open = true) { call ->
            requirePackage(call.param("scormId"))
            val name = call.param("file").takeIf { it in FILES } ?: throw NoSuchElementException()
            bytes(file(name), if (name.endsWith(".html")) "text/html" else "text/xml")
        }
        // The caller's SCORM attempt, or a blank one made out to the caller.
        get("scorm/{scormId}/attempts/{attemptId}") { call ->
            val stored = call.store.find(SCORM_ATTEMPTS, call.param("attemptId"))
                ?.takeIf { it["owner"] == call.userId }
            val attempt = stored?.filterKeys { it != "owner" && it != Store.ID }
                ?: template(call.param("scormId")) + ("user" to mapOf("_id" to call.userId, "name" to call.user()["name"]))
            Replies.ok(attempt)
        }
        put("attempts/{attemptId}/scorm") { call ->
            val attemptId = call.param("attemptId")
            val stored = call.store.find(SCORM_ATTEMPTS, attemptId)
            if (stored != null && stored["owner"] != call.userId) return@put Replies.error(Replies.FORBIDDEN, "not your attempt")
            call.store.save(SCORM_ATTEMPTS, (call.bodyObject() + mapOf(Store.ID to attemptId, "owner" to call.userId)).toMutableMap())
            Replies.noContent()
        }
    }

    /** The package as one zip. */
    fun packageZip(): Response {
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            FILES.forEach { name ->
                out.putNextEntry(ZipEntry(name))
                out.write(file(name))
                out.closeEntry()
            }
        }
        return bytes(zip.toByteArray(), "application/zip")
    }

    /** The blank attempt of the package: its SCORM edition and its activities, read off its manifest. */
    private fun template(scormId: String): Map<String, Any?> {
        requirePackage(scormId)
        val manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(ByteArrayInputStream(file("imsmanifest.xml"))).documentElement
        val version = manifest.elements("schemaversion").first().textContent.trim()
        val hrefs = manifest.elements("resource").associate { it.getAttribute("identifier") to it.getAttribute("href") }
        val activities = manifest.elements("item").map { item ->
            mapOf(
                "id" to item.getAttribute("identifier"),
                "title" to item.elements("title").first().textContent.trim(),
                "href" to hrefs[item.getAttribute("identifierref")],
            )
        }
        return mapOf(
            "version" to if (version.startsWith("2004")) "2004" else "1.2",
            "cam" to mapOf("children" to activities),
        )
    }

    private fun requirePackage(scormId: String) {
        if (scormId != PACKAGE_ID) throw NoSuchElementException()
    }

    private fun file(name: String): ByteArray =
        ScormEndpoints::class.java.getResourceAsStream("scorm/$name")!!.use { it.readBytes() }

    private fun bytes(content: ByteArray, mimeType: String): Response =
        NanoHTTPD.newFixedLengthResponse(Response.Status.OK, mimeType, ByteArrayInputStream(content), content.size.toLong())

    private fun Element.elements(name: String): List<Element> {
        val nodes = getElementsByTagName(name)
        return (0 until nodes.length).map { nodes.item(it) as Element }
    }
}
