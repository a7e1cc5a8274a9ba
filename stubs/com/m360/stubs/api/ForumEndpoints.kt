// Stand-in for the learning platform's forum endpoints: posts and replies of a forum (a group, a
// user, a program session or a course element), their likes, mention suggestions, and the group a
// post is published in.
package com.m360.stubs.api

object ForumEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // A new post of the caller on its target, under an id that sorts by time as the feed's do;
        // mentions are stored with their names.
        post("posts") { call ->
            val body = call.bodyObject()
            val target = body["target"] as? Map<*, *> ?: throw IllegalArgumentException("target is expected")
            val post = call.store.save(
                POSTS,
                mutableMapOf(
                    Store.ID to objectId(),
                    TARGET_ID to requireNotNull(target["id"] as? String) { "target.id is expected" },
                    TARGET_COLLECTION to requireNotNull(target["collection"] as? String) { "target.collection is expected" },
                    AUTHOR to call.userId,
                    CONTENT to (body[CONTENT] as? String ?: throw IllegalArgumentException("content is expected")),
                    CREATED_AT to now(),
                    ATTACHMENT to body[ATTACHMENT],
                    "course" to body["course"],
                    "programSession" to body["programSession"],
                    GROUP to body[GROUP],
                    LIKES to emptyList<String>(),
                    MENTIONS to call.mentions(body[MENTIONS]),
                    REPLIES to emptyList<Map<String, Any?>>(),
                ),
            )
            Replies.ok(mapOf(Store.ID to post[Store.ID]))
        }

        post("posts/{id}/replies") { call ->
            val post = call.store.find(POSTS, call.param("id")) ?: return@post Replies.notFound()
            val body = call.bodyObject()
            val reply = mapOf(
                Store.ID to java.util.UUID.randomUUID().toString(),
                AUTHOR to call.userId,
                CONTENT to (body[CONTENT] as? String ?: throw IllegalArgumentException("content is expected")),
                CREATED_AT to now(),
                ATTACHMENT to body[ATTACHMENT],
                LIKES to emptyList<String>(),
                MENTIONS to call.mentions(body[MENTIONS]),
            )
            call.store.save(POSTS, post.also { it[REPLIES] = post.replies() + reply })
            Replies.ok(mapOf(Store.ID to reply[Store.ID]))
        }

        // The posts on a target, newest first, each with its replies oldest first.
        get("forums/{collection}/{id}") { call ->
            Replies.ok(mapOf("posts" to call.forumPosts().sortedByDescending { it[CREATED_AT] as String }.map { it.public() }))
        }

        get("forums/{collection}/{id}/count") { call ->
            Replies.ok(mapOf("postsCount" to call.forumPosts().size))
        }

        put("posts/{id}/likes") { call -> call.likePost(true) }
        delete("posts/{id}/likes") { call -> call.likePost(false) }
        put("posts/{postId}/replies/{replyId}/likes") { call -> call.likeReply(true) }
        delete("posts/{postId}/replies/{replyId}/likes") { call -> call.likeReply(false) }

        // Users and groups of the caller's companies, the caller left out, with a word of their
        // name starting with q.
        get("mentions/suggestions") { call ->
            val query = call.query["q"].orEmpty().lowercase()
            val companies = call.user().list("companies")
            fun matches(document: Document) = (document["name"] as? String).orEmpty().lowercase()
                .split(' ').any { it.startsWith(query) }
            val users = call.store.filter(Collections.USERS) {
                it[Store.ID] != call.userId && it.list("companies").any(companies::contains) && matches(it)
            }.map { mapOf(Store.ID to it[Store.ID], "name" to it["name"], "collection" to "users", "selectable" to true) }
            val groups = call.store.filter(GroupEndpoints.GROUPS) { it["company"] in companies && matches(it) }
                .map { mapOf(Store.ID to it[Store.ID], "name" to it["name"], "collection" to "groups", "selectable" to true) }
            Replies.ok(users + groups)
        }

        // A user mentioned is disabled when the group doesn't hold them, a group mentioned when it
        // isn't that group. When asked, the caller's group that holds the most of the users
        // mentioned is named if it holds more than the current one.
        post("mentions/betterGroup") { call ->
            val body = call.bodyObject()
            val current = body["currentBestGroupId"] as? String ?: throw IllegalArgumentException("currentBestGroupId is expected")
            val users = body.list("userMentions")
            val groups = body.list("groupRelatedMentions")
            fun reach(groupId: String) = users.count { it in call.store.find(GroupEndpoints.GROUPS, groupId)?.list("users").orEmpty() }
            val better = if (body["checkRelatedMentions"] == true) {
                call.user().list("groups").maxByOrNull(::reach)?.takeIf { reach(it) > reach(current) }
            } else {
                null
            }
            val members = call.store.find(GroupEndpoints.GROUPS, better ?: current)?.list("users").orEmpty()
            Replies.ok(
                mapOf(
                    "betterGroupId" to better,
                    "availableUserMentions" to users.map { mapOf("id" to it, "disabled" to (it !in members)) },
                    "availableGroupMentions" to groups.map { mapOf("id" to it, "disabled" to (it != (better ?: current))) },
                )
            )
        }

        // The group the caller last published in, or else their first group.
        get("groups/bestForPublishing") { call ->
            val groups = call.user().list("groups")
            val last = call.store.filter(POSTS) { it[AUTHOR] == call.userId && it[GROUP] in groups }
                .maxByOrNull { it[CREATED_AT] as String }?.get(GROUP)
            val groupId = last ?: groups.firstOrNull() ?: return@get Replies.notFound()
            Replies.ok(mapOf("groupId" to groupId))
        }
    }

    private fun Call.forumPosts(): List<Document> = store.filter(POSTS) {
        it[TARGET_ID] == param("id") && (it[TARGET_COLLECTION] as String).equals(param("collection"), ignoreCase = true)
    }

    private fun Call.likePost(liked: Boolean): fi.iki.elonen.NanoHTTPD.Response {
        val post = store.find(POSTS, param("id")) ?: return Replies.notFound()
        store.save(POSTS, post.also { it[LIKES] = it.list(LIKES).liked(userId!!, liked) })
        return Replies.noContent()
    }

    private fun Call.likeReply(liked: Boolean): fi.iki.elonen.NanoHTTPD.Response {
        val post = store.find(POSTS, param("postId")) ?: return Replies.notFound()
        val replies = post.replies()
        if (replies.none { it[Store.ID] == param("replyId") }) return Replies.notFound()
        post[REPLIES] = replies.map { reply ->
            if (reply[Store.ID] != param("replyId")) reply else reply + (LIKES to reply.list(LIKES).liked(userId!!, liked))
        }
        store.save(POSTS, post)
        return Replies.noContent()
    }

    /** The mentions sent, each with the name of the user or group it names. */
    private fun Call.mentions(value: Any?): List<Map<String, Any?>> = (value as? List<*>).orEmpty().map { mention ->
        val fields = mention as? Map<*, *> ?: throw IllegalArgumentException("a mention is an object")
        val id = fields["id"] as? String ?: throw IllegalArgumentException("mention.id is expected")
        val collection = fields["collection"] as? String ?: throw IllegalArgumentException("mention.collection is expected")
        val named = store.find(if (collection == "groups") GroupEndpoints.GROUPS else Collections.USERS, id)
        mapOf("id" to id, "collection" to collection, "name" to named?.get("name"))
    }

    private fun List<String>.liked(userId: String, liked: Boolean) = if (liked) (this + userId).distinct() else this - userId

    @Suppress("UNCHECKED_CAST")
    private fun Document.replies(): List<Map<String, Any?>> = this[REPLIES] as? List<Map<String, Any?>> ?: emptyList()

    private fun Map<String, Any?>.list(key: String): List<String> = (this[key] as? List<*>).orEmpty().map { it.toString() }

    private fun Document.public(): Map<String, Any?> =
        this - TARGET_ID - TARGET_COLLECTION - GROUP - "course" - "programSession"

    private fun now(): String = java.time.Instant.now().toString()

    /** Seconds since 1970 then random bits, in hex: later ids sort after earlier ones. */
    private fun objectId(): String =
        "%08x".format(System.currentTimeMillis() / 1000) + java.util.UUID.randomUUID().toString().replace("-", "").take(16)

    private const val POSTS = "posts"
    private const val TARGET_ID = "targetId"
    private const val TARGET_COLLECTION = "targetCollection"
    private const val AUTHOR = "author"
    private const val CONTENT = "content"
    private const val CREATED_AT = "createdAt"
    private const val ATTACHMENT = "attachment"
    private const val GROUP = "group"
    private const val LIKES = "likes"
    private const val MENTIONS = "mentions"
    private const val REPLIES = "replies"
}
