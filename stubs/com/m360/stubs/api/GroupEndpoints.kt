// Stand-in for the learning platform's group endpoints: groups by id.
package com.m360.stubs.api

object GroupEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // The groups found among the given ids, by id; unknown ids are left out.
        post("groups/cache") { call ->
            val ids = call.bodyObject()["ids"] as? List<*> ?: throw IllegalArgumentException("ids are expected")
            Replies.ok(call.store.findAll(GROUPS, ids.map { it.toString() }).associateBy { it[Store.ID] })
        }
    }

    const val GROUPS = "groups"
}
