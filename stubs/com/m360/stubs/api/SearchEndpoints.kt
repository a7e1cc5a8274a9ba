// Stand-in for the learning platform's search endpoint: the words searched and the kinds of
// result wanted, applied to the stand-in's data, a page at a time.
package com.m360.stubs.api

object SearchEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // query: words looked for in names; filters: the kinds wanted, comma-separated (none: all);
        // page: from 0. Results come kind after kind, in the order of KINDS.
        get("search") { call ->
            val words = call.query["query"].orEmpty().trim().lowercase()
            val wanted = call.query["filters"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
                .ifEmpty { KINDS }
            val page = call.query["page"]?.toIntOrNull() ?: 0
            val companies = call.user()["companies"] as? List<*> ?: emptyList<Any>()
            val found = KINDS.filter { it in wanted }.flatMap { kind ->
                call.store.candidates(kind, companies)
                    .filter { it.searchName().lowercase().contains(words) }
                    .sortedBy { it.searchName().lowercase() }
                    .map { kind to it }
            }
            val shown = found.drop(page * PAGE_SIZE).take(PAGE_SIZE)
            fun of(kind: String) = shown.filter { it.first == kind }.map { it.second }
            Replies.ok(
                mapOf(
                    "programs" to of(PROGRAMS).map { mapOf("id" to it[Store.ID], "name" to it.searchName()) },
                    "paths" to of(PATHS).map { mapOf("id" to it[Store.ID], "name" to it.searchName(), "authorId" to it["author"]) },
                    "courses" to of(COURSES).map {
                        mapOf("id" to it[Store.ID], "name" to it.searchName(), "authorId" to it["author"], "duration" to it["duration"])
                    },
                    "users" to of(USERS).map { mapOf("id" to it[Store.ID]) },
                    "groups" to of(GROUPS).map {
                        mapOf(
                            "id" to it[Store.ID], "name" to it.searchName(), "company" to it["company"],
                            "users" to it["users"].orEmptyList(), "admins" to it["allAdmins"].orEmptyList(),
                            "coaches" to it["coaches"].orEmptyList(), "isPublic" to (it["pub"] == true), "message" to it["message"],
                        )
                    },
                    "activities" to of(ACTIVITIES).map {
                        mapOf("id" to it[Store.ID], "type" to it[ELEMENT_TYPE], "courseId" to it["course"], "name" to it.searchName())
                    },
                    "count" to found.size,
                    "hasMore" to (found.size > (page + 1) * PAGE_SIZE),
                )
            )
        }
    }

    private const val PAGE_SIZE = 20
    private const val PROGRAMS = "programs"
    private const val PATHS = "paths"
    private const val COURSES = "courses"
    private const val USERS = "users"
    private const val GROUPS = "groups"
    private const val ACTIVITIES = "activities"
    private val KINDS = listOf(PROGRAMS, PATHS, COURSES, USERS, GROUPS, ACTIVITIES)
    private val ELEMENT_COLLECTIONS = listOf("medias", "sheets", "questions", "polls")
    private const val ELEMENT_TYPE = "elementType"

    /**
     * What a kind searches among: programs and users of the caller's companies; courses, paths and
     * groups all; activities, the elements of a course in every collection, each told by its collection.
     */
    private fun Store.candidates(kind: String, companies: List<*>): List<Document> = when (kind) {
        PROGRAMS -> filter(Collections.PROGRAMS) { it["company"] in companies }
        USERS -> filter(Collections.USERS) { user -> (user["companies"] as? List<*>).orEmpty().any { it in companies } }
        ACTIVITIES -> ELEMENT_COLLECTIONS.flatMap { collection ->
            filter(collection) { it["course"] != null }.map { (it + (ELEMENT_TYPE to collection)).toMutableMap() }
        }
        else -> all(kind)
    }

    private fun Any?.orEmptyList(): List<*> = this as? List<*> ?: emptyList<Any>()

    private fun Document.searchName(): String = (this["name"] ?: this["title"])?.toString().orEmpty()
}
