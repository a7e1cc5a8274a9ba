/*
 * Opens the screen of the path with the given id.
 */
package com.m360.mobile.path.navigation

interface PathNavigator {
    fun navigateToPath(pathId: String)
}
