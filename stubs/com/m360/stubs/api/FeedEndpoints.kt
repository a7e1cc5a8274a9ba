// Stand-in for the learning platform's news feed endpoints: the feed of a user, a group, a
// program or a user's wall, page by page (with the posts written on them), and likes on its entries
// and replies.
package com.m360.stubs.api

import fi.iki.elonen.NanoHTTPD.Response

object FeedEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // The signed-in user's main feed: what was posted or published to the user's groups and
        // programs, and to users' walls.
        get("feed") { call ->
            val user = call.user()
            call.page(call.entries().filter { call.isVisibleTo(it, user) })
        }

        // The feed of one group, program or user.
        get("feed/{collection}/{id}") { call ->
            val id = call.param("id")
            val entries = when (call.param("collection")) {
                "groups" -> call.entries().filter { it.targets("groups", id) }
                "programs" -> call.entries().filter {
                    it.targets("programSessions", id) || it[PROGRAM] == id || it.element()?.get(PROGRAM) == id
                }
                "users" -> call.entries().filter { it.targets("users", id) || it[AUTHOR] == id || it[USER] == id }
                else -> throw IllegalArgumentException("unknown feed ${call.param("collection")}")
            }
            call.page(entries)
        }

        // A user likes an entry or a reply once; both changes answer an empty object.
        post("likes/{collection}/{id}") { call ->
            if (call.findLike() == null) {
                call.store.save(
                    LIKES,
                    mutableMapOf(COLLECTION to call.param("collection"), ELEMENT to call.param("id"), USER to call.userId),
                )
            }
            Replies.ok(emptyMap<String, Any>())
        }

        delete("likes/{collection}/{id}") { call ->
            val like = call.findLike() ?: return@delete Replies.notFound()
            call.store.remove(LIKES, like[Store.ID] as String)
            Replies.ok(emptyMap<String, Any>())
        }
    }

    /**
     * The feed's entries and, as entries of their own, the posts written on a group, a program
     * session or a user's wall that the feed does not hold yet.
     */
    private fun Call.entries(): List<Document> {
        val feed = store.all(FEED)
        val ids = feed.map { it[Store.ID] }.toSet()
        return feed + store.filter(POSTS) { it[Store.ID] !in ids && it["targetCollection"] in POST_TARGETS }.map { postEntry(it) }
    }

    private fun Call.postEntry(post: Document): Document {
        val collection = post["targetCollection"] as String
        val target = store.find(POST_TARGETS.getValue(collection), post["targetId"] as String)
        val replies = (post["replies"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        return mutableMapOf(
            Store.ID to post[Store.ID],
            "type" to "post",
            TARGET to mapOf(Store.ID to post["targetId"], COLLECTION to collection, "name" to target?.get("name")),
            "replies" to replies.size,
            LAST_REPLY to replies.lastOrNull()?.let { message(it) },
        ).apply { putAll(message(post)) }
    }

    /** What a post and a reply show alike: author, date, text, mentions and the media attached. */
    private fun Call.message(message: Map<*, *>): Map<String, Any?> = mapOf(
        Store.ID to message[Store.ID],
        AUTHOR to message[AUTHOR],
        "created" to message["createdAt"],
        "content" to message["content"],
        "mentions" to message["mentions"],
        "media" to (message["attachment"] as? String)?.let { store.find(MediaEndpoints.MEDIAS, it) }
            ?.let { mapOf(Store.ID to it[Store.ID], "company" to it["company"], "type" to it["type"]) },
    )

    /**
     * Newest first, the entries older than the "before" entry, at most "limit" of them, each with
     * its likes counted for the caller.
     */
    private fun Call.page(entries: List<Document>): Response {
        val before = query["before"]
        val limit = query["limit"]?.toInt() ?: DEFAULT_LIMIT
        return Replies.ok(
            entries.sortedByDescending { it[Store.ID] as String }
                .filter { before == null || (it[Store.ID] as String) < before }
                .take(limit)
                .map { withLikes(it) }
        )
    }

    private fun Call.withLikes(entry: Document): Map<String, Any?> {
        val reply = entry[LAST_REPLY] as? Map<*, *>
        return entry.filterKeys { it != AUDIENCE } + likesOf(entry[Store.ID] as String) +
            listOfNotNull(reply?.let { LAST_REPLY to (it + likesOf(it[Store.ID] as String)) })
    }

    private fun Call.likesOf(id: String): Map<String, Any> {
        val likes = store.filter(LIKES) { it[ELEMENT] == id }
        return mapOf("likes" to likes.size, "liked" to likes.any { it[USER] == userId })
    }

    private fun Call.isVisibleTo(entry: Document, user: Document): Boolean {
        val groups = user["groups"] as? List<*> ?: emptyList<Any>()
        val target = entry[TARGET] as? Map<*, *>
        return when (target?.get(COLLECTION)) {
            "groups" -> target[Store.ID] in groups
            "programSessions" -> isMember(target[Store.ID] as String)
            "users" -> true
            else -> (entry[AUDIENCE] as? List<*>).orEmpty().any { it in groups }
        }
    }

    private fun Call.isMember(programId: String): Boolean =
        (store.find(Collections.PROGRAMS, programId)?.get("members") as? List<*>).orEmpty().contains(userId)

    private fun Document.targets(collection: String, id: String): Boolean {
        val target = this[TARGET] as? Map<*, *> ?: return false
        return target[COLLECTION] == collection && target[Store.ID] == id
    }

    private fun Document.element(): Map<*, *>? = this["element"] as? Map<*, *>

    private fun Call.findLike(): Document? = store.filter(LIKES) {
        it[COLLECTION] == param("collection") && it[ELEMENT] == param("id") && it[USER] == userId
    }.firstOrNull()

    private const val FEED = "feed"
    private const val POSTS = "posts"
    private val POST_TARGETS = mapOf("groups" to GroupEndpoints.GROUPS, "programSessions" to Collections.PROGRAMS, "users" to Collections.USERS)
    private const val LIKES = "likes"
    private const val TARGET = "target"
    private const val AUDIENCE = "groups"
    private const val COLLECTION = "collection"
    private const val ELEMENT = "element"
    private const val USER = "user"
    private const val AUTHOR = "author"
    private const val PROGRAM = "program"
    private const val LAST_REPLY = "lastReply"
    private const val DEFAULT_LIMIT = 20
}
