// Stand-in for the learning platform's REST API server: an in-process HTTP server on a free
// localhost port, its data held in memory and seeded from seed.json, each endpoint doing its work.
package com.m360.stubs.api

import fi.iki.elonen.NanoHTTPD

/**
 * Serves the API under /api/ on 127.0.0.1 at [port] once started. Point the app at it with the
 * debug API port setting.
 */
class ApiServer(seed: String = defaultSeed()) : NanoHTTPD(HOST, 0) {

    val store = Store.fromJson(seed)

    val sessions = Sessions()

    private val router = ApiRouter(store, sessions)

    val port: Int get() = listeningPort

    /**
     * Starts serving on a daemon thread; the port is known from here on. An idle connection is kept
     * a minute: a client reuses one idle for under 10 s without checking it, and a request sent on
     * a connection the server has just closed fails (an upload is not sent twice).
     */
    fun serve(): ApiServer = apply { start(KEEP_ALIVE_MS, true) }

    override fun serve(session: IHTTPSession): Response = router.serve(session)

    companion object {
        const val HOST = "127.0.0.1"
        private const val KEEP_ALIVE_MS = 60_000

        fun defaultSeed(): String =
            ApiServer::class.java.getResourceAsStream("seed.json")!!.bufferedReader().use { it.readText() }
    }
}
