// Stand-in for the learning platform's sign-in, current user and company endpoints.
package com.m360.stubs.api

object AuthEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // Signing in: a user's mail and password give a token for the next calls.
        post("auth/token", open = true) { call ->
            val credentials = call.bodyObject()
            val user = call.store.filter(Collections.USERS) {
                (it["mail"] as? String).equals(credentials["login"] as? String, ignoreCase = true) &&
                    it["password"] == credentials["password"]
            }.firstOrNull() ?: return@post Replies.error(Replies.UNAUTHORIZED, "wrong credentials")
            Replies.ok(mapOf("token" to call.sessions.open(user.getValue(Store.ID) as String)))
        }

        get("users/me") { call -> Replies.ok(call.user() - PASSWORD) }

        // A company is shown to its own users only.
        get("companies/{id}") { call ->
            val id = call.param("id")
            if (id !in call.user()["companies"] as List<*>) return@get Replies.error(Replies.FORBIDDEN, "not a company of the user")
            Replies.ok(call.store.find(Collections.COMPANIES, id) ?: return@get Replies.notFound())
        }
    }

    const val PASSWORD = "password"
}
