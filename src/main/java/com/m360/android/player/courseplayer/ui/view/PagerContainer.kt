package com.m360.android.player.courseplayer.ui.view

/**
 * A screen that pages through elements; an element that scrolls itself turns paging off.
 */
interface PagerContainer {
    fun setPagingEnabled(enabled: Boolean)
}
