// Stand-in for the learning platform's profile edit endpoints: the signed-in user's profile fields
// and banner.
package com.m360.stubs.api

import java.time.Instant

object ProfileEditEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // The fields given replace those stored; a null one empties it.
        put("users/me") { call ->
            val body = call.bodyObject()
            if ((body["firstName"] as? String).isNullOrBlank() || (body["lastName"] as? String).isNullOrBlank()) {
                throw IllegalArgumentException("firstName and lastName are expected")
            }
            call.save(call.user() + body.filterKeys { it in FIELDS } + mapOf(MODIFIED_AT to Instant.now().toString()))
            Replies.noContent()
        }

        put("users/me/banner") { call ->
            val mediaId = call.bodyObject()["mediaId"] as? String ?: throw IllegalArgumentException("mediaId is expected")
            call.save(call.user() + mapOf(BANNER to mediaId, MODIFIED_AT to Instant.now().toString()))
            Replies.noContent()
        }
    }

    private const val BANNER = "banner"
    private const val MODIFIED_AT = "modifiedAt"
    private val FIELDS = setOf("firstName", "lastName", "biography", "job", "organisationName", "phone", "twitterLink", "linkedInLink")

    private fun Call.save(user: Map<String, Any?>) = store.save(Collections.USERS, user.toMutableMap())
}
