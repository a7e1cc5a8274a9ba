/*
 * Checks that a link carrying an encoded route parameter becomes a link to that route on the same
 * host, dropping its other query parameters. Links without a route, or on the account creation
 * path, must come back unchanged.
 */
package com.m360.android.navigation.deeplink.presenter.transform

import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test

class DeepLinkTransformerTest {
    private val transformer = DeepLinkTransformer()

    @Test
    fun `rewrites an encoded route link to its route and leaves other links as received`() {
        assertEquals(
            URI.create("https://app.example.com/courses/P565V1WV"),
            transformer.transformIfNeeded(URI.create("https://app.example.com/login?route=courses%2FP565V1WV&lang=fr"))
        )
        val noRoute = URI.create("https://app.example.com/programs/P1?tab=modules")
        assertEquals(noRoute, transformer.transformIfNeeded(noRoute))
        val accountCreation = URI.create("https://app.example.com/api/users/create?route=courses%2FC1")
        assertEquals(accountCreation, transformer.transformIfNeeded(accountCreation))
    }
}
