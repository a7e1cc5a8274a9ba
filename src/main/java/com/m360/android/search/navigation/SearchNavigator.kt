package com.m360.android.search.navigation

/**
 * Opens the search screen; [sharedElement], when it is a view, moves into the screen's search
 * field.
 */
interface SearchNavigator {
    fun navigateToSearch(sharedElement: Any?)
}
