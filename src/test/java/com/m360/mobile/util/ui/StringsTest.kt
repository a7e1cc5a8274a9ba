/*
 * Checks under Robolectric that Strings.get gives a string resource's text by its name and fails
 * with "resource not found" for an unknown name.
 */
package com.m360.mobile.util.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StringsTest {

    @Test
    fun `looks a string up by its resource name and refuses an unknown one`() {
        Strings.context = RuntimeEnvironment.getApplication()

        assertEquals("M360", Strings.get("app_name"))
        // If nothing throws, error is null and the assertion below fails.
        val error = runCatching { Strings.get("no_such_string") }.exceptionOrNull()
        assertEquals("resource not found", error?.message)
    }
}
