// Stand-in for the learning platform's sign-in sessions: the tokens handed out, by user.
package com.m360.stubs.api

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Sessions {
    private val users = ConcurrentHashMap<String, String>()

    fun open(userId: String): String = UUID.randomUUID().toString().also { users[it] = userId }

    fun userOf(token: String?): String? = token?.let { users[it] }
}
