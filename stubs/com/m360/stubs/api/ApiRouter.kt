// Stand-in for the learning platform's REST API routing: matches each call to the endpoint that
// an area registered, after checking the caller's token.
package com.m360.stubs.api

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response

/** One area's endpoints (sign-in, programs, courses…), each area in its own file. */
fun interface Endpoints {
    fun register(router: ApiRouter)
}

/** Every area the stand-in serves: an area adds its file and one line here. */
private val AREAS: List<Endpoints> = listOf(
    AuthEndpoints,
    UserEndpoints,
    ProgramEndpoints,
    CourseEndpoints,
    AttemptEndpoints,
    LoginEndpoints,
    ReactionEndpoints,
    ScormEndpoints,
    // media files (elements)
    MediaEndpoints,
    // forum and groups
    ForumEndpoints,
    GroupEndpoints,
    // search and catalog
    SearchEndpoints,
    AchievementEndpoints,
    // home: the news feed and its likes
    FeedEndpoints,
    // home: the validations of answers
    ValidationEndpoints,
    // questions
    QuestionEndpoints,
    // program, path and workspace (the workspaces before the paths: paths/workspace is not a path)
    WorkspaceEndpoints,
    PathEndpoints,
    ProfileEditEndpoints,
    CatalogEndpoints,
    // core: files sent to the media storage
    UploadEndpoints,
    CourseElementEndpoints,
    // offline: attempts played offline
    OfflineEndpoints,
    // social: a user's training history
    StatsEndpoints,
)

class ApiRouter(val store: Store, val sessions: Sessions) {

    private class Route(val method: String, val segments: List<String>, val open: Boolean, val handler: (Call) -> Response)

    private val routes = mutableListOf<Route>()

    init {
        AREAS.forEach { it.register(this) }
    }

    /** [path] is relative to /api/; a `{name}` segment matches any value and is handed as a parameter. */
    fun get(path: String, open: Boolean = false, handler: (Call) -> Response) = add("GET", path, open, handler)

    fun post(path: String, open: Boolean = false, handler: (Call) -> Response) = add("POST", path, open, handler)

    fun put(path: String, open: Boolean = false, handler: (Call) -> Response) = add("PUT", path, open, handler)

    fun delete(path: String, open: Boolean = false, handler: (Call) -> Response) = add("DELETE", path, open, handler)

    private fun add(method: String, path: String, open: Boolean, handler: (Call) -> Response) {
        routes += Route(method, path.split('/'), open, handler)
    }

    fun serve(session: IHTTPSession): Response {
        val segments = session.uri.removePrefix(PREFIX).trim('/').split('/')
        val method = session.method.name
        var params: Map<String, String>? = null
        val route = routes.firstOrNull { it.method == method && match(it.segments, segments).also { found -> params = found } != null }
            ?: return Replies.notFound()
        val token = session.headers["authorization"]?.removePrefix("Bearer ")
        val userId = sessions.userOf(token)
        if (!route.open && userId == null) return Replies.error(Replies.UNAUTHORIZED, "invalid token")
        // A multipart form's files are kept in temporary files, named in [Call.files] by field.
        val files = mutableMapOf<String, String>()
        val multipart = session.headers["content-type"]?.startsWith("multipart/form-data") == true
        if (multipart) session.parseBody(files)
        val call = Call(
            store = store,
            sessions = sessions,
            params = params!!,
            query = session.parameters.mapValues { it.value.first() },
            body = if (multipart) null else Json.parse(readBody(session)),
            userId = userId,
            token = token,
            files = files,
        )
        return try {
            route.handler(call)
        } catch (e: NoSuchElementException) {
            Replies.notFound()
        } catch (e: IllegalArgumentException) {
            Replies.error(Replies.BAD_REQUEST, e.message.orEmpty())
        }
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        if (pattern.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        pattern.zip(segments).forEach { (expected, actual) ->
            when {
                expected.startsWith("{") -> params[expected.trim('{', '}')] = actual
                expected != actual -> return null
            }
        }
        return params
    }

    private fun readBody(session: IHTTPSession): String {
        val length = session.headers["content-length"]?.toIntOrNull() ?: return ""
        val bytes = ByteArray(length)
        var read = 0
        while (read < length) {
            val count = session.inputStream.read(bytes, read, length - read)
            if (count < 0) break
            read += count
        }
        return String(bytes, 0, read, Charsets.UTF_8)
    }

    private companion object {
        const val PREFIX = "/api/"
    }
}

/** A call that reached its endpoint: the path parameters, the query, the JSON body and the caller. */
class Call(
    val store: Store,
    val sessions: Sessions,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: Any?,
    val userId: String?,
    val token: String?,
    val files: Map<String, String> = emptyMap(),
) {
    fun param(name: String): String = params.getValue(name)

    @Suppress("UNCHECKED_CAST")
    fun bodyObject(): Map<String, Any?> =
        body as? Map<String, Any?> ?: throw IllegalArgumentException("a JSON object is expected")

    /** The signed-in caller. */
    fun user(): Document = store.find(Collections.USERS, userId!!)!!
}

object Collections {
    const val USERS = "users"
    const val COMPANIES = "companies"
    const val PROGRAMS = "programs"
    const val COURSES = "courses"
}
