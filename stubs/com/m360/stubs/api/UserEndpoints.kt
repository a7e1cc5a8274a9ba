// Stand-in for the learning platform's user endpoints: profiles, portraits, passwords, privacy
// policy agreement and push tokens.
package com.m360.stubs.api

object UserEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // Users as anyone sees them: what signs them in is kept back. Registered after the sign-in
        // endpoints, whose users/me comes first.
        get("users/{id}") { call ->
            val user = call.store.find(Collections.USERS, call.param("id")) ?: return@get Replies.notFound()
            Replies.ok(user.public())
        }

        // The users found among the given ids, by id; unknown ids are left out.
        post("users/cache") { call ->
            val ids = call.bodyObject()["ids"] as? List<*> ?: throw IllegalArgumentException("ids are expected")
            Replies.ok(call.store.findAll(Collections.USERS, ids.map { it.toString() }).associate { it[Store.ID] to it.public() })
        }

        put("users/me/portrait") { call ->
            val mediaId = call.bodyObject()["mediaId"] as? String ?: throw IllegalArgumentException("mediaId is expected")
            call.saveUser(call.user() + mapOf(PORTRAIT to mediaId, MODIFIED_AT to now()))
            Replies.noContent()
        }

        // Changing one's password: the current one must be given; the new one is no longer a default.
        put("users/me/password") { call ->
            val body = call.bodyObject()
            val user = call.user()
            if (body["currentPw"] != user[AuthEndpoints.PASSWORD]) return@put Replies.error(Replies.FORBIDDEN, "wrong password")
            call.saveUser(user + mapOf(AuthEndpoints.PASSWORD to body.newPassword(), DEFAULT_PASSWORD to false))
            Replies.noContent()
        }

        // Replacing the password the account was created with; the new one is no longer a default.
        put("users/me/password/default") { call ->
            val user = call.user()
            if (user[DEFAULT_PASSWORD] != true) return@put Replies.error(Replies.FORBIDDEN, "not a default password")
            call.saveUser(user + mapOf(AuthEndpoints.PASSWORD to call.bodyObject().newPassword(), DEFAULT_PASSWORD to false))
            Replies.noContent()
        }

        post("users/me/privacyPolicy/agreement") { call ->
            call.saveUser(call.user() + mapOf(AGREED_TO_PRIVACY_POLICY_AT to now()))
            Replies.noContent()
        }

        // The device token push messages are sent to; one per user.
        put("users/me/pushToken") { call ->
            val token = call.bodyObject()["token"] as? String ?: throw IllegalArgumentException("token is expected")
            call.saveUser(call.user() + mapOf(PUSH_TOKEN to token))
            Replies.noContent()
        }
    }

    private const val PORTRAIT = "portrait"
    private const val MODIFIED_AT = "modifiedAt"
    private const val DEFAULT_PASSWORD = "defaultPw"
    private const val AGREED_TO_PRIVACY_POLICY_AT = "agreedToPrivacyPolicyAt"
    private const val PUSH_TOKEN = "pushToken"
    private const val CRYPT = "crypt"

    private fun Document.public(): Map<String, Any?> = this - AuthEndpoints.PASSWORD - CRYPT - PUSH_TOKEN

    private fun Map<String, Any?>.newPassword(): String =
        (this["pw"] as? String)?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("pw is expected")

    private fun Call.saveUser(user: Map<String, Any?>) {
        store.save(Collections.USERS, user.toMutableMap())
    }

    private fun now(): String = java.time.Instant.now().toString()
}
