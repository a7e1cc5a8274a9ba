/*
 * Opens the screen of the program session with the given id.
 */
package com.m360.mobile.program.navigation

interface ProgramNavigator {
    fun navigateToSession(sessionId: String)
}
