// Stand-in for the learning platform's sign-in lookups: how a mail signs in (its single sign-ons),
// a group's single sign-on, password reset mails and account creation from an invitation.
package com.m360.stubs.api

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response.Status

object LoginEndpoints : Endpoints {

    const val SSOS = "ssos"
    const val INVITATIONS = "invitations"
    const val PASSWORD_RESETS = "passwordResets"

    private const val CONFLICT = 409
    private const val GONE = 410
    private const val MIN_PASSWORD_LENGTH = 8

    override fun register(router: ApiRouter) = with(router) {
        // The single sign-ons of the groups of the user [mail]; 404 when no user has this mail.
        get("auth/sso", open = true) { call ->
            val user = call.userByMail(call.query["mail"]) ?: return@get Replies.notFound()
            val groups = user["groups"] as? List<*> ?: emptyList<Any>()
            Replies.ok(call.store.filter(SSOS) { it["groupId"] in groups }.map { it - Store.ID })
        }

        get("groups/{groupId}/sso", open = true) { call ->
            val sso = call.store.filter(SSOS) { it["groupId"] == call.param("groupId") }.firstOrNull()
                ?: return@get Replies.notFound()
            Replies.ok(sso - Store.ID)
        }

        // The reset mail is kept as a request holding the link's token.
        post("auth/password/reset", open = true) { call ->
            val user = call.userByMail(call.bodyObject()["mail"] as? String) ?: return@post Replies.notFound()
            call.store.save(PASSWORD_RESETS, mutableMapOf("user" to user[Store.ID], "mail" to user["mail"]))
            Replies.noContent()
        }

        // An invitation creates one account, once; a group that signs in through its single
        // sign-on only refuses passwords and hands its sign-on page instead.
        post("users/create", open = true) { call ->
            val body = call.bodyObject()
            val mail = body["mail"] as? String ?: throw IllegalArgumentException("mail is missing")
            val password = body["password"] as? String ?: ""
            if (call.userByMail(mail) != null) return@post Replies.error(CONFLICT, "a user has this mail")
            val invitation = call.store.filter(INVITATIONS) {
                it["token"] == body["invitation"] && (it["mail"] as? String).equals(mail, ignoreCase = true) && it["usedAt"] == null
            }.firstOrNull() ?: return@post Replies.error(GONE, "invitation no longer valid")
            call.store.filter(SSOS) { it["groupId"] == invitation["group"] && it["mixed"] != true }.firstOrNull()?.let { sso ->
                return@post NanoHTTPD.newFixedLengthResponse(
                    Status.FORBIDDEN, "application/json", Json.write(mapOf("identityProviderUrl" to sso["identityProviderUrl"]))
                )
            }
            if (password.length < MIN_PASSWORD_LENGTH || password.all { it.isLetterOrDigit() }) {
                return@post Replies.error(Replies.BAD_REQUEST, "password refused")
            }
            val user = call.store.save(
                Collections.USERS,
                mutableMapOf(
                    "mail" to mail,
                    AuthEndpoints.PASSWORD to password,
                    "name" to "${body["firstName"]} ${body["lastName"]}",
                    "companies" to listOf(invitation["company"]),
                    "groups" to listOfNotNull(invitation["group"]),
                    "hashVersion" to 1,
                    "defaultPw" to false,
                    "fromSSO" to false,
                )
            )
            invitation["usedAt"] = System.currentTimeMillis()
            Replies.ok(mapOf(Store.ID to user[Store.ID]))
        }
    }

    private fun Call.userByMail(mail: String?): Document? =
        mail?.let { store.filter(Collections.USERS) { user -> (user["mail"] as? String).equals(it, ignoreCase = true) }.firstOrNull() }
}
